package com.welmelio.print;

import android.text.TextUtils;

import com.welmelio.print.listener.OnSetThicknessListener;
import com.welmelio.print.util.ThreadUtils;

import java.util.List;

/**
 * Continues a label print after the thickness result. Unlike the bitmap path, the connection is
 * checked before success is reported, so a missing device gives the caller only one result.
 */
public class LabelPrintListener implements OnSetThicknessListener {
    public final PrintSdk sdk;
    public final OnSetThicknessListener listener;
    /**
     * Raw list: ScaleListTask casts it and expects Bitmap elements.
     */
    public final List list;
    public final int copies;

    public LabelPrintListener(PrintSdk sdk, OnSetThicknessListener listener, List list, int copies) {

        this.sdk = sdk;
        this.listener = listener;
        this.list = list;
        this.copies = copies;
    }

    @Override
    public void onSetThickness(boolean success, String errMsg) {
        if (success) {
            if (TextUtils.isEmpty(PrintSdk.getPrintName(sdk))) {
                listener.onSetThickness(false, "设备未连接");
                return;
            }
            listener.onSetThickness(true, errMsg);

            ThreadUtils.runOnSubThread(new ScaleListTask(this));


        } else {
            listener.onSetThickness(false, errMsg);

        }

    }


}
