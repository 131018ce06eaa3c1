// Stand-in for MPAndroidChart (not served): a chart with x and y axes, drawn from each entry's x and y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Zoom, drag and the other touch flags are only stored: this chart neither zooms nor scrolls,
     * unlike the library.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public int getMaxVisibleCount() {
        return maxVisibleValueCount;
    }

    /**
     * Only the left axis minimum is applied here; axis maxima and the right axis are ignored,
     * though the library applies them. Both y bounds start at 0, so the range always spans 0.
     */
    protected float[] range() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) minY = axisLeft.getAxisMinimum();
        if (maxY <= minY) maxY = minY + 1;
        if (maxX < minX) { minX = 0; maxX = 0; }
        return new float[]{minX - 0.5f, maxX + 0.5f, minY, maxY};
    }

    protected float px(float x, float[] r) {
        return (x - r[0]) / (r[1] - r[0]) * getWidth();
    }

    protected float py(float y, float[] r) {
        return getHeight() - (y - r[2]) / (r[3] - r[2]) * getHeight();
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float[] r = range();
        float best = Float.MAX_VALUE;
        Highlight found = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getValues()) {
                float d = Math.abs(px(e.getX(), r) - x);
                if (d < best) {
                    best = d;
                    found = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return found;
    }
}
