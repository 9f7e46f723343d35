/*
 * Holds three float offsets for a maintainLibrary instance, all starting at zero.
 */
package welteTor.expressionOve.palDeadMiddleware;

class MetricsHolder {
    final maintainLibrary library;
    public float offsetX, offsetY, offsetZ;

    MetricsHolder(maintainLibrary library) {
        this.library = library;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.offsetZ = 0.0f;
    }
}
