/*
 * Wraps the adapter_banner_indicator layout, whose LinearLayout root has no child views the
 * binding exposes. Because there is nothing to look up, bind only checks for null and casts the
 * root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

/**
 * View Binding 对象
 */
public final class AdapterBannerIndicatorBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final LinearLayout rootView;

    private AdapterBannerIndicatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout root is returned, then adds it to parent when
     * attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static AdapterBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_banner_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBannerIndicatorBinding bind(@NonNull View rootView) {
 // A null rootView throws NullPointerException with the message "rootView" here, rather than
 // failing later inside the binding.
 if (rootView == null) {
 throw new NullPointerException("rootView");
}

        // rootView must be a LinearLayout; any other view type throws ClassCastException here.
        return new AdapterBannerIndicatorBinding((LinearLayout) rootView);
    }
}
