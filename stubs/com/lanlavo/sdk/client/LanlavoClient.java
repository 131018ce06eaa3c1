// Stand-in for the Lanlavo label-printer SDK (a device, not served): SDK activation. Activation needs the maker's server, which cannot be reached here, so the SDK stays inactive.
package com.lanlavo.sdk.client;

import android.content.Context;
import com.lanlavo.sdk.client.callback.comm.OnInitStatusListener;

public final class LanlavoClient {
    private static boolean clientActivated;
    private static boolean processActivated;

    public static void init(Context context, String appKey) {
        init(context, appKey, null);
    }

    public static void init(Context context, String appKey, OnInitStatusListener listener) {
        clientActivated = false;
        processActivated = false;
        if (listener != null) listener.initStatus(false, "activation server unreachable");
    }

    public static boolean isActivated() {
        return clientActivated;
    }

    public static boolean isClientActivated() {
        return clientActivated;
    }

    public static boolean isProcessActivated() {
        return processActivated;
    }
}
