/*
 * Stand-in for MPAndroidChart's LineDataSet (see charts/LineChart.java): the points of one line, in
 * the order given; the label is not shown.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        // Copies the list and throws on null; MPAndroidChart keeps the caller's list and treats
        // null as empty.
        this.entries = new ArrayList<>(entries);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
