/*
 * Scales each of the owner's label bitmaps into a new list and starts a label print of them; when
 * printLabelListAsync refuses, whether disconnected or busy, the listener gets a busy error.
 */
package com.welmelio.print;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ScaleListTask implements Runnable {
    public final LabelPrintListener owner;

    public ScaleListTask(LabelPrintListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        List<Bitmap> list1 = new ArrayList<>();
        for ( Bitmap bitmap : (List<Bitmap>)owner.list) {
            Bitmap bitmapNew = owner.sdk.scaleBitmap(bitmap);
            list1.add(bitmapNew);
        }
        if (!owner.sdk.printLabelListAsync(owner.copies, list1)) {
            owner.listener.onSetThickness(false, "正在打印，请稍后重试！");
        }
    }
}
