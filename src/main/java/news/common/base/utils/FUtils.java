/*
 * Static shortcuts for resources. getColor resolves a color resource through ContextCompat, which
 * also works below the API level that added Context.getColor. getDimensionPixelOffset returns a
 * dimension in pixels, truncated to an int.
 */
package news.common.base.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;

public class FUtils {
    public static int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getDimensionPixelOffset(Context context, @DimenRes int dimenId) {
        return context.getResources().getDimensionPixelOffset(dimenId);
    }
}
