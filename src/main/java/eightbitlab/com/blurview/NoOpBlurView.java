/*
 * Used where no blurring is wanted: each BlurSettings setter only returns this for chaining, and
 * the other methods have no effect.
 */
package eightbitlab.com.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import blur.BlurAlgorithm;
import blur.BlurSettings;

/**
 * Blur controller that does nothing.
 */
class NoOpBlurView implements BlurController {

    /**
     * Returns true, the same value BlurViewImpl gives when blurring is off or not yet set up.
     */
    @Override
    public boolean draw(Canvas canvas) {
        // Do nothing
        return true;
    }

    @Override
    public void updateBlur() {
        // Do nothing
    }

    @Override
    public void destroy() {
        // Do nothing
    }

    @Override
    public BlurSettings setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
        return this;
    }

    @Override
    public BlurSettings setAutoUpdate(boolean enable) {
        return this;
    }

    @Override
    public BlurSettings setOverlayDrawable(Drawable overlayDrawable) {
        return this;
    }

    @Override
    public BlurSettings setSkipTransform(boolean skipTransform) {
        return this;
    }

    @Override
    public BlurSettings setBlurRadius(float radius) {
        return this;
    }
}
