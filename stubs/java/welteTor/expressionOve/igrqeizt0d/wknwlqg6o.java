/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** okhttp3's Call. */
public class wknwlqg6o {
  private final Call delegate;

  wknwlqg6o(Call delegate) {
    this.delegate = delegate;
  }

  /** request. */
  public oxbo4 fiD0() {
    return new oxbo4(delegate.request());
  }

  /** enqueue. */
  public void fiD0(final dpatr8 callback) {
    delegate.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        callback.onFailure(wknwlqg6o.this, e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        callback.onResponse(wknwlqg6o.this, new kyoavfmed(response));
      }
    });
  }

  /** execute. */
  public kyoavfmed mAUbyF8() throws IOException {
    return new kyoavfmed(delegate.execute());
  }

  /** cancel. */
  public void N5_00xk_7mBQC5cS() {
    delegate.cancel();
  }
}
