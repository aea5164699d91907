/*
 * Inflates or binds the adapter_beauty_title row layout and returns typed references to its
 * LinearLayout root, a title TextView and a plain View, so callers skip repeated findViewById
 * calls. Both inflate overloads end in bind, which resolves each child by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find.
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
 * ViewBinding for {@code R/layout/adapter_beauty_title}
 */
public final class AdapterBeautyTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beautyTitleText;

    @NonNull
    public final View beautyTitleUnline;

    /**
     * Private so that instances come only from bind, which has already checked every field for
     * null.
     */
    private AdapterBeautyTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beautyTitleText, @NonNull View beautyTitleUnline) {
        this.rootView = rootView;
        this.beautyTitleText = beautyTitleText;
        this.beautyTitleUnline = beautyTitleUnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBeautyTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBeautyTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that its layout params are generated, and attaching is done
        // by hand below. Parent must therefore be non-null whenever attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.adapter_beauty_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBeautyTitleBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.beauty_title_text;
            TextView beautyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (beautyTitleText == null) {
                break missingId;
            }

            id = R.id.beauty_title_unline;
            View beautyTitleUnline = ViewBindings.findChildViewById(rootView, id);
            if (beautyTitleUnline == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new AdapterBeautyTitleBinding((LinearLayout) rootView, beautyTitleText,
                    beautyTitleUnline);
        }
        // Reached only through break, when id still holds the last id looked up. If
        // beauty_title_text is found but beauty_title_unline is not, the message carries the full
        // resource name of beauty_title_unline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
