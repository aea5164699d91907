/*
 * Binds the adapter_act_center layout to its ConstraintLayout root, an ImageView and a TextView.
 * bind finds iv_banner, then tv_type_tip, and throws a NullPointerException naming whichever is
 * missing first. The inflate overloads load the layout and hand the root to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterActCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView tvTypeTip;
    private AdapterActCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
                                    @NonNull TextView tvTypeTip){
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvTypeTip = tvTypeTip;
    }

    @NonNull
    public static AdapterActCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.tv_type_tip;
            TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the passed view is not a ConstraintLayout.
            return new AdapterActCenterBinding((ConstraintLayout) rootView, ivBanner, tvTypeTip);
        }
        // Only reached after a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static AdapterActCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static AdapterActCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root LayoutParams for that parent
        // but leaves it detached. With attachToParent true, addView attaches the root, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_act_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
