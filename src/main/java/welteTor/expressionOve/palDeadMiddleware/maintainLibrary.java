package welteTor.expressionOve.palDeadMiddleware;

// The engine's accelerometer input: sensor values are handed to the engine on the GL thread.
public class maintainLibrary {
    public static native void interactsFirLo(float x, float y, float z, long timestamp);
}
