package galsaTo.randomItem.billing;

/**
 * Callback interface for reporting results of asynchronous operations.
 */
public interface ResultCallback {

    /**
     * Called when an operation completes successfully.
     *
     * @param result String containing the successful operation's result data
     */
    void onSuccess( String result );

    /**
     * Called when an operation fails to complete successfully.
     *
     * @param error String describing the reason for operation failure
     */
    void onFail( String error );
}
