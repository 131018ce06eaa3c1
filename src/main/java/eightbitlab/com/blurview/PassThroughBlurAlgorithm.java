package eightbitlab.com.blurview;

import android.graphics.Bitmap;

import blur.BlurAlgorithm;

/**
 * Pass-through implementation: returns the source bitmap unchanged (no blur).
 */
class PassThroughBlurAlgorithm implements BlurAlgorithm {

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // Return the original bitmap unchanged
        return bitmap;
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        // Use a reasonable default
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * True stops BlurViewImpl from rebinding blurCanvas. This is valid because blur returns the
     * bitmap it was given.
     */
    @Override
    public boolean canModifyBitmap() {
        // No need to recreate canvas bitmap; we just pass through
        return true;
    }

    @Override
    public void release() {
        // No-op
    }
}
