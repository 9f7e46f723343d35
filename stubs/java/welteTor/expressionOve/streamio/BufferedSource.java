/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

/** A source that keeps a buffer: okio's BufferedSource. */
public interface BufferedSource extends okio.Source {
}
