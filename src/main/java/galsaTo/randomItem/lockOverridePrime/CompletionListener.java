/*
 * Callback with a single no-argument method, held by AdDisplayHandler as its completion listener.
 */
package galsaTo.randomItem.lockOverridePrime;

public interface CompletionListener {

    void onComplete();
}
