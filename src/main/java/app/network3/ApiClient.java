/*
 * Sends JSON POST requests to a base URL through one shared OkHttpClient and hands each parsed
 * reply to a ResponseCallback. getInstance picks the base URL, keeps a single ApiClient and
 * replaces the static client on every call. sendRequest is the entry point: for any path other
 * than the token path, it first checks isTokenExpired and, if needed, posts a token request and
 * sends the original request from that call's success callback. postJson builds the request with
 * common parameters, logs it and parses the reply using the callback's generic type argument. A
 * successful token reply is stored in tokenResponse, and every later request reads its access
 * token from there.
 */
package app.network3;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lanlavo.sdk.api.entity.base.BaseRespEntity;
import com.lanlavo.sdk.api.entity.model.m.TokenRequest;
import com.lanlavo.sdk.api.entity.model.m.TokenResponse;

import config.SdkConfig;

import http.HttpCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.ResponseCallback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import util.JsonUtil;
import util.LogUtil;
import util.Logger;
import util.TimeUtil;

public class ApiClient {
    private static final String TAG = LogUtil.getTag(ApiClient.class);
    /**
     * Decides which of the two base URLs getInstance assigns to baseUrl.
     */
    private static boolean useTestServer = false;
    /**
     * Prefix that postJson joins with each request path; getInstance overwrites it on every call.
     */
    public static String baseUrl;

    /**
     * Set only from a token-path reply whose code is 0. While null, isTokenExpired reports expired
     * and getAccessToken returns the literal ACCESS_TOKEN.
     */
    private TokenResponse tokenResponse;

    /**
     * Private, so getInstance is the only way to obtain a client, and it assigns baseUrl and
     * httpClient before returning one.
     */
    private ApiClient() {
    }

    /**
     * Returns the first actual type argument of the generic superclass of the object's class, or
     * null for a null object or an empty argument list. For an anonymous subclass declared with
     * ResponseCallback<TokenResponse>, this yields TokenResponse, and postJson parses the reply
     * into that type.
     */
    public static Type getGenericTypeArgument(Object object) {
        if (object == null) {
            return null;
        }
        Type[] types = ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments();
        if (types != null) {
            try {
                if (types.length > 0) {
                    return types[0];
                }
            } catch (Exception e) {
                Log.e(TAG, "getParameterizedTypeClass error");
            }
        }
        return null;
    }

    /**
     * Passes eight name/value pairs to builder.a on every request: the current time stamp, fixed
     * device id, app type and version strings, the app id, key and package name from SdkConfig,
     * and the value from getAccessToken. The token is read when the request is built, so a request
     * built after a token refresh carries the new token.
     */
    private Request.Builder addCommonParams(Request.Builder builder) {
        builder.a("timeStamp", String.valueOf(TimeUtil.currentTime()));
        builder.a("deviceId", "Unknown");
        builder.a("appID", SdkConfig.getAppId());
        builder.a("appKey", SdkConfig.getAppKey());
        builder.a("accessToken", getAccessToken());
        builder.a("appType", String.valueOf(1));
        builder.a("packageName", SdkConfig.getPackageName());
        builder.a("appVersion", "1.2.3");
        return builder;
    }

    private String getAccessToken() {
        if (tokenResponse != null) {
            return tokenResponse.getAccessToken();
        }
        return "ACCESS_TOKEN";
    }

    /**
     * Serialises params with JsonUtil.toJson, keeping only element 0 of the returned array, and
     * posts it as UTF-8 JSON to baseUrl plus path. The outcome reaches callback later with these
     * codes: -97 for a transport failure, -98 for an empty or unparseable body, -99 for a null
     * body, the HTTP status for a non-200 reply, and the server's own code when a parsed body has
     * a non-zero code.
     */
    private void postJson(final String aPath,
                          Object params, final ResponseCallback<?> callback) {
        String path = aPath;
        String[] ret = JsonUtil.toJson(params);
        String json = ret[0];

        RequestBody body = RequestBody.create(MediaType.g("application/json; charset=utf-8"), json);

        Request request = addCommonParams(new Request.Builder())
                .j(baseUrl.concat(path))
                .g(body)
                .b();

        // Logs every header of the built request as one "name: value" entry, tagged with the
        // request path.
        Headers headers = request.f();
        for (int j = 0; j < headers.size(); ++j) {
            Logger.log(path, "HEADERS", (headers.e(j)) + ": " + headers.i(j));
        }
        Logger.log(path, "REQUEST", "host: " + baseUrl);
        Logger.log(path, "REQUEST", "method: " + path);
        Logger.log(path, "REQUEST", "params: " + json);

        httpClient.newCall(request).m2(new HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("IOException = " + e.getMessage());
                if (callback != null) {
                    String msg = e.getMessage();
                    // A failure without a message is reported with the text ERROR, so the
                    // substring step below never sees null.
                    if (msg == null) {
                        msg = "ERROR";
                    }
                    // Keeps only the text after the last colon: "connect failed: timeout" becomes
                    // "Server error: timeout". With no colon, start is -1 and substring(0) keeps
                    // the whole message.
                    int start = msg.lastIndexOf(":");
                    callback.onError(-97, "Server error: " + msg.substring(start + 1).trim());
                }
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Looper.prepare throws if this thread already has a looper, so it is only called
                // when the callback thread has none yet.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (response != null) {
                    if (response.e() == 200) {
                        ResponseBody body = response.a();
                        if (body != null) {
                            String result = body.l();
                            if (!TextUtils.isEmpty(result)) {
                                Logger.log(path, "RESPONSE", "code: " + response.e());
                                Logger.log(path, "RESPONSE", "resp: " + result);
                                // The callback's own type argument decides how the JSON is parsed,
                                // so callbacks should be anonymous subclasses with a concrete type
                                // argument; a token response without a callback is parsed as
                                // TokenResponse.
                                Type type = getGenericTypeArgument(callback);
                                if (type == null && TextUtils.equals(path, "/api/oauth/token")) {
                                    type = TokenResponse.class;
                                }
                                BaseRespEntity t = (BaseRespEntity) JsonUtil.fromJson(result, type);
                                if (t != null) {
                                    // Code 0 in the parsed body means success. Any other code goes
                                    // to onError with the body's msg, even though the HTTP status
                                    // was 200.
                                    if (t.code == 0) {
                                        if (TextUtils.equals(path, "/api/oauth/token")) {
                                            // Stored before onSuccess runs, so a request posted
                                            // from a token callback's onSuccess, as sendRequest
                                            // does, already sees the new token in addCommonParams
                                            // and isTokenExpired.
                                            ApiClient.this.tokenResponse = (TokenResponse) t.data;
                                        }
                                        if (callback != null) {
                                            callback.onSuccess(t);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onError(t.code, t.msg);
                                        }
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onError(-98, "Server error");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(-98, "Server error");
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(-99, "Http error");
                            }
                        }
                    } else {
                        response.close();
                        if (callback != null) {
                            callback.onError(response.e(), "Http error: " + response.p());
                        }
                    }
                }
                // Reached on every path through onResponse, including a null response, so each
                // call is cancelled once its reply has been handled.
                call.cancel();
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls create only one ApiClient. Every call reassigns
     * baseUrl from useTestServer and replaces the shared OkHttpClient with a new one, which
     * requests started afterwards use.
     */
    public static synchronized ApiClient getInstance() {
        if (useTestServer) {
            baseUrl = "http://test.print-api.example:8020";
        } else {
            baseUrl = "https://open.print-api.example";
        }

        if (instance == null) {
            instance = new ApiClient();
        }
        httpClient = new OkHttpClient();
        return instance;
    }

    /**
     * For the token path, always posts a fresh TokenRequest and ignores params. For any other
     * path, when the token is expired, it posts a token request first and sends the original only
     * from that request's onSuccess. A token failure reaches the caller as error -3, and the
     * original request is then never sent.
     */
    public void sendRequest(final String path, final Object params, final ResponseCallback<?> callback) {
        if (TextUtils.equals(path, "/api/oauth/token")) {
            postJson("/api/oauth/token", new TokenRequest(), callback);
        } else {
            if (isTokenExpired()) {
                postJson("/api/oauth/token", new TokenRequest(), new ResponseCallback<TokenResponse>() {
                    @Override
                    public void onSuccess(BaseRespEntity<TokenResponse> result) {
                        postJson(path, params, callback);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (callback != null) {
                            callback.onError(-3, "Get token failed");
                        }
                    }
                });
            } else {
                postJson(path, params, callback);
            }
        }
    }

    /**
     * A missing token, a zero timestamp, a zero lifetime or a null access token each count as
     * expired before any time arithmetic.
     */
    public boolean isTokenExpired() {
        if (tokenResponse == null) {
            return true;
        }
        if (tokenResponse.getTimestamp() == 0) {
            return true;
        }
        if (tokenResponse.getExpiresIn() == 0) {
            return true;
        }
        if (tokenResponse.getAccessToken() == null) {
            return true;
        }
        // The token counts as expired once half of its lifetime has passed.
        long currentTime = TimeUtil.currentTime();
        long diffTime = currentTime - tokenResponse.getTimestamp();
        // With timestamp 1000 and expiresIn 7200, half the lifetime is 3600. At time 4600 the
        // difference is 3600 and the token is still valid; at 4601 it is expired.
        if (diffTime <= tokenResponse.getExpiresIn() / 2) {
            return false;
        }
        return true;
    }

    /**
     * The single client, created lazily by getInstance.
     */
    private static ApiClient instance = null;
    /**
     * Shared by all requests and replaced with a new client on each getInstance call.
     */
    private static OkHttpClient httpClient = null;
}
