/*
 * Binds the training-detail layout, whose root is a NestedScrollView, to typed fields for its
 * seven child views. Either inflate overload inflates the layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding from them. The fields are final and set once in the private
 * constructor, so a binding holds the views of one inflated tree.
 */
package com.prilevia.machinemate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilevia.machinemate.R;

public final class FragmentTrainingDetailBinding implements ViewBinding {
    public final ImageButton addSettingImageButton;
    public final TextView machineNameTextView;
    public final TextView machineShortNameTextView;
    /**
     * Kept private and returned by getRoot; bind casts the passed root to this type.
     */
    private final NestedScrollView rootView;
    public final LinearLayout settingLinearLayout;
    public final Button trainingCancelButton;
    public final TextView trainingDateTextView;
    public final Button trainingSaveButton;

    private FragmentTrainingDetailBinding(NestedScrollView rootView, ImageButton addSettingImageButton, TextView machineNameTextView, TextView machineShortNameTextView, LinearLayout settingLinearLayout, Button trainingCancelButton, TextView trainingDateTextView, Button trainingSaveButton) {
        this.rootView = rootView;
        this.addSettingImageButton = addSettingImageButton;
        this.machineNameTextView = machineNameTextView;
        this.machineShortNameTextView = machineShortNameTextView;
        this.settingLinearLayout = settingLinearLayout;
        this.trainingCancelButton = trainingCancelButton;
        this.trainingDateTextView = trainingDateTextView;
        this.trainingSaveButton = trainingSaveButton;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so the root gets no layout params from a
     * parent and is added nowhere.
     */
    public static FragmentTrainingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrainingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand afterwards, so bind gets the same root
        // either way; parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_training_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first of the seven views that the layout lacks.
     */
    public static FragmentTrainingDetailBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id; if machineShortNameTextView were absent, the throw below would name
        // R.id.machineShortNameTextView.
        int id = R.id.addSettingImageButton;
        ImageButton addSettingImageButton = ViewBindings.findChildViewById(rootView, id);
        if (addSettingImageButton != null) {
            id = R.id.machineNameTextView;
            TextView machineNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (machineNameTextView != null) {
                id = R.id.machineShortNameTextView;
                TextView machineShortNameTextView = ViewBindings.findChildViewById(rootView, id);
                if (machineShortNameTextView != null) {
                    id = R.id.settingLinearLayout;
                    LinearLayout settingLinearLayout = ViewBindings.findChildViewById(rootView, id);
                    if (settingLinearLayout != null) {
                        id = R.id.trainingCancelButton;
                        Button trainingCancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (trainingCancelButton != null) {
                            id = R.id.trainingDateTextView;
                            TextView trainingDateTextView = ViewBindings.findChildViewById(rootView, id);
                            if (trainingDateTextView != null) {
                                id = R.id.trainingSaveButton;
                                Button trainingSaveButton = ViewBindings.findChildViewById(rootView, id);
                                if (trainingSaveButton != null) {
                                    // Reached only when all seven lookups succeeded; a root that
                                    // is not a NestedScrollView fails here with
                                    // ClassCastException.
                                    return new FragmentTrainingDetailBinding((NestedScrollView) rootView, addSettingImageButton, machineNameTextView, machineShortNameTextView, settingLinearLayout, trainingCancelButton, trainingDateTextView, trainingSaveButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
