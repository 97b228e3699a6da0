/*
 * Holds the default paper id that the main screen loads its header menu for.
 */
package com.news.appnews;

public class Constants {
    public static String menuPaperId = "39";
}
