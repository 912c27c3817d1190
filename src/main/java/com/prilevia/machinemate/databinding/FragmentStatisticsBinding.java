/*
 * Holds the statistics screen's views: the machine name and short name labels, a prompt label, a
 * Spinner for choosing a setting and a LineChart, all under a ConstraintLayout inside a
 * NestedScrollView root. bind looks each one up in a fixed order and builds the binding only when
 * all six are found; inflate creates the view tree from the layout and delegates to bind. A
 * missing view ends in an exception naming its resource instead of a binding with null fields.
 */
package com.prilevia.machinemate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.prilevia.machinemate.R;

public final class FragmentStatisticsBinding implements ViewBinding {
    /**
     * A ConstraintLayout found by id under the root; it is a separate object from rootView.
     */
    public final ConstraintLayout frameLayout;
    public final LineChart lineChart;
    public final TextView machineNameTextView;
    public final TextView machineShortNameTextView;
    public final TextView selectSetingForStatisticTextView;
    public final Spinner settingsDropDown;
    /**
     * Returned by getRoot as a NestedScrollView; bind casts the view it is given to that type.
     */
    private final NestedScrollView rootView;

    private FragmentStatisticsBinding(NestedScrollView rootView, ConstraintLayout frameLayout, LineChart lineChart, TextView machineNameTextView, TextView machineShortNameTextView, TextView selectSetingForStatisticTextView, Spinner settingsDropDown) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.lineChart = lineChart;
        this.machineNameTextView = machineNameTextView;
        this.machineShortNameTextView = machineShortNameTextView;
        this.selectSetingForStatisticTextView = selectSetingForStatisticTextView;
        this.settingsDropDown = settingsDropDown;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false makes inflate return the layout root itself, which bind
     * needs; with attachToParent true the parent must be non-null.
     */
    public static FragmentStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatisticsBinding bind(View rootView) {
        int id = R.id.frameLayout;
        // The checks run in the order frameLayout, lineChart, the two name labels, the prompt
        // label, then the spinner; this order decides which id the error names when several views
        // are missing.
        ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            int id2 = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id2);
            if (lineChart != null) {
                id2 = R.id.machineNameTextView;
                TextView machineNameTextView = ViewBindings.findChildViewById(rootView, id2);
                if (machineNameTextView != null) {
                    id2 = R.id.machineShortNameTextView;
                    TextView machineShortNameTextView = ViewBindings.findChildViewById(rootView, id2);
                    if (machineShortNameTextView != null) {
                        id2 = R.id.selectSetingForStatisticTextView;
                        TextView selectSetingForStatisticTextView = ViewBindings.findChildViewById(rootView, id2);
                        if (selectSetingForStatisticTextView != null) {
                            id2 = R.id.settingsDropDown;
                            Spinner settingsDropDown = ViewBindings.findChildViewById(rootView, id2);
                            if (settingsDropDown != null) {
                                return new FragmentStatisticsBinding((NestedScrollView) rootView, frameLayout, lineChart, machineNameTextView, machineShortNameTextView, selectSetingForStatisticTextView, settingsDropDown);
                            }
                            // As in each else branch, id takes the id2 of the failed lookup; for
                            // instance, a layout lacking only the spinner reaches here with id2
                            // equal to R.id.settingsDropDown.
                            id = id2;
                        } else {
                            id = id2;
                        }
                    } else {
                        id = id2;
                    }
                } else {
                    id = id2;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
