/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

/** A supplier of bytes: okio's Source. */
public interface Source extends okio.Source {
}
