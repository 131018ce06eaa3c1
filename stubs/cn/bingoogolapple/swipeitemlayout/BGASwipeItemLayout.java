// Stand-in for bga-swipeitemlayout (not served): the top child slides left over the bottom one (the actions); a drag past
// half of the bottom child's width opens it.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library, which moves the top child with a ViewDragHelper and can swipe either way as
 * its XML attributes choose, this stub only shifts the top child's translationX to the left and
 * reads none of those attributes.
 */
public class BGASwipeItemLayout extends FrameLayout {
    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final int touchSlop;
    private BGASwipeItemLayoutDelegate delegate;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    private View top() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float actionsWidth() {
        return getChildCount() > 1 && getChildAt(0).getWidth() > 0 ? getChildAt(0).getWidth() : getWidth() / 3f;
    }

    public boolean isOpened() {
        View t = top();
        return t != null && t.getTranslationX() != 0f;
    }

    public void openWithAnim() {
        View t = top();
        if (t == null) return;
        if (delegate != null) delegate.onBGASwipeItemLayoutStartOpen(this);
        t.animate().translationX(-actionsWidth()).start();
        // The opened callback fires here as soon as the slide starts, while the library reports it
        // only once the item has settled open.
        if (delegate != null) delegate.onBGASwipeItemLayoutOpened(this);
    }

    public void close() {
        View t = top();
        if (t == null) return;
        boolean was = t.getTranslationX() != 0f;
        t.setTranslationX(0f);
        if (was && delegate != null) delegate.onBGASwipeItemLayoutClosed(this);
    }

    public void closeWithAnim() {
        View t = top();
        if (t == null) return;
        boolean was = t.getTranslationX() != 0f;
        t.animate().translationX(0f).start();
        if (was && delegate != null) delegate.onBGASwipeItemLayoutClosed(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            View t = top();
            startTranslation = t == null ? 0 : t.getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View t = top();
        if (t == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = t.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                t.setTranslationX(Math.max(-actionsWidth(), Math.min(0f, startTranslation + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (-t.getTranslationX() > actionsWidth() / 2) openWithAnim();
                else closeWithAnim();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
