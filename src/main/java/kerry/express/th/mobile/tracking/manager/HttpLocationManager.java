/*
 * Holds one Retrofit client for the geocoding endpoint, built once in the private constructor with
 * a Gson converter so responses arrive as parsed JsonObjects. Callers reach the generated
 * ApiLocation service through getInstance().getService().
 */
package kerry.express.th.mobile.tracking.manager;

import kerry.express.th.mobile.tracking.BuildConfig;
import android.content.Context;

import kerry.express.th.mobile.tracking.manager.http.ApiLocation;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpLocationManager {

    private static HttpLocationManager instance;
    private Context mContext;

    private ApiLocation service;

    public static HttpLocationManager getInstance()
    {
        if(instance == null)
        {
            instance = new HttpLocationManager();
        }

        return instance;
    }

    private HttpLocationManager()
    {
        mContext = Contextor.getInstance().getContext();
        // The literal handed to BuildConfig.backendUrl ends in a slash, which Retrofit base URLs
        // need for relative endpoint paths to resolve beneath them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.backendUrl("https://maps.google.co.th/maps/api/geocode/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(ApiLocation.class);
    }

    public ApiLocation getService()
    {
        return service;
    }

}
