// Stand-in for MPAndroidChart (not served): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;
import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    /**
     * Gives one grouped decimal; MPAndroidChart's base returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value) {
        return getFormattedValue(value);
    }
}
