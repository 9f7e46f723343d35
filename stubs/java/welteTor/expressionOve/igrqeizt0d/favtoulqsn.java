/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.MediaType;

/** okhttp3's MediaType. */
public class favtoulqsn {
  final MediaType delegate;

  favtoulqsn(MediaType delegate) {
    this.delegate = delegate;
  }

  /** parse: null where the text is no media type. */
  public static favtoulqsn mAUbyF8(String type) {
    MediaType parsed = MediaType.parse(type);
    return parsed == null ? null : new favtoulqsn(parsed);
  }

  static MediaType unwrap(favtoulqsn type) {
    return type == null ? null : type.delegate;
  }
}
