/*
 * Wraps the adapter_backpack_detail_type layout, whose LinearLayout root holds one required
 * TextView, tv_type_name. inflate inflates the layout and passes the root to bind. bind looks up
 * the text view and either builds the binding or throws naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * View Binding 对象
 */
public final class AdapterBackpackDetailTypeBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null because bind throws before construction when R.id.tv_type_name is not found.
     */
    @NonNull
    public final TextView tvTypeName;

    private AdapterBackpackDetailTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBackpackDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBackpackDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; parent, if given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.adapter_backpack_detail_type, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBackpackDetailTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup; rootView must be a LinearLayout, or the cast below throws
            // ClassCastException.
            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new AdapterBackpackDetailTypeBinding((LinearLayout) rootView, tvTypeName);
        }
        // Reached only when tv_type_name is absent; its resource name forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
