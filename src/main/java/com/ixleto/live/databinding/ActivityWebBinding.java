/*
 * Connects the activity_web layout to typed fields for its root ConstraintLayout and eleven
 * descendant views, among them two FrameLayout containers and an AdaptiveImageView. Either inflate
 * overload loads the layout and passes the result to bind, which can also be called on a view
 * inflated elsewhere. bind checks the IDs in declaration order and builds the instance only when
 * all eleven resolve, so no field of a constructed object is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class ActivityWebBinding implements ViewBinding {
    /**
     * The view given to bind, stored with its ConstraintLayout type and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout flWebContainer;
    @NonNull
    public final FrameLayout imagePickerContainer;
    @NonNull
    public final AdaptiveImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final ImageView redDot;
    @NonNull
    public final ImageView redDot2;
    @NonNull
    public final TextView title;
    private ActivityWebBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flWebContainer,
                               @NonNull FrameLayout imagePickerContainer, @NonNull AdaptiveImageView ivBack,
                               @NonNull ImageView ivClose, @NonNull ImageView ivRight,
                               @NonNull ImageView ivRight2, @NonNull ConstraintLayout llContent,
                               @NonNull ImageView redDot, @NonNull ImageView redDot2, @NonNull TextView title){
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flWebContainer = flWebContainer;
        this.imagePickerContainer = imagePickerContainer;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.llContent = llContent;
        this.redDot = redDot;
        this.redDot2 = redDot2;
        this.title = title;
    }

    /**
     * Each lookup must succeed before the next is tried; a single missing ID turns the whole call
     * into an exception rather than a partial binding.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just tried. For
        // example, if iv_right is present but iv_right_2 is absent, the message names iv_right_2,
        // and ll_content, red_dot, red_dot_2 and title are never searched.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.fl_web_container;
            // As with every lookup here, the generic result is cast to the local's type, so a view
            // with this ID but a different class fails with ClassCastException rather than the
            // missing-view error.
            FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebContainer == null) {
                break missingId;
            }

            id = R.id.image_picker_container;
            FrameLayout imagePickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (imagePickerContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AdaptiveImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right_2;
            ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
                break missingId;
            }

            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.red_dot;
            ImageView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.red_dot_2;
            ImageView redDot2 = ViewBindings.findChildViewById(rootView, id);
            if (redDot2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Cast of the root itself; it throws ClassCastException if the passed view is not a
            // ConstraintLayout.
            return new ActivityWebBinding((ConstraintLayout) rootView, clTitle, flWebContainer,
                    imagePickerContainer, ivBack, ivClose, ivRight, ivRight2, llContent, redDot, redDot2,
                    title);
        }
        // Only reachable after a break, with id naming the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the layout root; the parent, if given,
        // only supplies LayoutParams, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
