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
		SofController fileCache= owner.fileCache;
		fileCache.sofAssignFlash(fileCache.handle,
				owner.requestIndex,
				0,
				url,
				null);
	}
}
