/*
 * Binds adapter_call_label, a LinearLayout row with one TextView, and gives callers a typed handle
 * to both. Inflating delegates to bind, which either finds call_label_text_item and builds the
 * binding or throws a NullPointerException naming that id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * ViewBinding for {@code R/layout/adapter_call_label}
 */
public final class AdapterCallLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView callLabelTextItem;

    /**
     * Private, with bind as its only caller, so callLabelTextItem is non-null once an instance
     * exists.
     */
    private AdapterCallLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView callLabelTextItem) {
        this.rootView = rootView;
        this.callLabelTextItem = callLabelTextItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCallLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCallLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's root; the parent, when given, only
        // shapes layout params.
        View root = inflater.inflate(R.layout.adapter_call_label, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCallLabelBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.call_label_text_item;
            TextView callLabelTextItem = ViewBindings.findChildViewById(rootView, id);
            if (callLabelTextItem == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new AdapterCallLabelBinding((LinearLayout) rootView, callLabelTextItem);
        }
        // There is only one lookup, so id here is always call_label_text_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
