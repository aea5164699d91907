/*
 * Gives typed access to the views of the adapter_backpack_bubble_party_background layout. Each
 * inflate overload inflates that layout and forwards the root to bind, which looks up the same ten
 * child ids as the other bubble bindings. bind then builds the object through the private
 * constructor. A missing child makes bind throw with that child's resource name, so a returned
 * binding always has every field populated.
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
public final class AdapterBackpackBubblePartyBackgroundBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned only by bind from R.id.cons_title; a missing view stops bind before the constructor
     * runs, so this reference is never null.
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
     * Only bind calls this, after confirming each view exists; the fields are final, so the
     * binding never points at a different view later.
     */
    private AdapterBackpackBubblePartyBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consTitle, @NonNull ImageView icImage, @NonNull ImageView ivNotGetIt, @NonNull ImageView ivTimeIcon, @NonNull ShapeLinearLayout llTag, @NonNull TextView tvChick, @NonNull SimpleMarqueeView tvName, @NonNull ShapeTextView tvSelect, @NonNull TextView tvTime, @NonNull TextView tvUsering) {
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
     * The root returned here is the same view bind was given, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the root is returned detached, without a
     * container's layout params.
     */
    @NonNull
    public static AdapterBackpackBubblePartyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBackpackBubblePartyBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; the parent, when given,
        // is used only to generate layout params for that root.
        View root = inflater.inflate(R.layout.adapter_backpack_bubble_party_background, parent, false);
        // Manual attachment keeps the inflated root as the returned view; a null parent with
        // attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches beneath rootView for each required id in a fixed order and stops at the first one
     * not found. rootView must be this layout's ConstraintLayout root, since it is cast when the
     * binding is built.
     */
    @NonNull
    public static AdapterBackpackBubblePartyBackgroundBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, when a lookup fails, it still holds the id that
        // failed.
        int id;
        // Breaking out of this labeled block skips the return and jumps to the exception; normal
        // completion always returns from inside it.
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

            // All ten views were found at this point, so every constructor argument is non-null.
            return new AdapterBackpackBubblePartyBackgroundBinding((ConstraintLayout) rootView,
                    consTitle, icImage, ivNotGetIt, ivTimeIcon, llTag, tvChick, tvName, tvSelect,
                    tvTime, tvUsering);
        }
        // Example: if every view up to tv_select is found but tv_time is missing, id equals
        // R.id.tv_time here and its name is reported; tv_usering is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
