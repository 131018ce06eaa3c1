// Stand-in for BlurView (not served): how a bitmap is blurred.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    Bitmap.Config getBitmapConfig();

    boolean canModifyBitmap();

    void release();
}
