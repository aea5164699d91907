/*
 * Wraps the adapter_beauty layout, whose LinearLayout root contains three required views: an inner
 * LinearLayout, an ImageView and a TextView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks the three views up by id in a fixed order and builds the binding
 * through the private constructor. If any view is missing, it throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class AdapterBeautyBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child LinearLayout distinct from the root; like the other fields it is set only by bind
     * and is never null.
     */
    @NonNull
    public final LinearLayout beautyItemBack;

    @NonNull
    public final ImageView beautyItemImage;

    @NonNull
    public final TextView beautyItemText;

    private AdapterBeautyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beautyItemBack, @NonNull ImageView beautyItemImage, @NonNull TextView beautyItemText) {
        this.rootView = rootView;
        this.beautyItemBack = beautyItemBack;
        this.beautyItemImage = beautyItemImage;
        this.beautyItemText = beautyItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent; parent
        // supplies only layout params here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBeautyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order back, image, text, and id is updated before each, so a
            // failure reports the first absent view in that order.
            id = R.id.beauty_item_back;
            LinearLayout beautyItemBack = ViewBindings.findChildViewById(rootView, id);
            if (beautyItemBack == null) {
                break missingId;
            }

            id = R.id.beauty_item_image;
            ImageView beautyItemImage = ViewBindings.findChildViewById(rootView, id);
            if (beautyItemImage == null) {
                break missingId;
            }

            id = R.id.beauty_item_text;
            TextView beautyItemText = ViewBindings.findChildViewById(rootView, id);
            if (beautyItemText == null) {
                break missingId;
            }

            // Reached only when all three views were found; rootView must be a LinearLayout for
            // this cast to succeed.
            return new AdapterBeautyBinding((LinearLayout) rootView, beautyItemBack, beautyItemImage,
                    beautyItemText);
        }
        // Example: if beauty_item_back is found but beauty_item_image is not, id holds
        // R.id.beauty_item_image and the message names it; beauty_item_text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
