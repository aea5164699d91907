/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a single title TextView,
 * giving callers typed access to it. Callers either inflate through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * checks that the child exists before the object is built, so a built binding always holds
 * non-null views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterActCenterTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitleText;

    private AdapterActCenterTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterActCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterActCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the inflated root itself; attaching by hand afterwards
        // keeps that return value for bind.
        View root = inflater.inflate(R.layout.adapter_act_center_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterActCenterTitleBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // The cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new AdapterActCenterTitleBinding((ConstraintLayout) rootView, tvTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
