/*
 * Runnable that captures ids and two float arrays and, when run, passes them to
 * owner.renderer.resetValues. Only array references are stored, so changes made before run are
 * what the renderer receives.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ValuesResetTask implements Runnable {
	final int[] ids;
	final float[] first, second;
	final memExAssign owner;

	ValuesResetTask(memExAssign owner, int[] ids, float[] first, float[] second) {
		this.owner = owner;
		this.ids = ids;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		owner.renderer.resetValues(this.ids, this.first, this.second);
	}
}
