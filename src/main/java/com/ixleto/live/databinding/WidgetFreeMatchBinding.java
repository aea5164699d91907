/*
 * Binds the three PAGImageView children and the TextView of R.layout.widget_free_match, whose root
 * is a ConstraintLayout, to typed final fields. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind resolves each child by id and builds the binding only if all
 * four are present; otherwise it throws, naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetFreeMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PAGImageView callIcon;

    @NonNull
    public final PAGImageView pagPhone;

    @NonNull
    public final PAGImageView pagView;

    @NonNull
    public final TextView tvMatch;

    private WidgetFreeMatchBinding(@NonNull ConstraintLayout rootView, @NonNull PAGImageView callIcon,
                                   @NonNull PAGImageView pagPhone, @NonNull PAGImageView pagView,
                                   @NonNull TextView tvMatch) {
        this.rootView = rootView;
        this.callIcon = callIcon;
        this.pagPhone = pagPhone;
        this.pagView = pagView;
        this.tvMatch = tvMatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetFreeMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes get no LayoutParams from a
        // container, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetFreeMatchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the addView below does the attaching; parent, when given,
        // still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.widget_free_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetFreeMatchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a failure on pag_view, after call_icon and pag_phone
        // were found, reports a name ending in id/pag_view.
        missingId: {
            id = R.id.call_icon;
            PAGImageView callIcon = ViewBindings.findChildViewById(rootView, id);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.pag_phone;
            PAGImageView pagPhone = ViewBindings.findChildViewById(rootView, id);
            if (pagPhone == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.tv_match;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. A bind call with any other
            // view type throws ClassCastException here, after all four lookups have succeeded.
            return new WidgetFreeMatchBinding((ConstraintLayout) rootView, callIcon, pagPhone, pagView,
                    tvMatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
