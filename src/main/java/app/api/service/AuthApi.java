/*
 * Sends a newly built TokenRequest to the token endpoint through the shared ApiClient instance;
 * the result arrives through the caller's callback.
 */
package app.api.service;

import com.lanlavo.sdk.api.entity.model.m.TokenRequest;
import com.lanlavo.sdk.api.entity.model.m.TokenResponse;
import id.ResponseCallback;
import app.network3.ApiClient;

public class AuthApi {

    public static void fetchToken(ResponseCallback<TokenResponse> callback) {
        ApiClient.getInstance().sendRequest("/api/oauth/token", new TokenRequest(), callback);
    }
}
