/*
 * Hands out one shared instance, built on first use, which reads the app's version name through
 * the package manager. The context comes from Contextor when the instance is built, and every
 * later call reuses it.
 */
package kerry.express.th.mobile.tracking.util;

import android.content.Context;
import android.content.pm.PackageManager;

import kerry.express.th.mobile.tracking.manager.Contextor;

/**
 * Lazy singleton that reads the app's version name from the package manager.
 */
public class VersionAppUtil {

    private Context mContext;
    private static VersionAppUtil instance;

    public static VersionAppUtil getInstance() {
        if (instance == null) {
            instance = new VersionAppUtil();
        }

        return instance;
    }

    private VersionAppUtil() {
        // The context is taken once, so Contextor must already hold a context at the first
        // getInstance call.
        mContext = Contextor.getInstance().getContext();
    }

    public String getVersionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup returns an empty string rather than null or an exception.
            return "";
        }
    }
}
