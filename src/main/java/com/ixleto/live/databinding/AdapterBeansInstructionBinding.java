/*
 * Wraps the adapter_beans_instruction layout, whose FrameLayout root holds one required TextView,
 * item_text. The inflate overloads inflate the layout and delegate to bind. bind finds item_text
 * beneath the root and builds the binding, or throws naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * View Binding 对象
 */
public final class AdapterBeansInstructionBinding implements ViewBinding {

    /**
     * 根布局对象
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never null, since bind throws before constructing the binding when R.id.item_text is not
     * found.
     */
    @NonNull
    public final TextView itemText;

    private AdapterBeansInstructionBinding(@NonNull FrameLayout rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBeansInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBeansInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's FrameLayout root; a given parent
        // only provides layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_beans_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBeansInstructionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup; its id stays in id so the error path can name it.
            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            return new AdapterBeansInstructionBinding((FrameLayout) rootView, itemText);
        }
        // Reached only when item_text is missing; note that the cast to FrameLayout above also
        // assumes rootView is this layout's root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
