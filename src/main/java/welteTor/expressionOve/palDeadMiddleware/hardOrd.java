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
    private int maxConcurrent;
    int id;
    String url;
    OkHttpClient client;
    ConcurrentHashMap<Integer, Call> pendingRequests;
    private Queue<Runnable> queue;
    private int activeCount;
    
    static String getTag() {
        return hardOrd.tag;
    }
    
    public hardOrd() {
        this.client = null;
        this.pendingRequests = new ConcurrentHashMap<Integer, Call>();
        this.queue = new LinkedList<Runnable>();
        this.activeCount = 0;
    }
    
    private void dispatch(final Runnable runnable) {
        synchronized (this.queue) {
            if (this.activeCount < this.maxConcurrent) {
                creaTarget.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
            else {
                this.queue.add(runnable);
            }
        }
    }
    
    public static void fuFeature(final hardOrd ord, final int n, final String s, final String s2, final String[] array) {
        ord.dispatch(new CacheFileTask(s2, s, ord, array, n));
    }
    
    final void complete(final int n, final int n2, final String s, final byte[] array) {
        if (this.pendingRequests.get(n) == null) {
            return;
        }
        this.pendingRequests.remove(n);
        --this.activeCount;
        creaTarget.postOnActivity(new FinishRunnable(this, n, n2, s, array));
        this.drainQueue();
    }
    
    public static void iniComp(final hardOrd ord, final int n) {
        creaTarget.getActivity().runOnUiThread(new CancelRunnable(ord, n));
    }
    
    final void drainQueue() {
        synchronized (this.queue) {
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
    
    final void postProgress(final int n, final long n2, final long n3, final long n4) {
        creaTarget.postOnActivity(new ProgressRunnable(this, n, n2, n3, n4));
    }
    
    public static hardOrd tagPop(final int id, final int n, final String url, final int maxConcurrent) {
        final hardOrd ord = new hardOrd();
        ord.id = id;
        if (n > 0) {
            ord.client = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).connectTimeout(n, TimeUnit.SECONDS).readTimeout(n, TimeUnit.SECONDS).writeTimeout(n, TimeUnit.SECONDS).build();
        }
        else {
            ord.client = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).build();
        }
        ord.url = url;
        ord.maxConcurrent = maxConcurrent;
        return ord;
    }
    
    native void compPass(final int p0, final int p1, final long p2, final long p3, final long p4);
    
    native void sofAssignFlash(final int p0, final int p1, final int p2, final String p3, final byte[] p4);
    
    static {
        hardOrd.tag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)(-119));
        hardOrd.inFlight = new ConcurrentHashMap<String, Boolean>();
    }
}
