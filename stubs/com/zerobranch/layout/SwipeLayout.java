// Stand-in for zerobranch SwipeLayout (not served): the top child slides sideways over the others; a drag past half the
// menu width opens it, past most of the width counts as a full swipe.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }

    private final int touchSlop;
    private SwipeActionsListener listener;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No attributes are read: zerobranch's layout picks the dragged, left and right views and the
     * allowed swipe directions from XML, while this stub drags its last child either way.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.listener = listener;
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float menuWidth() {
        float w = 0;
        for (int i = 0; i < getChildCount() - 1; i++) w = Math.max(w, getChildAt(i).getWidth());
        return w > 0 && w < getWidth() ? w : getWidth() / 3f;
    }

    public boolean isClosed() {
        View s = surface();
        return s == null || s.getTranslationX() == 0f;
    }

    public void close() {
        close(true);
    }

    public void close(boolean animated) {
        View s = surface();
        if (s == null) return;
        boolean wasOpen = s.getTranslationX() != 0f;
        if (animated) s.animate().translationX(0f).start();
        else s.setTranslationX(0f);
        if (wasOpen && listener != null) listener.onClose();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            View s = surface();
            startTranslation = s == null ? 0 : s.getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View s = surface();
        if (s == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = s.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                s.setTranslationX(startTranslation + ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(s);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void settle(View s) {
        float t = s.getTranslationX();
        float menu = menuWidth();
        int direction = t < 0 ? LEFT : RIGHT;
        if (Math.abs(t) > getWidth() * 0.8f) {
            s.animate().translationX(Math.signum(t) * getWidth()).start();
            if (listener != null) listener.onOpen(direction, true);
        } else if (Math.abs(t) > menu / 2) {
            s.animate().translationX(Math.signum(t) * menu).start();
            if (listener != null) listener.onOpen(direction, false);
        } else {
            close(true);
        }
    }
}
