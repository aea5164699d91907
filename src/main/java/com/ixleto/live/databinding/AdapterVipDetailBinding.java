/*
 * Binds the adapter_vip_detail layout, a ConstraintLayout root with four AppCompatTextViews and
 * one ImageView. Inflation passes the new tree to bind, which looks up days_tv, level_img,
 * message_tv, source_tv and time_tv in that order. It stops at the first missing one and names it
 * in a NullPointerException. A binding therefore exists only with all five children, and callers
 * fill the text and the level image through the public fields after taking the root from getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterVipDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed AppCompatTextView, so bind assigns the generic lookup result to that type. A view with
     * this id that is not an AppCompatTextView would throw ClassCastException in bind; the same
     * holds for messageTv, sourceTv and timeTv.
     */
    @NonNull
    public final AppCompatTextView daysTv;

    @NonNull
    public final ImageView levelImg;

    @NonNull
    public final AppCompatTextView messageTv;

    @NonNull
    public final AppCompatTextView sourceTv;

    @NonNull
    public final AppCompatTextView timeTv;

    private AdapterVipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView daysTv,
            @NonNull ImageView levelImg, @NonNull AppCompatTextView messageTv, @NonNull AppCompatTextView sourceTv,
            @NonNull AppCompatTextView timeTv) {
        this.rootView = rootView;
        this.daysTv = daysTv;
        this.levelImg = levelImg;
        this.messageTv = messageTv;
        this.sourceTv = sourceTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns this root; when attachToParent is true, addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_vip_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVipDetailBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // For example, if days_tv and level_img are present but message_tv is absent, id ends as
        // message_tv and source_tv and time_tv are not searched.
        missingId: {
            id = R.id.days_tv;
            AppCompatTextView daysTv = ViewBindings.findChildViewById(rootView, id);
            if (daysTv == null) {
                break missingId;
            }

            id = R.id.level_img;
            ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
            if (levelImg == null) {
                break missingId;
            }

            id = R.id.message_tv;
            AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.source_tv;
            AppCompatTextView sourceTv = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or ClassCastException is thrown after all
            // five lookups have succeeded.
            return new AdapterVipDetailBinding((ConstraintLayout) rootView, daysTv, levelImg, messageTv, sourceTv,
                    timeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
