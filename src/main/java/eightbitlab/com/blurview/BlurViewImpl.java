/*
 * Produces a blurred backdrop for blurView from what rootView draws. Each update clears the bitmap
 * or paints the overlay drawable into it, draws rootView into it shifted so blurView's region
 * starts at the origin, then runs the BlurAlgorithm; the bitmap is one eighth of the view's size,
 * padded to multiples of 64. draw then scales that bitmap back up onto the view's canvas and adds
 * the overlay color. The bitmap and canvas are built in setupBlur, at construction or after the
 * first layout, and updates run from draw itself or, with auto update on, before each draw pass.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import blur.BlurAlgorithm;
import blur.BlurSettings;

final class BlurViewImpl implements BlurController {
    /**
     * Each bitmap pixel covers an 8 by 8 block of view pixels; draw scales back up by this.
     */
    private final float downsampleFactor = 8;
    private float blurRadius = 16; // default, changed by setBlurRadius

    /**
     * True once a bitmap and canvas exist; draw and updateBlurBitmap do nothing until then and
     * after destroy.
     */
    private boolean blurred;
    private boolean blurEnabled = true;

    private Bitmap blurredBitmap;
    private Canvas blurCanvas;
    private BlurAlgorithm blurAlgorithm;

    final View blurView;
    /**
     * Fraction of the 64-aligned bitmap actually covered by the view, set by allocateBitmap.
     */
    private float scaleX = 1;
    private float scaleY = 1;

    /**
     * When true, the root transform is applied to blurCanvas once at setup instead of on every
     * update.
     */
    private boolean skipTransform;

    private int overlayColor;

    private Drawable overlayDrawable;

    private final Paint paint;

    /**
     * Buffers reused by getLocationOnScreen in applyRootTransform.
     */
    private final int[] rootLocation = new int[2];
    private final int[] viewLocation = new int[2];
    private final ViewGroup rootView;

    /**
     * Returning true lets the pending draw pass go ahead after the bitmap is refreshed.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            updateBlurBitmap();
            return true;
        }
    };

    BlurViewImpl(View blurView, ViewGroup rootView, int overlayColor) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.overlayColor = overlayColor;
        // Bitmap filtering smooths the small bitmap when draw scales it up.
        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Starts with a pass-through algorithm, so nothing is blurred until setBlurAlgorithm
        // replaces it.
        this.blurAlgorithm = new PassThroughBlurAlgorithm();

        int initialWidth = blurView.getMeasuredWidth();
        int initialHeight = blurView.getMeasuredHeight();
        // Before layout the measured size is often zero, in which case setup waits for the first
        // global layout.
        if (isEmptySize(initialWidth, initialHeight)) {
            setupLayoutListener();
        } else {
            setupBlur(initialWidth, initialHeight);
        }
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (!blurEnabled || !blurred) return true;

        // blurView is part of rootView, so rootView.draw(blurCanvas) in updateBlurBitmap reaches
        // this method with blurCanvas; returning here stops it from starting another update and
        // drawing the bitmap into itself.
        if (canvas == blurCanvas) return false;

        // Keep blur bitmap up-to-date before drawing it
        updateBlurBitmap();

        canvas.save();
        // Maps the padded bitmap back to view size: with bitmap width 192 and scaleX 0.703125 the
        // factor is 5.625, and 192 times 5.625 gives 1080.
        canvas.scale(downsampleFactor * scaleX, downsampleFactor * scaleY);
        canvas.drawBitmap(blurredBitmap, 0, 0, paint);
        canvas.restore();

        // The overlay color is drawn after restore, so it fills the canvas at full size.
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public void destroy() {
        // Removing the pre-draw listener and clearing blurred turn later draw and update calls
        // into no-ops.
        setAutoUpdate(false);
        blurAlgorithm.release();
        blurred = false;
    }

    void setupBlur(int width, int height) {
        if (isEmptySize(width, height)) {
            // With no area there is nothing to draw, so the view skips drawing and blurred is left
            // unchanged.
            blurView.setWillNotDraw(true);
            return;
        } else {
            blurView.setWillNotDraw(false);
        }

        allocateBitmap(width, height);
        blurCanvas = new Canvas(blurredBitmap);
        blurred = true;

        // The transform needs scaleX and scaleY from allocateBitmap, so it must come after
        // allocation, and it stays on blurCanvas for every later frame.
        if (skipTransform) {
            applyRootTransform();
        }
    }

    @Override
    public void updateBlur() {
        // Rebuild the blur bitmap for the current view size
        setupBlur(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    /**
     * Call this method to update the blurred bitmap.
     */
    void updateBlurBitmap() {
        if (!blurEnabled || !blurred) {
            return;
        }

        // Clear the frame with the overlay drawable, or with transparency
        if (overlayDrawable == null) {
            blurredBitmap.eraseColor(Color.TRANSPARENT);
        } else {
            // The drawable is painted onto blurCanvas before rootView, so it sits under the root
            // content.
            overlayDrawable.draw(blurCanvas);
        }

        if (skipTransform) {
            // blurCanvas already carries the transform set once in setupBlur, so later moves of
            // the view are not followed until updateBlur.
            rootView.draw(blurCanvas);
        } else {
            // save and restore stop the transform from piling up across frames; it is recomputed
            // from current screen positions each time.
            blurCanvas.save();
            // Adjust canvas so that the view appears correctly over parent
            applyRootTransform();
            rootView.draw(blurCanvas);
            blurCanvas.restore();
        }

        applyBlur();
    }

    private void applyBlur() {
        // The algorithm may return a different bitmap, which replaces the field.
        blurredBitmap = blurAlgorithm.blur(blurredBitmap, blurRadius);

        // When the algorithm reports it cannot modify the bitmap, the canvas is pointed at the
        // returned one so the next frame draws into it.
        if (!blurAlgorithm.canModifyBitmap()) {
            blurCanvas.setBitmap(blurredBitmap);
        }
    }

    private void setupLayoutListener() {
        blurView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so setup runs only once, on the first layout pass.
                blurView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = blurView.getMeasuredWidth();
                int height = blurView.getMeasuredHeight();
                setupBlur(width, height);
            }
        });
    }

    private int toBlockCount(float value) {
        // Rounds up: 1 to 8 pixels give 1 block, 9 give 2, and 0 gives 0.
        return (int) Math.ceil(value / downsampleFactor);
    }

    private boolean isEmptySize(int width, int height) {
        // Empty when either side gives zero blocks, as with a zero measured size.
        return toBlockCount(height) == 0 || toBlockCount(width) == 0;
    }

    private void allocateBitmap(int width, int height) {
        int blockWidth = toBlockCount(width);
        int blockHeight = toBlockCount(height);
        // For a 1080 by 500 view: blocks are 135 by 63, aligned to 192 by 64, so scaleX is 135/192
        // = 0.703125 and scaleY is 63/64 = 0.984375.
        int alignedWidth = alignTo64(blockWidth);
        int alignedHeight = alignTo64(blockHeight);
        scaleY = (float) blockHeight / (float) alignedHeight;
        scaleX = (float) blockWidth / (float) alignedWidth;
        blurredBitmap = Bitmap.createBitmap(alignedWidth, alignedHeight, blurAlgorithm.getBitmapConfig());
    }

    private int alignTo64(int width) {
        // Rounds up to a multiple of 64: 64 stays 64, 65 becomes 128.
        int reminder = width % 64;
        if (reminder == 0) {
            return width;
        } else {
            return width - reminder + 64;
        }
    }

    private void applyRootTransform() {
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(viewLocation);
        // Offset of blurView inside rootView in screen pixels.
        int offsetX = viewLocation[0] - rootLocation[0];
        int offsetY = viewLocation[1] - rootLocation[1];
        float scaledFactorX = downsampleFactor * scaleX;
        float scaledFactorY = downsampleFactor * scaleY;
        // With offsetX 40 and factor 5.625, dx is about -7.11; after the scale below, a root pixel
        // at x lands at (x - 40) / 5.625, so blurView's left edge falls at bitmap x 0.
        float dx = -offsetX / scaledFactorX;
        float dy = -offsetY / scaledFactorY;
        blurCanvas.translate(dx, dy);
        blurCanvas.scale(1 / scaledFactorX, 1 / scaledFactorY);
    }

    @Override
    public BlurSettings setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
        // The new algorithm's bitmap config is used only at the next allocation in setupBlur; the
        // current bitmap keeps the old one.
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    @Override
    public BlurSettings setAutoUpdate(boolean enable) {
        // Ensure single listener
        blurView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);

        // Disabling only removes the listener; no update is triggered.
        if (enable) {
            blurView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    @Override
    public BlurSettings setOverlayDrawable(Drawable overlayDrawable) {
        // Takes effect on the next update; null goes back to erasing with transparency.
        this.overlayDrawable = overlayDrawable;
        return this;
    }

    @Override
    public BlurSettings setSkipTransform(boolean skipTransform) {
        // setupBlur reads this only when allocating, so set it before setup or call updateBlur
        // afterwards.
        this.skipTransform = skipTransform;
        return this;
    }

    @Override

    public BlurSettings setBlurRadius(float radius) {
        // Used by the next applyBlur; the current bitmap is not re-blurred.
        this.blurRadius = radius;
        return this;
    }

}
