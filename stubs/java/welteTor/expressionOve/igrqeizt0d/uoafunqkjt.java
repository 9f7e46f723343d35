/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.OkHttpClient;

/** okhttp3's OkHttpClient. */
public class uoafunqkjt {
  private final OkHttpClient delegate;

  uoafunqkjt(OkHttpClient delegate) {
    this.delegate = delegate;
  }

  /** newCall. */
  public wknwlqg6o fiD0(oxbo4 request) {
    return new wknwlqg6o(delegate.newCall(request.delegate));
  }

  /** dispatcher. */
  public CallDispatcher oS9ka1Gim3() {
    return new CallDispatcher(delegate.dispatcher());
  }
}
