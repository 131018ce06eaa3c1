// Stand-in for BlurView (not served): a frame that draws, blurred, what lies behind it in the given root view.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final int DOWNSAMPLE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClear;
    private float radius = 16f;
    private boolean enabled = true;
    private int overlayColor;
    private boolean drawingRoot;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        if (algorithm == null) algorithm = new RenderScriptBlur(getContext());
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        // The flag is ignored: the library's auto-update redraws the blur whenever the root is
        // about to draw, but here the blur is redone only when this view itself draws, so content
        // changing behind it shows only after this view is invalidated.
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawingRoot) return;
        if (enabled && root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap small = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSAMPLE), Math.max(1, getHeight() / DOWNSAMPLE), algorithm.getBitmapConfig());
            Canvas c = new Canvas(small);
            int[] mine = new int[2], theirs = new int[2];
            getLocationInWindow(mine);
            root.getLocationInWindow(theirs);
            c.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            c.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
            if (frameClear != null) frameClear.draw(c);
            drawingRoot = true;
            try {
                root.draw(c);
            } finally {
                drawingRoot = false;
            }
            Bitmap blurred = algorithm.blur(small, radius / DOWNSAMPLE);
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        super.onDraw(canvas);
    }
}
