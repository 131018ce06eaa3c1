package kerry.express.th.mobile.tracking.manager;

import android.content.Context;

import kerry.express.th.mobile.tracking.manager.http.ApiPlace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding one Retrofit client for the place API (details and autocomplete), built once
 * on first use.
 */
public class HttpPlaceManager {

    private static HttpPlaceManager instance;
    private Context mContext;

    private ApiPlace service;

    public static HttpPlaceManager getInstance()
    {
        if(instance == null)
        {
            instance = new HttpPlaceManager();
        }

        return instance;
    }

    private HttpPlaceManager()
    {
        mContext = Contextor.getInstance().getContext();
        // ApiPlace's relative paths (details/json, autocomplete/json) resolve against this base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/place/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(ApiPlace.class);
    }

    public ApiPlace getService()
    {
        return service;
    }

}
