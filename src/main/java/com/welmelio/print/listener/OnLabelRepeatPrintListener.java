/*
 * Single callback that receives a Bitmap to print again.
 */
package com.welmelio.print.listener;

import android.graphics.Bitmap;

public interface OnLabelRepeatPrintListener {
    void onRepeatPrint(Bitmap printBitmap);
}
