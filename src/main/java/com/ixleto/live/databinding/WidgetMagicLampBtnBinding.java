/*
 * Wraps the magic lamp button layout: inflate builds the view tree and passes its root to bind,
 * which finds the image and PAG children by id and keeps them in final fields beside the
 * ConstraintLayout root. An instance exists only when both children were found; otherwise bind
 * throws, naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetMagicLampBtnBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with another root type fails there with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView magicLampImg;

    @NonNull
    public final PAGImageView magicLampPag;

    private WidgetMagicLampBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView magicLampImg, @NonNull PAGImageView magicLampPag) {
        this.rootView = rootView;
        this.magicLampImg = magicLampImg;
        this.magicLampPag = magicLampPag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMagicLampBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMagicLampBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching happens below, so
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_magic_lamp_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMagicLampBtnBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Children are checked in field order, so if both are absent the error names
            // magic_lamp_img.
            id = R.id.magic_lamp_img;
            AppCompatImageView magicLampImg = ViewBindings.findChildViewById(rootView, id);
            if (magicLampImg == null) {
                break missingId;
            }

            id = R.id.magic_lamp_pag;
            PAGImageView magicLampPag = ViewBindings.findChildViewById(rootView, id);
            if (magicLampPag == null) {
                break missingId;
            }

            return new WidgetMagicLampBtnBinding((ConstraintLayout) rootView, magicLampImg,
                    magicLampPag);
        }
        // getResourceName yields the full package:type/entry name, so the message shows a readable
        // id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
