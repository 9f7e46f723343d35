/*
 * Keeps registered string listeners in an ArrayList in the order they were added, and on notify
 * calls each one with the same fixed string value.
 */
package galsaTo.formalDo.reMethodPerformance.plaEndBase;

import java.util.ArrayList;
import java.util.List;

public class ListenerList implements ListenerRegistry {

    /**
     * Duplicates are allowed, and remove drops only the first equal entry.
     */
    private List<StringListener> listeners = new ArrayList<StringListener>();

    @Override
    public void addListener(StringListener listener) {
        if(listeners != null){
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(StringListener listener) {
        if(listeners != null && !listeners.isEmpty()){
            listeners.remove(listener);
        }
    }

    @Override
    public void notifyListeners() {
        // Listeners are called by index in the order they were registered.
        for(int i = 0; i < listeners.size(); ++i){
            listeners.get(i).onValue("");
        }
    }
}
