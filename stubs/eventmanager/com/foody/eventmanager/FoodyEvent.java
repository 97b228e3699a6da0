// Stand-in for the outside event manager library, which no registry serves: an event that the
// manager hands to its listeners.
package com.foody.eventmanager;

public abstract class FoodyEvent {
}
