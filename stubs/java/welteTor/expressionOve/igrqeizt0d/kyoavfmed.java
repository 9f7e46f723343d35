/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.Response;

/** okhttp3's Response. */
public class kyoavfmed {
  private final Response delegate;

  kyoavfmed(Response delegate) {
    this.delegate = delegate;
  }

  /** isSuccessful. */
  public boolean Fgi2ACK() {
    return delegate.isSuccessful();
  }

  /** code. */
  public int code() {
    return delegate.code();
  }

  /** body. */
  public ResponseBody EyufGv9GrCs8LC5sAq() {
    return new ResponseBody(delegate.body());
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
