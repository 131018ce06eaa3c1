// Stand-in for budiyev code-scanner (not served; this host has no camera): told of a decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
