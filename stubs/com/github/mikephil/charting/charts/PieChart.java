// Stand-in for MPAndroidChart (not served): a pie of the first data set's slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    private float total(PieDataSet set) {
        float t = 0;
        for (PieEntry e : set.getValues()) t += Math.abs(e.getValue());
        return t;
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        if (total <= 0) return null;
        // The angle alone picks the slice, so a tap anywhere, even outside the pie, selects one.
        // The library ignores taps beyond the radius or in the hole.
        double angle = (Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f)) + 450) % 360;
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            if (angle >= start && angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight high) {
        PieDataSet set = data == null ? null : data.getDataSet();
        int i = (int) high.getX();
        return set != null && i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }

    /**
     * Draws full wedges only. The hole, slice labels and percentages are never drawn here,
     * whatever the flags say.
     */
    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float size = Math.min(getWidth(), getHeight()) * 0.9f;
        RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        float start = -90f;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
