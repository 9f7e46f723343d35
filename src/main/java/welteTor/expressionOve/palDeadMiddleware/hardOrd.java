/*
 * Runs a group of HTTP requests over one OkHttpClient, with a limit on how many run at once.
 * dispatch hands a task to the activity's UI thread while fewer than maxConcurrent are active, and
 * queues it otherwise. complete ignores indexes not in pendingRequests; for the others it frees a
 * slot, posts the result and drains the queue so that waiting tasks start. Progress and results
 * are posted as runnables, and native callbacks take the downloader id and the request index.
 */
package welteTor.expressionOve.palDeadMiddleware;

import okhttp3.OkHttpClient;
import okhttp3.Call;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

public class hardOrd
{
    private static String tag;
    static ConcurrentHashMap<String, Boolean> inFlight;
    /**
     * Zero until tagPop sets it; with a value of 0 or less, dispatch only queues and drainQueue
     * starts nothing.
     */
    private int maxConcurrent;
    int id;
    String url;
    OkHttpClient client;
    ConcurrentHashMap<Integer, Call> pendingRequests;
    private Queue<Runnable> queue;
    /**
     * Guarded by the queue's lock; counts tasks handed to the UI thread whose completion has not
     * been processed yet.
     */
    private int activeCount;
    
    static String getTag() {
        return hardOrd.tag;
    }
    
    public hardOrd() {
        // client stays null until tagPop builds one, so instances are meant to come from tagPop.
        this.client = null;
        this.pendingRequests = new ConcurrentHashMap<Integer, Call>();
        this.queue = new LinkedList<Runnable>();
        this.activeCount = 0;
    }
    
    private void dispatch(final Runnable runnable) {
        synchronized (this.queue) {
            // With maxConcurrent 2, the first two calls run at once and a third waits in the queue
            // until a completion frees a slot.
            if (this.activeCount < this.maxConcurrent) {
                creaTarget.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
            else {
                this.queue.add(runnable);
            }
        }
    }
    
    public static void fuFeature(final hardOrd ord, final int requestIndex, final String url, final String cachePath, final String[] headers) {
        ord.dispatch(new CacheFileTask(cachePath, url, ord, headers, requestIndex));
    }
    
    final void complete(final int requestIndex, final int status, final String error, final byte[] data) {
        // An index that is no longer pending is ignored, so repeated completions of one request
        // free its slot at most once.
        if (this.pendingRequests.get(requestIndex) == null) {
            return;
        }
        this.pendingRequests.remove(requestIndex);
        synchronized (this.queue) {
            --this.activeCount;
        }
        // The result is posted instead of being handled here, so FinishRunnable runs on the
        // activity side.
        creaTarget.postOnActivity(new FinishRunnable(this, requestIndex, status, error, data));
        // Draining after the slot is freed lets the next queued task start.
        this.drainQueue();
    }
    
    public static void iniComp(final hardOrd ord, final int requestIndex) {
        creaTarget.getActivity().runOnUiThread(new CancelRunnable(ord, requestIndex));
    }
    
    final void drainQueue() {
        synchronized (this.queue) {
            // Starts as many queued tasks as there are free slots, oldest first.
            while (this.activeCount < this.maxConcurrent && this.queue.size() > 0) {
                final Runnable runnable = this.queue.poll();
                creaTarget.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
        }
    }
    
    public static void reprChaMember(final hardOrd ord) {
        creaTarget.getActivity().runOnUiThread(new CancelAllRunnable(ord));
    }
    
    final void postProgress(final int requestIndex, final long count, final long total, final long contentLength) {
        creaTarget.postOnActivity(new ProgressRunnable(this, requestIndex, count, total, contentLength));
    }
    
    public static hardOrd tagPop(final int id, final int timeoutSeconds, final String url, final int maxConcurrent) {
        final hardOrd ord = new hardOrd();
        ord.id = id;
        // A positive timeout sets the same limit, in seconds, for connect, read and write;
        // otherwise OkHttp's defaults stay. Redirects are followed in both cases, including
        // between HTTP and HTTPS.
        if (timeoutSeconds > 0) {
            ord.client = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).connectTimeout(timeoutSeconds, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).writeTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        }
        else {
            ord.client = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).build();
        }
        ord.url = url;
        ord.maxConcurrent = maxConcurrent;
        return ord;
    }
    
    native void compPass(final int downloaderId, final int requestIndex, final long count, final long total, final long contentLength);
    
    native void sofAssignFlash(final int downloaderId, final int requestIndex, final int status, final String error, final byte[] data);
    
    static {
        hardOrd.tag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)(-119));
        hardOrd.inFlight = new ConcurrentHashMap<String, Boolean>();
    }
}
