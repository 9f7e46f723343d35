/*
 * When run, calls the owner downloader's sofAssignFlash with the downloader's id, the owner's
 * request index, 0, the stored url and null.
 */
package welteTor.expressionOve.palDeadMiddleware;

class SofAssignTask implements Runnable {
	final CacheFileTask owner;
	final String url;
	SofAssignTask(CacheFileTask owner,String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		hardOrd downloader= owner.downloader;
		downloader.sofAssignFlash(downloader.id,
				owner.requestIndex,
				0,
				url,
				null);
	}
}
