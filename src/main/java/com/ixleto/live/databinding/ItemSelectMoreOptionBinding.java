/*
 * Binds the item_select_more_option layout, a LinearLayout root holding an icon, a Switch and a
 * title, to typed fields. bind resolves the three children by ID and builds the instance. inflate
 * creates the tree first and then delegates to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemSelectMoreOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is the framework android.widget.Switch, so the view under sw_toggle must be that class
     * or a subclass of it.
     */
    @NonNull
    public final Switch swToggle;

    @NonNull
    public final TextView tvTitle;

    private ItemSelectMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull Switch swToggle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.swToggle = swToggle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.item_select_more_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectMoreOptionBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first of the three IDs that cannot be found. Example: if only sw_toggle is
        // absent, iv_icon is found, then the break leaves id as R.id.sw_toggle for the error
        // below.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.sw_toggle;
            Switch swToggle = ViewBindings.findChildViewById(rootView, id);
            if (swToggle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ItemSelectMoreOptionBinding((LinearLayout) rootView, ivIcon, swToggle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
