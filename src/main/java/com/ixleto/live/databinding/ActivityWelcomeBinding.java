/*
 * Wraps the activity_welcome layout, which exposes no child views, so the binding holds only its
 * FrameLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    private ActivityWelcomeBinding(@NonNull FrameLayout rootView){
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is the only place a null root
        // is reported, and its message names the parameter rather than a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ActivityWelcomeBinding((FrameLayout) rootView);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
