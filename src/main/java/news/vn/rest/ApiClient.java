/*
 * Builds a Retrofit client for the news API: Gson converts JSON bodies, and interface methods may
 * return RxJava 2 types. Each call makes a new client and reads baseUrl at that moment, so
 * changing baseUrl affects every later request. baseUrl must end with a slash for Retrofit to
 * accept it.
 */
package news.vn.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Address of the news API.
     */
    public static String baseUrl = "http://localhost:8080/";

    public static Retrofit getClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Callbacks reach the views on the main thread.
                .callbackExecutor(mainThread::post)
                .build();
    }
}
