/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** okhttp3's OkHttpClient.Builder. */
public class eejr1yzk3 {
  private final OkHttpClient.Builder delegate = new OkHttpClient.Builder();

  /** connectTimeout. */
  public eejr1yzk3 mAUbyF8(long timeout, TimeUnit unit) {
    delegate.connectTimeout(timeout, unit);
    return this;
  }

  /** readTimeout. */
  public eejr1yzk3 N5_00xk_7mBQC5cS(long timeout, TimeUnit unit) {
    delegate.readTimeout(timeout, unit);
    return this;
  }

  /** build. */
  public uoafunqkjt N5_00xk_7mBQC5cS() {
    return new uoafunqkjt(delegate.build());
  }
}
