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
		hardOrd fileCache= owner.fileCache;
		fileCache.sofAssignFlash(fileCache.id,
				owner.requestIndex,
				0,
				url,
				null);
	}
}
