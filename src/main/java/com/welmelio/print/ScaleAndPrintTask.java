/*
 * Scales the owner's bitmap to the print width and starts printing it, reporting a busy error to
 * the owner's listener when printBitmapAsync refuses.
 */
package com.welmelio.print;

import android.graphics.Bitmap;

public class ScaleAndPrintTask implements Runnable {
    public final BitmapPrintListener owner;

    public ScaleAndPrintTask(BitmapPrintListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Bitmap bitmapNew = owner.sdk.scaleBitmap(owner.bitmap);
        if (!owner.sdk.printBitmapAsync(owner.copies, bitmapNew)) {
            owner.listener.onSetThickness(false, "正在打印，请稍后重试！");
        }
    }
}
