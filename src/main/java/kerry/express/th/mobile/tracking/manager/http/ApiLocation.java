/*
 * Declares one Retrofit GET to the path json, sending address and language as query parameters.
 */
package kerry.express.th.mobile.tracking.manager.http;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiLocation {

    @GET("json")
    Call<JsonObject> loadLocation(
            @Query("address") String address,
            @Query("language") String language);
}
