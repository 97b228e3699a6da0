/*
 * Contract exposing the running Application and its main Activity to shared code.
 */
package news.common.base.utils;

import android.app.Activity;
import android.app.Application;

public interface IBaseApp {
    Application getApplication();
    Activity getMainActivity();
}
