// Stand-in for budiyev code-scanner (not served; this host has no camera): told of a scanner failure.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
