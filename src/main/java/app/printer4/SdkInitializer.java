/*
 * Keeps process-wide static authorization state for the SDK. init stores the given and host
 * package names, reads three meta-data values from the manifest of the given package, then
 * requests a token. A token success marks the client authorized and loads models for type 4, then
 * fetches a name list, saves it into PrinterConfig and reports success. Either request's failure
 * goes through handleAuthResult, which authorizes only the one host package and otherwise clears
 * authorization. LanlavoManager reads the result through isClientValid before each gated call.
 */
package app.printer4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanlavo.sdk.api.entity.base.BaseRespEntity;
import com.lanlavo.sdk.api.entity.model.m.NamesResponse;
import com.lanlavo.sdk.api.entity.model.m.TokenResponse;

import core.RuntimeConfig;

import app.api.service.AuthApi;
import app.api.service.DeviceApi;

import auth.AuthCallback;

import logging.LogUtil;

import network.ResponseCallback;

import printer2.PrinterConfig;

import java.util.List;

public class SdkInitializer {
    private static final String logTag = LogUtil.getTag(SdkInitializer.class);
    
    /**
     * authorized gates the LanlavoManager calls; tokenValid is set alongside it and read only
     * through isTokenValid.
     */
    private static boolean authorized;
    private static boolean tokenValid;
    
    /**
     * Credential fields start as empty strings and are filled by initWithPackage from manifest
     * meta-data.
     */
    private static String appId = "";
    private static String appKey = "";
    private static String appSecret = "";
    /**
     * packageName is the name passed to init; hostPackageName is the running app's own package,
     * and isHostPackage compares both.
     */
    private static String packageName = "";
    private static String hostPackageName = "";

    public SdkInitializer() {
    }

    public static String getPackageName() {
        return packageName;
    }

    private static void loadAppSecret(Context context) {
        String secret = readMetaData(context, "LANLAVO_AppSecret");
        setAppSecret(secret);
    }

    static boolean isAuthorized() {
        // Each authorization check also enables RuntimeConfig internal mode when both names equal
        // one of these two packages.
        if (isHostPackage("com.lanlavo.app.bluetooth") || isHostPackage("com.lanlavo.test")) {
            RuntimeConfig.getInstance().enableInternalMode();
        }
        return authorized;
    }

    public static boolean isTokenValid() {
        return tokenValid;
    }

    static boolean isClientValid() {
        return isAuthorized();
    }

    private static boolean isHostPackage(String name) {
        // Both names must match, so passing a listed name from a different app does not qualify.
        return TextUtils.equals(packageName, name) && TextUtils.equals(hostPackageName, name);
    }

    /**
     * Sets the same three things as the host branch of handleAuthResult, but loads models for type
     * 4 instead of 7.
     */
    private static void markAuthorized() {
        setAuthorized(true);
        setStatus(4);
        setTokenValid(true);
    }

    static String getLogTag() {
        return logTag;
    }

    private static String readMetaData(Context context, String key) {
        String value = null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // Meta-data is read from the package passed to init, not necessarily the running app;
            // a NameNotFoundException is logged and yields null.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle meta = appInfo.metaData;
            Object obj = meta.get(key);
            // String.valueOf turns a missing key's null into the text "null", so callers get that
            // string rather than null.
            value = String.valueOf(obj);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, "Do you have correct <meta> tag in AndroidManifest?");
            e.printStackTrace();
        }
        return value;
    }

    private static void setStatus(int initMode) {
        // Callers pass 4 after a token success and 7 in the host-package failure path.
        PrinterConfig config = PrinterConfig.createDefault();
        config.loadModelsForType(initMode);
    }

    private static void loadAppId(Context context) {
        readAppId(context);
    }

    static void init(Context context, String pkg, AuthCallback callback) {
        // Package names and credentials must be stored before the token request, because its
        // failure path calls isHostPackage.
        initWithPackage(context, pkg);
        requestToken(callback);
    }

    private static void setAppId(String id) {
        SdkInitializer.appId = id;
    }

    private static void setAuthorized(boolean value) {
        SdkInitializer.authorized = value;
    }

    static void onLoginSucceeded() {
        markAuthorized();
    }

    private static void loadAppKey(Context context) {
        readAppKey(context);
    }

    static void initWithPackage(Context context, String packageNameArg) {
        // packageName is set first because readMetaData looks up this package.
        SdkInitializer.packageName = packageNameArg;
        SdkInitializer.hostPackageName = context.getApplicationContext().getPackageName();
        loadAppId(context);
        loadAppKey(context);
        loadCredentials(context);
    }

    private static void requestNames(final AuthCallback callback) {
        // Runs only after a successful token request.
        DeviceApi.fetchNames(new ResponseCallback<NamesResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(SdkInitializer.getLogTag(), "msg: " + msg + ", code: " + errorCode);
                // Reaching here can undo the token success: outside the host package, authorized
                // is set back to false.
                handleAuthResult(callback, errorCode, msg);
            }

            @Override
            public void onSuccess(BaseRespEntity<NamesResponse> response) {
                // A missing response or data skips saving names but still reports success.
                if (response != null) {
                    NamesResponse data = response.r;
                    if (data != null) {
                        saveNames(data.c());
                    }
                }
                if (callback != null) {
                    callback.onAuthResult(true, "ok");
                }
            }
        });
    }

    /**
     * Failures are turned into success with mode 7 only for the "com.lanlavo.app.bluetooth" host.
     * Every other package is marked unauthorized and gets the server message.
     */
    private static void handleAuthResult(AuthCallback callback, int errorCode, String msg) {
        boolean success = false;
        String message = msg;
        if (isHostPackage("com.lanlavo.app.bluetooth")) {
            success = true;
            message = "ok";
            setAuthorized(true);
            setStatus(7);
            setTokenValid(true);
        } else {
            // Only authorized changes here; tokenValid keeps whatever value it had, and errorCode
            // appears only in the callers' logs.
            setAuthorized(false);
        }
        if (callback != null) {
            callback.onAuthResult(success, message);
        }
    }

    private static void setAppKey(String key) {
        SdkInitializer.appKey = key;
    }

    private static void saveNames(List<String> names) {
        PrinterConfig config = PrinterConfig.createDefault();
        config.setModels(names);
    }

    private static void setTokenValid(boolean value) {
        SdkInitializer.tokenValid = value;
    }

    public static String getAppId() {
        return appId;
    }

    private static void loadCredentials(Context context) {
        loadAppSecret(context);
    }

    private static void requestToken(final AuthCallback callback) {
        AuthApi.fetchToken(new ResponseCallback<TokenResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A token failure goes straight to handleAuthResult, and no names are fetched.
                Log.e(SdkInitializer.getLogTag(), "code: " + errorCode + ", msg: " + errorMsg);
                handleAuthResult(callback, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseRespEntity<TokenResponse> response) {
                Log.i(SdkInitializer.getLogTag(), "Server Success");
                if (response != null) {
                    TokenResponse tokenResponse = response.r;
                    if (tokenResponse != null) {
                    }
                }
                // Authorization is granted before names are requested, so gated calls already work
                // while names are pending, and the callback fires only when the names request
                // ends.
                onLoginSucceeded();
                requestNames(callback);
            }
        });
    }

    private static void setAppSecret(String secret) {
        SdkInitializer.appSecret = secret;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void readAppId(Context context) {
        String id = readMetaData(context, "LANLAVO_AppId");
        setAppId(id);
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void readAppKey(Context context) {
        String key = readMetaData(context, "LANLAVO_AppKey");
        setAppKey(key);
    }
}
