/*
 * Binds the item_room_frame layout's views to typed fields. inflate builds the tree and hands it
 * to bind, which casts the root, resolves six child views by ID and passes them to the private
 * constructor. A child that cannot be found ends in an exception instead of a partial binding.
 * Unlike the other fields, clRoot is not looked up: it is the root view itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

public final class ItemRoomFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivTimeIcon;

    @NonNull
    public final ShapeLinearLayout llTag;

    @NonNull
    public final SimpleMarqueeView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserIng;

    private ItemRoomFrameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivFrame,
            @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag,
            @NonNull SimpleMarqueeView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvUserIng) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivFrame = ivFrame;
        this.ivTimeIcon = ivTimeIcon;
        this.llTag = llTag;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUserIng = tvUserIng;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand when asked; passing attachToParent as true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomFrameBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out here with id naming that view; IDs after it are not
        // checked.
        missingId: {
            // clRoot and getRoot() are the same object. This cast runs before any lookup, so a
            // root that is not a ConstraintLayout fails with ClassCastException before any ID is
            // checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_frame;
            ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.iv_time_icon;
            ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIcon == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            // tv_name must resolve to a SimpleMarqueeView; a view of an unrelated type under that
            // ID fails at this assignment with ClassCastException rather than with the
            // missing-view message.
            id = R.id.tv_name;
            SimpleMarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_ing;
            TextView tvUserIng = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIng == null) {
                break missingId;
            }

            return new ItemRoomFrameBinding((ConstraintLayout) rootView, clRoot, ivFrame, ivTimeIcon,
                    llTag, tvName, tvTime, tvUserIng);
        }
        // Turns the last attempted ID into its resource name, so the error shows which layout
        // child is absent. For example, if only iv_time_icon is absent, the iv_time_icon entry is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
