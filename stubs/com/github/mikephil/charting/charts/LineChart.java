// Stand-in for MPAndroidChart (not served): lines through each data set's points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws straight segments and filled circles in the set's first colour only. Cubic modes,
     * fills and value labels are ignored, unlike in the library.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float[] r = range();
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i > 0) {
                    Entry p = values.get(i - 1);
                    canvas.drawLine(px(p.getX(), r), py(p.getY(), r), px(e.getX(), r), py(e.getY(), r), paint);
                }
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX(), r), py(e.getY(), r), set.getCircleRadius(), paint);
            }
        }
    }
}
