/*
 * Offers one bitmap processing call, gated on the process activation flag in LanlavoClient. When
 * that flag is off, it returns null instead of processing.
 */
package com.lanlavo.sdk.client;

import a.a.BitmapProcessor;

import android.graphics.Bitmap;

import com.lanlavo.sdk.d.TagUtils;


public class ProcessApi {
    private static final String TAG = TagUtils.tagOf(PrintApi.class);

    private static boolean isActivated(){
        return LanlavoClient.isProcessActivated();
    }

    private static boolean checkClient(){
        return isActivated() ? true : false;
    }

    /**
     * When activated, returns whatever BitmapProcessor.process yields for the source bitmap with
     * the fixed argument 2.
     */
    public static Bitmap getScanProcessBmp(Bitmap srcImg){
        if(!checkClient()) return null;

        return BitmapProcessor.process(srcImg, 2);
    }
}
