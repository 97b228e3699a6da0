/*
 * Declares the view and presenter contracts that connect the main screen to the request fetching a
 * paper's header menu.
 */
package com.news.appnews;

import java.util.ArrayList;

import news.vn.mvp.main.model.HeaderMenuResponse;

public class IMain {
    public interface View {
        void getHeaderFromMenuLeftSuccess(ArrayList<HeaderMenuResponse> response);

        void getHeaderFromMenuLeftFail(String flag);
    }


    public interface Presenter {
        void getNewspaperHeaderMenuById(String paperId);


    }
}
