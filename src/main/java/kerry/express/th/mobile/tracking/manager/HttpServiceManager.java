/*
 * Builds, on the first getInstance call, a Retrofit client with Gson conversion against
 * BuildConfig.KeAppBaseURL and creates ApiService from it; getService then returns that same
 * service object for the rest of the process.
 */
package kerry.express.th.mobile.tracking.manager;

import android.content.Context;

import kerry.express.th.mobile.tracking.BuildConfig;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding one Retrofit client for the legacy KeApp API (ApiService), built once on first
 * use.
 */
public class HttpServiceManager {

    private static HttpServiceManager instance;
    private Context mContext;

    private ApiService service;

    public static HttpServiceManager getInstance()
    {
        if(instance == null)
        {
            instance = new HttpServiceManager();
        }

        return instance;
    }

    private HttpServiceManager()
    {
        // Read once here, so if Contextor.init has not run by the first getInstance call this
        // field stays null.
        mContext = Contextor.getInstance().getContext();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.KeAppBaseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(ApiService.class);
    }

    public ApiService getService()
    {
        return service;
    }

}
