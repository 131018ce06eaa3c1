/*
 * Exposes two device endpoints as static calls on the shared ApiClient instance, each passing the
 * caller's callback straight through to sendRequest.
 */
package app.api.service;

import com.lanlavo.sdk.api.entity.model.m.DeviceRequest;
import com.lanlavo.sdk.api.entity.model.m.NamesRequest;
import com.lanlavo.sdk.api.entity.model.m.NamesResponse;
import id.ResponseCallback;
import app.network3.ApiClient;

public class DeviceApi {
    public static void login(DeviceRequest request, ResponseCallback<Object> callback) {
        ApiClient.getInstance().sendRequest("/api/device/login", request, callback);
    }

    /**
     * Unlike login, builds its own NamesRequest on each call, so callers supply only the callback.
     */
    public static void fetchNames(ResponseCallback<NamesResponse> callback) {
        ApiClient.getInstance().sendRequest("/api/device/names", new NamesRequest(), callback);
    }
}
