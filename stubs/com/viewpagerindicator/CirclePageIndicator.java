// Stand-in for ViewPagerIndicator (not served): a circle a page, the current one drawn full, following a ViewPager.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Styled attributes are not read and the color is fixed; the library's indicator takes radius
     * and colors from them.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF1E88E5);
    }

    public void setViewPager(ViewPager pager) {
        // A pager without an adapter gives zero dots; the library's setViewPager throws
        // IllegalStateException instead.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
            }
        });
        requestLayout();
    }

    public int getDotCount() {
        return count;
    }

    public int getSelectedPosition() {
        return current;
    }

    private void select(int position, int pages) {
        current = position;
        if (pages != count) {
            count = pages;
            requestLayout();
        }
        invalidate();
    }

    private float dot() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count * dot() * 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (dot() * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = dot();
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == current ? 255 : 90);
            canvas.drawCircle(d + i * 2 * d, getHeight() / 2f, d / 2, paint);
        }
    }
}
