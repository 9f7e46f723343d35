/*
 * Declares four callbacks that implementers must provide; none takes arguments or returns
 * anything.
 */
package galsaTo.randomItem.haodit3sn;

public interface ActivityLifecycleListener{
    void onEnter();
    void checkSplitterBra();
    void onSuspend();
    void onExit();
}
