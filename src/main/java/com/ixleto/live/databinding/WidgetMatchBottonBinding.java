/*
 * Wraps the match bottom layout: inflate builds the tree and passes its root to bind, which takes
 * the root itself as consBig and finds the bottom row, three PAG views and the text by id. The
 * binding is built only after all five lookups succeed; otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetMatchBottonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root returned by getRoot, so changes through either reference affect one
     * view.
     */
    @NonNull
    public final ConstraintLayout consBig;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final PAGImageView pagGreenView;

    @NonNull
    public final PAGImageView pagPhone;

    @NonNull
    public final PAGImageView pagRedView;

    @NonNull
    public final TextView tvMatch;

    private WidgetMatchBottonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consBig, @NonNull LinearLayout llBottom,
            @NonNull PAGImageView pagGreenView, @NonNull PAGImageView pagPhone,
            @NonNull PAGImageView pagRedView, @NonNull TextView tvMatch) {
        this.rootView = rootView;
        this.consBig = consBig;
        this.llBottom = llBottom;
        this.pagGreenView = pagGreenView;
        this.pagPhone = pagPhone;
        this.pagRedView = pagRedView;
        this.tvMatch = tvMatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMatchBottonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMatchBottonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true with a null parent fails at
        // addView below.
        View root = inflater.inflate(R.layout.widget_match_botton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root itself as consBig by cast rather than by id lookup, so a root that is not a
     * ConstraintLayout fails before any child is searched; the five children are then checked in
     * field order.
     */
    @NonNull
    public static WidgetMatchBottonBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        ConstraintLayout consBig = (ConstraintLayout) rootView;
        int id;
        missingId: {
            // With both ll_bottom and pag_phone missing, the error names ll_bottom because it is
            // checked first.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.pag_green_view;
            PAGImageView pagGreenView = ViewBindings.findChildViewById(rootView, id);
            if (pagGreenView == null) {
                break missingId;
            }

            id = R.id.pag_phone;
            PAGImageView pagPhone = ViewBindings.findChildViewById(rootView, id);
            if (pagPhone == null) {
                break missingId;
            }

            id = R.id.pag_red_view;
            PAGImageView pagRedView = ViewBindings.findChildViewById(rootView, id);
            if (pagRedView == null) {
                break missingId;
            }

            id = R.id.tv_match;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            // rootView is cast again here and consBig holds the same object, so the root is passed
            // twice.
            return new WidgetMatchBottonBinding((ConstraintLayout) rootView, consBig, llBottom,
                    pagGreenView, pagPhone, pagRedView, tvMatch);
        }
        // The message carries the full resource name of id, the entry whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
