/*
 * Binds the views of R.layout.widget_cross_pk_view, whose root is a ConstraintLayout, to typed
 * final fields. Callers either use one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up six child views by id and builds
 * the binding only when all of them are found, so every public field is non-null once an instance
 * exists. Otherwise bind throws, naming the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetCrossPkViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same view object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final FrameLayout flCross;

    @NonNull
    public final AvatarView itemHead;

    @NonNull
    public final ImageView ivLeave;

    @NonNull
    public final ImageView ivVague;

    @NonNull
    public final TextureView tvMain;

    private WidgetCrossPkViewBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
                                     @NonNull FrameLayout flCross, @NonNull AvatarView itemHead,
                                     @NonNull ImageView ivLeave, @NonNull ImageView ivVague,
                                     @NonNull TextureView tvMain) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.flCross = flCross;
        this.itemHead = itemHead;
        this.ivLeave = ivLeave;
        this.ivVague = ivVague;
        this.tvMain = tvMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCrossPkViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes get no LayoutParams from a
        // container, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCrossPkViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent is used only to build
        // the root's LayoutParams. The addView call below does the attaching, and bind still
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.widget_cross_pk_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCrossPkViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared throw, with id still
        // holding the id that failed. For example, if av_fv and fl_cross are found but item_head
        // is not, the message ends with the resource name of item_head.
        missingId: {
            id = R.id.av_fv;
            // findChildViewById is generic, and its result is cast to the declared type on
            // assignment. A view with this id but a different class therefore raises
            // ClassCastException instead of reaching the null check.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.fl_cross;
            FrameLayout flCross = ViewBindings.findChildViewById(rootView, id);
            if (flCross == null) {
                break missingId;
            }

            id = R.id.item_head;
            AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.iv_leave;
            ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
            if (ivLeave == null) {
                break missingId;
            }

            id = R.id.iv_vague;
            ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
            if (ivVague == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextureView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            return new WidgetCrossPkViewBinding((ConstraintLayout) rootView, avFv, flCross, itemHead, ivLeave,
                    ivVague, tvMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
