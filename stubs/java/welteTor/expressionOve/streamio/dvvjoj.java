/* Stand-in: these scrambled names in welteTor.expressionOve.streamio are okio; this thin class hands on to the served okio. */
package welteTor.expressionOve.streamio;

/** okio's Buffer. */
public final class dvvjoj {
  final okio.Buffer delegate;

  dvvjoj(okio.Buffer delegate) {
    this.delegate = delegate;
  }
}
