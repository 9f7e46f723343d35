/*
 * Runnable that captures ids and two float arrays and, when run, passes them to
 * owner.renderer.applyValues. Only array references are stored, so changes made before run are
 * what the renderer receives.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ValuesApplyTask implements Runnable {
	final int[] ids;
	final float[] first, second;
	final memExAssign owner;
	ValuesApplyTask(memExAssign owner, int[] ids, float[] first, float[] second) {
		this.owner = owner;
		this.ids = ids;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		owner.renderer.applyValues(this.ids, this.first, this.second);
	}
}
