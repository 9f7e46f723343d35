/*
 * Contract for adding and removing string listeners and for notifying all of those registered.
 */
package galsaTo.formalDo.reMethodPerformance.plaEndBase;

public interface ListenerRegistry {

    void addListener(StringListener listener);

    void removeListener(StringListener listener);

    void notifyListeners();
}
