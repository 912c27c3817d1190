/*
 * Wraps the machine list layout. bind looks up the add button, the list's RecyclerView, the search
 * field and the swipe-to-refresh container under the given root and keeps them as final fields.
 * inflate builds the view tree from the layout and hands its root to bind, so both entry points
 * share one check for required views. A missing view stops construction with an exception naming
 * that view's resource.
 */
package com.prilevia.machinemate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilevia.machinemate.R;

public final class FragmentMachineListBinding implements ViewBinding {
    public final FloatingActionButton addNewMachineFab;
    /**
     * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
     * the same object.
     */
    public final ConstraintLayout constraintLayout;
    public final RecyclerView machineListRecyclerView;
    private final ConstraintLayout rootView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swRefresher;

    private FragmentMachineListBinding(ConstraintLayout rootView, FloatingActionButton addNewMachineFab, ConstraintLayout constraintLayout, RecyclerView machineListRecyclerView, SearchView searchView, SwipeRefreshLayout swRefresher) {
        this.rootView = rootView;
        this.addNewMachineFab = addNewMachineFab;
        this.constraintLayout = constraintLayout;
        this.machineListRecyclerView = machineListRecyclerView;
        this.searchView = searchView;
        this.swRefresher = swRefresher;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMachineListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it; the
     * one-argument overload passes null together with false.
     */
    public static FragmentMachineListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_machine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMachineListBinding bind(View rootView) {
        int id = R.id.addNewMachineFab;
        FloatingActionButton addNewMachineFab = ViewBindings.findChildViewById(rootView, id);
        if (addNewMachineFab != null) {
            // The root is cast rather than searched for, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            int id2 = R.id.machineListRecyclerView;
            RecyclerView machineListRecyclerView = ViewBindings.findChildViewById(rootView, id2);
            if (machineListRecyclerView != null) {
                int id3 = R.id.searchView;
                SearchView searchView = ViewBindings.findChildViewById(rootView, id3);
                if (searchView != null) {
                    int id4 = R.id.swRefresher;
                    SwipeRefreshLayout swRefresher = ViewBindings.findChildViewById(rootView, id4);
                    if (swRefresher != null) {
                        return new FragmentMachineListBinding((ConstraintLayout) rootView, addNewMachineFab, constraintLayout, machineListRecyclerView, searchView, swRefresher);
                    }
                    // Each failed check leaves id holding the id that was just searched, so the
                    // exception reports the first missing view; for example, a present button and
                    // list but no search field ends with id set to R.id.searchView.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
