/*
 * Runnable that holds a view target and an index so a progress update can be queued and made
 * later: run() passes the index to target.postProgress on whatever thread executes it.
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

import galsaTo.formalDo.reMethodPerformance.view.progress.ViewTarget;

class DispatchRunnable implements Runnable {

    final ViewTarget target;
    final int index;
    final DownloadTask outer;

    DispatchRunnable(DownloadTask outer, ViewTarget target, int index) {
        this.outer = outer;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        target.postProgress(index);
    }

}
