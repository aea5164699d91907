/*
 * Binds the adapter_user_space_labels layout, a LinearLayout root with one TextView,
 * itemLabelText. Both inflate overloads end in bind, which throws unless item_label_text is found,
 * so the field is always set.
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

public final class AdapterUserSpaceLabelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLabelText;

    private AdapterUserSpaceLabelsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabelText) {
        this.rootView = rootView;
        this.itemLabelText = itemLabelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserSpaceLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container LayoutParams are applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserSpaceLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the root take its layout params while inflate
        // still returns the root; addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_space_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserSpaceLabelsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // There is only one lookup, so a missing item_label_text is the only case that reaches the
        // exception.
        missingId: {
            id = R.id.item_label_text;
            TextView itemLabelText = ViewBindings.findChildViewById(rootView, id);
            if (itemLabelText == null) {
                break missingId;
            }

            return new AdapterUserSpaceLabelsBinding((LinearLayout) rootView, itemLabelText);
        }
        // getResourceName gives the id's full "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
