/*
 * Binds the adapter_user_nameplate_wall layout, a ConstraintLayout root with eight required
 * children: two LinearLayouts, a PagOrImageView, three TextViews and two plain Views. Both inflate
 * overloads lead into bind, which resolves the children one by one in a fixed order. It builds the
 * binding only when all eight are present; the first absent id ends the search and is named in a
 * NullPointerException. Callers place the row with getRoot and then set the name, time and use
 * text and the image through the public fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.PagOrImageView;

public final class AdapterUserNameplateWallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTopPleaseHolder;

    @NonNull
    public final PagOrImageView pivView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUse;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * vTopPleaseHolder.
     */
    @NonNull
    public final View vBottomPleaseHolder;

    @NonNull
    public final View vTopPleaseHolder;

    private AdapterUserNameplateWallBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llTopPleaseHolder, @NonNull PagOrImageView pivView, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull View vBottomPleaseHolder,
            @NonNull View vTopPleaseHolder) {
        this.rootView = rootView;
        this.llTime = llTime;
        this.llTopPleaseHolder = llTopPleaseHolder;
        this.pivView = pivView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUse = tvUse;
        this.vBottomPleaseHolder = vBottomPleaseHolder;
        this.vTopPleaseHolder = vTopPleaseHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserNameplateWallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without LayoutParams from any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserNameplateWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent; attaching
        // happens only below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_nameplate_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserNameplateWallBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // The eight lookups run in field order. For example, if tv_name and tv_use are both
        // missing, the search stops at tv_name, tv_time and tv_use are never searched, and the
        // message names tv_name.
        missingId: {
            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_top_please_holder;
            LinearLayout llTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
            if (llTopPleaseHolder == null) {
                break missingId;
            }

            // R.id.piv_view is the same id constant the nameplate binding uses, but this lookup
            // searches only under this rootView.
            id = R.id.piv_view;
            PagOrImageView pivView = ViewBindings.findChildViewById(rootView, id);
            if (pivView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.v_bottom_please_holder;
            View vBottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
            if (vBottomPleaseHolder == null) {
                break missingId;
            }

            id = R.id.v_top_please_holder;
            View vTopPleaseHolder = ViewBindings.findChildViewById(rootView, id);
            if (vTopPleaseHolder == null) {
                break missingId;
            }

            // All eight references are non-null at this point; the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new AdapterUserNameplateWallBinding((ConstraintLayout) rootView, llTime, llTopPleaseHolder, pivView,
                    tvName, tvTime, tvUse, vBottomPleaseHolder, vTopPleaseHolder);
        }
        // The message carries the resource name rather than the raw int, so the missing view can
        // be identified from a log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
