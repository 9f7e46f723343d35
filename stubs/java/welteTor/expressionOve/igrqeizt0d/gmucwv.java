/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.Request;

/** okhttp3's Request.Builder. */
public class gmucwv {
  private final Request.Builder delegate = new Request.Builder();

  /** url. */
  public gmucwv fiD0(String url) {
    delegate.url(url);
    return this;
  }

  /** tag. */
  public gmucwv fiD0(Object tag) {
    delegate.tag(tag);
    return this;
  }

  /** addHeader. */
  public gmucwv fiD0(String name, String value) {
    delegate.addHeader(name, value);
    return this;
  }

  /** post. */
  public gmucwv fiD0(amb8fj body) {
    delegate.post(body.toRequestBody());
    return this;
  }

  /** build. */
  public oxbo4 Fgi2ACK() {
    return new oxbo4(delegate.build());
  }
}
