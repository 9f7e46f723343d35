/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.MultipartBody;

/** okhttp3's MultipartBody.Builder. */
public class bdonuyz {
  private final MultipartBody.Builder delegate = new MultipartBody.Builder();

  /** setType. */
  public bdonuyz fiD0(favtoulqsn type) {
    delegate.setType(type.delegate);
    return this;
  }

  /** addFormDataPart. */
  public bdonuyz fiD0(String name, String value) {
    delegate.addFormDataPart(name, value);
    return this;
  }

  /** addPart. */
  public bdonuyz fiD0(y7zsynqr headers, amb8fj body) {
    delegate.addPart(headers.delegate, body.toRequestBody());
    return this;
  }

  /** build. */
  public ghnaqr fiD0() {
    return new ghnaqr(delegate.build());
  }
}
