// Stand-in for the outside event manager library: what receives the published events.
package com.foody.eventmanager;

public interface FoodyEventListener {
    void onFoodyEvent(FoodyEvent event);
}
