/*
 * Reports whether a network connection is up. It returns true only when ConnectivityManager has an
 * active network and that network is connected; no active network (null) gives false.
 */
package news.vn.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonFunctions {
    public static boolean networkEnabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
