/*
 * Contract for a cancellable task that reports progress values, errors and a result.
 */
package galsaTo.randomItem.network;

public interface ProgressListener { boolean isCancelled(); void onError(Throwable th, int i, String str); void onProgress(long j, long j2); void onSuccess(Object obj); void setCancelled(boolean z); }
