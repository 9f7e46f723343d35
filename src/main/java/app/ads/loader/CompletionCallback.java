/*
 * Single-method callback interface invoked once some operation has completed.
 */
package app.ads.loader;

public interface CompletionCallback {

    void onComplete();
}
