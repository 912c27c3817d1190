/*
 * Gives typed access to the new-machine form: the scroll-view root, an inner ConstraintLayout, the
 * name, short name and description fields with their labels, and the save and cancel buttons.
 * inflate builds the layout and passes its root to bind, and bind finds every view before calling
 * the private constructor, so a returned binding holds no null view. If any view is absent, bind
 * throws instead of returning a partial binding.
 */
package com.prilevia.machinemate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilevia.machinemate.R;

public final class FragmentNewMachineBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final Button newMachineCancelButton;
    public final EditText newMachineDescriptionEditTextTextMultiLine;
    public final TextView newMachineDescriptionTextView;
    public final EditText newMachineNameEditText;
    public final TextView newMachineNameTextView;
    public final Button newMachineSaveButton;
    public final EditText newMachineShortNameEditText;
    public final TextView newMachineShortNameTextView;
    /**
     * Kept private and exposed through getRoot, which returns it as the concrete NestedScrollView
     * type rather than a plain View.
     */
    private final NestedScrollView rootView;

    private FragmentNewMachineBinding(NestedScrollView rootView, ConstraintLayout constraintLayout, Button newMachineCancelButton, EditText newMachineDescriptionEditTextTextMultiLine, TextView newMachineDescriptionTextView, EditText newMachineNameEditText, TextView newMachineNameTextView, Button newMachineSaveButton, EditText newMachineShortNameEditText, TextView newMachineShortNameTextView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.newMachineCancelButton = newMachineCancelButton;
        this.newMachineDescriptionEditTextTextMultiLine = newMachineDescriptionEditTextTextMultiLine;
        this.newMachineDescriptionTextView = newMachineDescriptionTextView;
        this.newMachineNameEditText = newMachineNameEditText;
        this.newMachineNameTextView = newMachineNameTextView;
        this.newMachineSaveButton = newMachineSaveButton;
        this.newMachineShortNameEditText = newMachineShortNameEditText;
        this.newMachineShortNameTextView = newMachineShortNameTextView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentNewMachineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach so that it returns the layout's own root; attachment,
     * when requested, is done here with addView, which needs a non-null parent.
     */
    public static FragmentNewMachineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewMachineBinding bind(View rootView) {
        int id = R.id.constraintLayout;
        // Unlike the machine list binding, the ConstraintLayout here is a descendant found by id,
        // not the root itself.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            // id2 is reused for every lookup after the first: each step overwrites it with the
            // next view's id before searching, so at any failure it holds the id of the view that
            // was just not found.
            int id2 = R.id.newMachineCancelButton;
            Button newMachineCancelButton = ViewBindings.findChildViewById(rootView, id2);
            if (newMachineCancelButton != null) {
                id2 = R.id.newMachineDescriptionEditTextTextMultiLine;
                EditText newMachineDescriptionEditTextTextMultiLine = ViewBindings.findChildViewById(rootView, id2);
                if (newMachineDescriptionEditTextTextMultiLine != null) {
                    id2 = R.id.newMachineDescriptionTextView;
                    TextView newMachineDescriptionTextView = ViewBindings.findChildViewById(rootView, id2);
                    if (newMachineDescriptionTextView != null) {
                        id2 = R.id.newMachineNameEditText;
                        EditText newMachineNameEditText = ViewBindings.findChildViewById(rootView, id2);
                        if (newMachineNameEditText != null) {
                            id2 = R.id.newMachineNameTextView;
                            TextView newMachineNameTextView = ViewBindings.findChildViewById(rootView, id2);
                            if (newMachineNameTextView != null) {
                                id2 = R.id.newMachineSaveButton;
                                Button newMachineSaveButton = ViewBindings.findChildViewById(rootView, id2);
                                if (newMachineSaveButton != null) {
                                    id2 = R.id.newMachineShortNameEditText;
                                    EditText newMachineShortNameEditText = ViewBindings.findChildViewById(rootView, id2);
                                    if (newMachineShortNameEditText != null) {
                                        id2 = R.id.newMachineShortNameTextView;
                                        TextView newMachineShortNameTextView = ViewBindings.findChildViewById(rootView, id2);
                                        if (newMachineShortNameTextView != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is cast to NestedScrollView, so a layout with
                                            // another root type throws ClassCastException here.
                                            return new FragmentNewMachineBinding((NestedScrollView) rootView, constraintLayout, newMachineCancelButton, newMachineDescriptionEditTextTextMultiLine, newMachineDescriptionTextView, newMachineNameEditText, newMachineNameTextView, newMachineSaveButton, newMachineShortNameEditText, newMachineShortNameTextView);
                                        }
                                        // Every else branch copies id2 into id, the single
                                        // variable the exception below reads; if the save button
                                        // were missing, id2 would still be
                                        // R.id.newMachineSaveButton and that is the name reported.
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
        // Only the first missing view is reported, because the lookups stop at the first null;
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
