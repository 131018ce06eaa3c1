// Stand-in for MPAndroidChart (not served): bars, stacked where an entry has several values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean highlightFullBar;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Draws only the bar rectangles, each 0.7 x-units wide. The stored flags are ignored, and
     * value labels, shadows and the bar width set in the data are not drawn, unlike in the
     * library.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float[] r = range();
        float half = getWidth() / (r[1] - r[0]) * 0.35f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float x = px(e.getX(), r);
                float[] stack = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int i = 0; i < stack.length; i++) {
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(x - half, py(base + stack[i], r), x + half, py(base, r), paint);
                    base += stack[i];
                }
            }
        }
    }
}
