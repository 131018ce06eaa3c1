// Stand-in for the Lanlavo label-printer SDK (a device, not served): requests to the maker's server, which cannot be reached here: each fails.
package com.lanlavo.sdk.a.a;

import com.lanlavo.sdk.network.callback.OnServerDataListener;

public final class ServerRequests {
    public static <T> void send(Object request, OnServerDataListener<T> listener) {
        if (listener != null) listener.onFailure(-1, "server unreachable");
    }
}
