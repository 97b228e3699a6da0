/*
 * Endpoints of the news API that fetch a paper's header menu list by paper id. The plain menu
 * comes as an Observable that emits the parsed list once. The video menu comes as a Call that the
 * caller enqueues or executes.
 */
package news.vn.rest;

import java.util.ArrayList;

import io.reactivex.Observable;
import news.vn.mvp.main.model.HeaderMenuResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiInterface {
    @GET("header-menu/{paperId}")
    Observable<ArrayList<HeaderMenuResponse>> getHeaderMenu(@Path("paperId") String paperId);

    @GET("header-menu-video/{paperId}")
    Call<ArrayList<HeaderMenuResponse>> getHeaderMenuVideo(@Path("paperId") String paperId);
}
