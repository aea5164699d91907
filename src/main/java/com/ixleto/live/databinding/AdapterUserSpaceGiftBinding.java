/*
 * Binds the adapter_user_space_gift layout, a LinearLayout root with an ImageView itemImg and a
 * TextView itemNum. Callers either inflate, which delegates to bind, or call bind on a view that
 * already exists. bind finds both children or throws, and only then builds the binding.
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

public final class AdapterUserSpaceGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemNum;

    private AdapterUserSpaceGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
            @NonNull TextView itemNum) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemNum = itemNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserSpaceGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching; the caller must
        // add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserSpaceGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and attaching afterwards keeps the returned root the row view itself;
        // a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_space_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserSpaceGiftBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // item_img is checked before item_num, so if both are missing only item_img is reported.
        missingId: {
            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = ViewBindings.findChildViewById(rootView, id);
            if (itemNum == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new AdapterUserSpaceGiftBinding((LinearLayout) rootView, itemImg, itemNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
