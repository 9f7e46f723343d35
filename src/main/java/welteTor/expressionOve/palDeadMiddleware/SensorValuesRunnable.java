/*
 * Holds one three-axis sensor sample and its timestamp, and passes them unchanged to
 * maintainLibrary.interactsFirLo on whatever thread runs this task.
 */
package welteTor.expressionOve.palDeadMiddleware;

class SensorValuesRunnable implements Runnable
{
    final long time;
    final float x;
    final float y;
    final float z;
    
    SensorValuesRunnable(final float x, final float y, final float z, final long time) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.time = time;
    }
    
    @Override
    public void run() {
        maintainLibrary.interactsFirLo(this.x, this.y, this.z, this.time);
    }
}
