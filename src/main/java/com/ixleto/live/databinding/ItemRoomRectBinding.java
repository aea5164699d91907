/*
 * Binds the item_room_rect layout's views, under a FrameLayout root, to typed fields. The static
 * inflate methods create the tree and delegate to bind. bind looks up five descendants by ID in
 * order, throws at the first absent one, and otherwise builds the instance through the private
 * constructor. The root and child fields are final and set once.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class ItemRoomRectBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind requires a root of that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeConstraintLayout consRec;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSubscriptIcon;

    @NonNull
    public final TextView tvSubscriptNickName;

    @NonNull
    public final TextView tvType;

    private ItemRoomRectBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeConstraintLayout consRec, @NonNull ImageView ivIcon,
            @NonNull ImageView ivSubscriptIcon, @NonNull TextView tvSubscriptNickName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.consRec = consRec;
        this.ivIcon = ivIcon;
        this.ivSubscriptIcon = ivSubscriptIcon;
        this.tvSubscriptNickName = tvSubscriptNickName;
        this.tvType = tvType;
    }

    /**
     * Narrows the interface's View return type to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomRectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied and the
        // result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomRectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_rect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomRectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order shown; the first one that returns null decides which ID the
            // error reports.
            id = R.id.cons_rec;
            ShapeConstraintLayout consRec = ViewBindings.findChildViewById(rootView, id);
            if (consRec == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_subscript_icon;
            ImageView ivSubscriptIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptIcon == null) {
                break missingId;
            }

            id = R.id.tv_subscript_nick_name;
            TextView tvSubscriptNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptNickName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemRoomRectBinding((FrameLayout) rootView, consRec, ivIcon, ivSubscriptIcon,
                    tvSubscriptNickName, tvType);
        }
        // getResourceName gives the full name of the ID that was last assigned. For example, if
        // tv_type is the only absent view, its entry is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
