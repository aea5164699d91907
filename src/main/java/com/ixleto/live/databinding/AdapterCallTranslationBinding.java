/*
 * Binds adapter_call_translation, a RelativeLayout with one TextView, and exposes both as typed
 * references. The two inflate overloads inflate the layout detached, attach on request and call
 * bind. bind throws a NullPointerException naming item_translation_text if that child is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * ViewBinding for {@code R/layout/adapter_call_translation}
 */
public final class AdapterCallTranslationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemTranslationText;

    /**
     * Called only from bind, after the TextView was found.
     */
    private AdapterCallTranslationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemTranslationText) {
        this.rootView = rootView;
        this.itemTranslationText = itemTranslationText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCallTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCallTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root that bind needs; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_call_translation, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCallTranslationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_translation_text;
            TextView itemTranslationText = ViewBindings.findChildViewById(rootView, id);
            if (itemTranslationText == null) {
                break missingId;
            }

            // Expects the layout root to be a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new AdapterCallTranslationBinding((RelativeLayout) rootView, itemTranslationText);
        }
        // There is only one lookup, so the message always names item_translation_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
