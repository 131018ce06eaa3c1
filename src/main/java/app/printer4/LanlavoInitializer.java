/*
 * Hands SDK setup straight to SdkInitializer, which stores the package names, reads manifest
 * credentials and requests a token, reporting the result through the callback.
 */
package app.printer4;

import android.content.Context;

import auth.AuthCallback;

import logging.LogUtil;

public class LanlavoInitializer {
    private static final String logTag = LogUtil.getTag(LanlavoInitializer.class);

    public LanlavoInitializer() {
    }

    public static void init(Context context, String packageName, AuthCallback callback) {
        SdkInitializer.init(context, packageName, callback);
    }
}
