/*
 * Stand-in for MPAndroidChart's LineChart, which no package registry here serves. It is a plain View
 * that the statistics layout can hold; only what the app calls is here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
