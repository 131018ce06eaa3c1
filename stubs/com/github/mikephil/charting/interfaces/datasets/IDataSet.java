// Stand-in for MPAndroidChart (not served): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    int getEntryCount();

    String getLabel();

    List<Integer> getColors();

    int getColor(int index);

    boolean isVisible();

    boolean isHighlightEnabled();
}
