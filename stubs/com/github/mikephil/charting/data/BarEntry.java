// Stand-in for MPAndroidChart (not served): a bar, plain or stacked (y is the sum of the stack).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    public BarEntry(float x, float y, android.graphics.drawable.Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float[] yVals, android.graphics.drawable.Drawable icon) {
        super(x, sum(yVals), icon);
        this.yVals = yVals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
