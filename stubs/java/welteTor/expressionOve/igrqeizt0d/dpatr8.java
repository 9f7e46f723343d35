/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.io.IOException;

/** okhttp3's Callback. */
public interface dpatr8 {
  void onFailure(wknwlqg6o call, IOException e);

  void onResponse(wknwlqg6o call, kyoavfmed response) throws IOException;
}
