/*
 * Callback that receives the name, boxed code and data passed to BridgeConfig.dispatchEvent.
 */
package app.bridge;

public interface BridgeListener {
    void onEvent(String name, Integer code, String data);
}
