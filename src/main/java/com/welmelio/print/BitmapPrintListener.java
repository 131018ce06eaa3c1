/*
 * Continues a single-bitmap print once the thickness result arrives: on success it reports
 * success, checks for a printer name, then hands scaling and printing to a background
 * ScaleAndPrintTask; on failure it forwards the error.
 */
package com.welmelio.print;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welmelio.print.listener.OnSetThicknessListener;
import com.welmelio.print.util.ThreadUtils;

public class BitmapPrintListener implements OnSetThicknessListener {
    public final PrintSdk sdk;
    public final OnSetThicknessListener listener;
    public final Bitmap bitmap;
    public final int copies;

    public BitmapPrintListener(PrintSdk sdk, OnSetThicknessListener listener, Bitmap bitmap, int copies) {

        this.sdk = sdk;
        this.listener = listener;
        this.bitmap = bitmap;
        this.copies = copies;
    }

    @Override
    public void onSetThickness(boolean success, String errMsg) {
        if (success) {
            listener.onSetThickness(true, errMsg);
            // An empty name means no device, so the caller then gets success followed by this
            // failure.
            if (TextUtils.isEmpty(PrintSdk.getPrintName(sdk))) {
                listener.onSetThickness(false, "设备未连接");
                return;
            }

            ThreadUtils.runOnSubThread(new ScaleAndPrintTask(this));

        } else {
            listener.onSetThickness(false, errMsg);
        }
    }
}
