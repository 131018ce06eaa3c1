/*
 * Declares two Retrofit GET calls that return raw Gson JsonObject, so callers parse the fields
 * themselves: a detail lookup by reference and a suggestion list for typed input.
 */
package kerry.express.th.mobile.tracking.manager.http;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiPlace {

    @GET("details/json")
    Call<JsonObject> loadDetailPlace(
            @Query("reference") String reference,
            @Query("sensor") String sensor,
            @Query("key") String key,
            @Query("language") String language);

    /**
     * Sends no language parameter, unlike the detail call above.
     */
    @GET("autocomplete/json")
    Call<JsonObject> loadListPlace(
            @Query("sensor") String sensor,
            @Query("key") String key,
            @Query("input") String input);
}
