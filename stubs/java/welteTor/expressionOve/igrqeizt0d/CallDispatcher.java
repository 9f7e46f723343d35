/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;

/** okhttp3's Dispatcher. */
public class CallDispatcher {
  private final Dispatcher delegate;

  CallDispatcher(Dispatcher delegate) {
    this.delegate = delegate;
  }

  /** queuedCalls. */
  public List<wknwlqg6o> OsotpB8JfnxUoKp3Ng4d() {
    return wrap(delegate.queuedCalls());
  }

  /** runningCalls. */
  public List<wknwlqg6o> tiqSOJXQqyFb() {
    return wrap(delegate.runningCalls());
  }

  private static List<wknwlqg6o> wrap(List<Call> calls) {
    List<wknwlqg6o> wrapped = new ArrayList<>();
    for (Call call : calls) {
      wrapped.add(new wknwlqg6o(call));
    }
    return wrapped;
  }
}
