/*
 * Presenter that fetches a paper's header menu through Retrofit and reports the outcome to the
 * view given to its constructor. Each call creates the API interface from the shared client and
 * enqueues an asynchronous request. The callback then calls exactly one of the view's success or
 * fail methods.
 */
package com.news.appnews;

import java.util.ArrayList;

import news.vn.mvp.main.model.HeaderMenuResponse;
import news.vn.rest.ApiClient;
import news.vn.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements IMain.Presenter {
    protected IMain.View mMainView;

    public MainPresenter(IMain.View mMainView) {
        this.mMainView = mMainView;
    }


    @Override
    public void getNewspaperHeaderMenuById(String paperId) {
        // A new interface proxy is created from the client on every call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getHeaderMenuVideo(paperId).enqueue(new Callback<ArrayList<HeaderMenuResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<HeaderMenuResponse>> call, Response<ArrayList<HeaderMenuResponse>> response) {
                // A null body also covers unsuccessful HTTP responses and empty ones (204). Those
                // go to the fail callback with the error body, if any, as text.
                if (response.body() != null) {
                    mMainView.getHeaderFromMenuLeftSuccess(response.body());
                } else {
                    mMainView.getHeaderFromMenuLeftFail(String.valueOf(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HeaderMenuResponse>> call, Throwable t) {
                // Network and conversion errors reach the view as the throwable's string form.
                mMainView.getHeaderFromMenuLeftFail(t.toString());
            }
        });
    }

}
