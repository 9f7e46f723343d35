/*
 * Holds three float offsets, all starting at zero, alongside a reference to the owning
 * maintainLibrary.
 */
package welteTor.expressionOve.palDeadMiddleware;

class TransformState {
  final maintainLibrary library;

  public float offsetX;
  public float offsetY;
  public float offsetZ;

  TransformState(maintainLibrary library) {
    this.library = library;
    this.offsetX = 0f;
    this.offsetY = 0f;
    this.offsetZ = 0f;
  }
}
