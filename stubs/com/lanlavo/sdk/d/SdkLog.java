// Stand-in for the Lanlavo label-printer SDK (a device, not served): SDK log lines.
package com.lanlavo.sdk.d;

import android.util.Log;

public final class SdkLog {
    public static void log(String message) {
        Log.d("LANLAVO", message);
    }
}
