/*
 * Mutable static fields holding the menu name, the header menu list and a video flag, shared
 * process-wide.
 */
package news.vn.utils;

import java.util.ArrayList;

import news.vn.mvp.main.model.HeaderMenuResponse;

public class VariableUtils {
    public static String menuName = "";
    public static ArrayList<HeaderMenuResponse> headerMenu = new ArrayList<>();
    public static boolean isVideo = false;
}
