/*
 * Stand-in for MPAndroidChart's LineChart, which no package registry here serves. Only what the app
 * calls is here: it keeps the LineData it is given and draws each line through its points, scaled to
 * the view's size; without points it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private static final float PADDING = 24f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(21, 101, 192));
        linePaint.setStrokeWidth(4f);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this stub draws nothing, unlike MPAndroidChart, which shows a no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            LineDataSet dataSet = data.getDataSetByIndex(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float width = getWidth() - 2 * PADDING;
        float height = getHeight() - 2 * PADDING;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            LineDataSet dataSet = data.getDataSetByIndex(set);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                // A single value on an axis sits in the middle of it.
                float x = PADDING + (maxX > minX ? (entry.getX() - minX) / (maxX - minX) : 0.5f) * width;
                float y = PADDING + (maxY > minY ? (maxY - entry.getY()) / (maxY - minY) : 0.5f) * height;
                canvas.drawCircle(x, y, 6f, linePaint);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
