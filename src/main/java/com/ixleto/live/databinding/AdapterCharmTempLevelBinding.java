/*
 * Binds adapter_charm_temp_level, a ConstraintLayout root holding a plain View and a TextView; the
 * root is also exposed a second time as cosBack. Inflation funnels into bind, which takes cosBack
 * straight from the root. It then looks up rightview and tv_level in order and throws a
 * NullPointerException naming the first missing id.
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

/**
 * ViewBinding for {@code R/layout/adapter_charm_temp_level}
 */
public final class AdapterCharmTempLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind assigns it from the root without a lookup.
     */
    @NonNull
    public final ConstraintLayout cosBack;

    @NonNull
    public final View rightview;

    @NonNull
    public final TextView tvLevel;

    /**
     * Only bind constructs instances, so all three fields are non-null.
     */
    private AdapterCharmTempLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cosBack, @NonNull View rightview,
            @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.cosBack = cosBack;
        this.rightview = rightview;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCharmTempLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCharmTempLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attaching by hand keeps the returned view as the
        // layout root.
        View root = inflater.inflate(R.layout.adapter_charm_temp_level, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCharmTempLevelBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // id is not assigned yet, but no break can happen before the first lookup sets it. A
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout cosBack = (ConstraintLayout) rootView;

            id = R.id.rightview;
            View rightview = ViewBindings.findChildViewById(rootView, id);
            if (rightview == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            return new AdapterCharmTempLevelBinding((ConstraintLayout) rootView, cosBack, rightview,
                    tvLevel);
        }
        // id is rightview or tv_level, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
