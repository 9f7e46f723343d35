package welteTor.expressionOve.palDeadMiddleware;

/** Hands the progress of a download (bytes just read, bytes so far, total) to the engine. */
class ProgressRunnable implements Runnable {
    final hardOrd owner;
    private final int requestIndex;
    private final long count;
    private final long total;
    private final long contentLength;

    ProgressRunnable(hardOrd owner, int requestIndex, long count, long total, long contentLength) {
        this.owner = owner;
        this.requestIndex = requestIndex;
        this.count = count;
        this.total = total;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        owner.compPass(owner.id, requestIndex, count, total, contentLength);
    }
}
