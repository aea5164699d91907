/*
 * Binds the adapter_user_nameplate_select layout, whose ConstraintLayout root holds a second
 * ConstraintLayout, clAdd, and a PagOrImageView, pivSelectView. Inflating goes through bind, which
 * looks up both children by id and throws if either is absent. The constructor therefore only ever
 * receives views that were found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.PagOrImageView;

public final class AdapterUserNameplateSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout separate from the root; both have the same type, so clAdd and
     * getRoot() refer to different views.
     */
    @NonNull
    public final ConstraintLayout clAdd;

    @NonNull
    public final PagOrImageView pivSelectView;

    private AdapterUserNameplateSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdd,
            @NonNull PagOrImageView pivSelectView) {
        this.rootView = rootView;
        this.clAdd = clAdd;
        this.pivSelectView = pivSelectView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserNameplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserNameplateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the returned view is the inflated root and the parent, when given,
        // only supplies layout params; a true attachToParent requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.adapter_user_nameplate_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserNameplateSelectBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // clAdd is searched before pivSelectView, so when both are missing the exception reports
        // cl_add.
        missingId: {
            id = R.id.cl_add;
            ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.piv_select_view;
            PagOrImageView pivSelectView = ViewBindings.findChildViewById(rootView, id);
            if (pivSelectView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new AdapterUserNameplateSelectBinding((ConstraintLayout) rootView, clAdd, pivSelectView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
