/*
 * Binds the views of the adapter_backpack_bubble_user_profile layout to named fields. The inflate
 * methods inflate the layout and delegate to bind, which resolves ten required children by id
 * beneath the root and passes them to the private constructor. A missing child makes bind throw
 * with that child's resource name rather than return. As a result, each field of a returned
 * binding refers to a real view for the object's whole life.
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
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

/**
 * View Binding 对象
 */
public final class AdapterBackpackBubbleUserProfileBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by bind from R.id.cons_title; since bind throws when the view is absent, code using
     * the field need not check for null.
     */
    @NonNull
    public final ConstraintLayout consTitle;

    @NonNull
    public final ImageView icImage;

    @NonNull
    public final ImageView ivNotGetIt;

    @NonNull
    public final ImageView ivTimeIcon;

    @NonNull
    public final ShapeLinearLayout llTag;

    @NonNull
    public final TextView tvChick;

    /**
     * 自定义跑马灯 View
     */
    @NonNull
    public final SimpleMarqueeView tvName;

    @NonNull
    public final ShapeTextView tvSelect;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsering;

    /**
     * Private so construction always goes through bind's checks; each final field is stored
     * exactly once.
     */
    private AdapterBackpackBubbleUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage, @NonNull ImageView ivNotGetIt, @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag, @NonNull TextView tvChick, @NonNull SimpleMarqueeView tvName, @NonNull ShapeTextView tvSelect, @NonNull TextView tvTime, @NonNull TextView tvUsering) {
        this.rootView = rootView;
        this.consTitle = consTitle;
        this.icImage = icImage;
        this.ivNotGetIt = ivNotGetIt;
        this.ivTimeIcon = ivTimeIcon;
        this.llTag = llTag;
        this.tvChick = tvChick;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.tvTime = tvTime;
        this.tvUsering = tvUsering;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the top element of the inflated
     * layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand that inflates without a parent; the caller gets a detached root with no
     * container-derived layout params.
     */
    @NonNull
    public static AdapterBackpackBubbleUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBackpackBubbleUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root, while a
        // non-null parent still provides its layout params.
        View root = inflater.inflate(R.layout.adapter_backpack_bubble_user_profile, parent, false);
        // The add is done here rather than by inflate so the returned view stays the layout root;
        // parent cannot be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child beneath rootView in a fixed order and gives up at the first
     * missing one. rootView must be a ConstraintLayout, since it is cast when the binding is
     * created.
     */
    @NonNull
    public static AdapterBackpackBubbleUserProfileBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still identifies the view that could
        // not be found.
        int id;
        // A null result leaves this labeled block through break and reaches the throw; completing
        // every lookup returns from inside the block instead.
        missingId: {
            id = R.id.cons_title;
            ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.ic_image;
            ImageView icImage = ViewBindings.findChildViewById(rootView, id);
            if (icImage == null) {
                break missingId;
            }

            id = R.id.iv_not_get_it;
            ImageView ivNotGetIt = ViewBindings.findChildViewById(rootView, id);
            if (ivNotGetIt == null) {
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

            id = R.id.tv_chick;
            TextView tvChick = ViewBindings.findChildViewById(rootView, id);
            if (tvChick == null) {
                break missingId;
            }

            id = R.id.tv_name;
            SimpleMarqueeView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_usering;
            TextView tvUsering = ViewBindings.findChildViewById(rootView, id);
            if (tvUsering == null) {
                break missingId;
            }

            // Only reached after all ten lookups returned views, so no argument here is null.
            return new AdapterBackpackBubbleUserProfileBinding((ConstraintLayout) rootView,
                    consTitle, icImage, ivNotGetIt, ivTimeIcon, llTag, tvChick, tvName, tvSelect,
                    tvTime, tvUsering);
        }
        // Example: if tv_chick is missing, id holds R.id.tv_chick when the block is left, so the
        // message names tv_chick even though tv_name and later views were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
