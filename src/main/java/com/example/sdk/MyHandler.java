/*
 * An Android Handler subclass whose message handling simply defers to the base Handler.
 */
package com.example.sdk;

import android.os.Handler;
import android.os.Message;

public class MyHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
