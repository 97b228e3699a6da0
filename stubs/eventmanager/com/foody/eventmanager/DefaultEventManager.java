// Stand-in for the outside event manager library: one process-wide manager that hands each
// published event to every registered listener, on the publishing thread.
package com.foody.eventmanager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultEventManager {
    private static final DefaultEventManager INSTANCE = new DefaultEventManager();
    private final List<FoodyEventListener> listeners = new CopyOnWriteArrayList<>();

    public static DefaultEventManager getInstance() {
        return INSTANCE;
    }

    public void register(FoodyEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(FoodyEventListener listener) {
        listeners.remove(listener);
    }

    public void publishEvent(FoodyEvent event) {
        for (FoodyEventListener listener : listeners) {
            listener.onFoodyEvent(event);
        }
    }
}
