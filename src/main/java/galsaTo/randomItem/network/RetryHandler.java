/*
 * Decides for Apache HttpClient whether a failed request is sent again. Retry is refused once
 * executionCount passes maxRetries or the exception matches a non-retriable type, and also when
 * the request stored in the context uses one particular method name; otherwise the thread sleeps
 * 1.5 seconds and true is returned. Refusals are logged with the exception message. The exception
 * sets are static and shared by all instances.
 */
package galsaTo.randomItem.network;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import galsaTo.randomItem.logging.AppLogger;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import codec.StringDecoder;

@SuppressLint({"NamingConventionWarning"})
public class RetryHandler implements HttpRequestRetryHandler {
    private static final int RETRY_DELAY_MS = 1500;
    // Matched with isInstance, so subclasses count: SocketTimeoutException extends
    // InterruptedIOException and is therefore never retried.
    private static HashSet<Class<?>> nonRetriableExceptions = new HashSet<>();
    private static HashSet<Class<?>> retriableExceptions = new HashSet<>();
    // Compared with executionCount: with 3, attempts 1 to 3 may retry and the fourth failure
    // stops.
    private final int maxRetries;

    static {
        retriableExceptions.add(NoHttpResponseException.class);
        retriableExceptions.add(UnknownHostException.class);
        retriableExceptions.add(SocketException.class);
        nonRetriableExceptions.add(InterruptedIOException.class);
        nonRetriableExceptions.add(SSLException.class);
    }

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    // Returns true on the first class matching the error; an empty set yields false.
    protected boolean isInstanceOfAny(HashSet<Class<?>> classes, Throwable error) {
        Iterator<Class<?>> it = classes.iterator();
        while (it.hasNext()) {
            if (true == it.next().isInstance(error)) {
                return true;
            }
        }
        return false;
    }

    @Override // org.apache.http.client.HttpRequestRetryHandler
    public boolean retryRequest(IOException exception, int executionCount, HttpContext httpContext) {
        boolean retry;
        Boolean bool = (Boolean) httpContext.getAttribute(StringDecoder.decryptSeedFirst((byte) -102, new byte[0], new byte[0]));
        if (bool != null) {
            bool.booleanValue();
        }
        if (executionCount > this.maxRetries || true == isInstanceOfAny(nonRetriableExceptions, exception)) {
            retry = false;
        } else {
            isInstanceOfAny(retriableExceptions, exception);
            retry = true;
        }
        if (true == retry) {
            // The context must hold the request under this key; a request whose method equals the
            // decoded name is never retried.
            retry = !((HttpUriRequest) httpContext.getAttribute(StringDecoder.decryptSeedMiddle(new byte[0], (byte) -102, new byte[0]))).getMethod().equals(StringDecoder.decryptWithSeed(new byte[0], new byte[0], (byte) -102));
        }
        if (true == retry) {
            // Blocks the executing thread before the retry proceeds.
            SystemClock.sleep(1500);
        } else {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) -102, new byte[0], new byte[0]), StringDecoder.decryptSeedFirst((byte) -102, new byte[0], new byte[0]) + exception.getMessage());
        }
        return retry;
    }
}
