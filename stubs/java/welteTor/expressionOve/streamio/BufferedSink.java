/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

/** A sink that keeps a buffer: okio's BufferedSink. */
public interface BufferedSink extends okio.Sink {
}
