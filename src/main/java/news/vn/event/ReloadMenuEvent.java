package news.vn.event;

import com.foody.eventmanager.FoodyEvent;

/**
 * Asks the main screen to fetch the last requested header menu again.
 */
public class ReloadMenuEvent extends FoodyEvent {
}
