/*
 * Inflates or binds the adapter_user_nameplate layout and exposes its single PagOrImageView child
 * as pivView, next to the LinearLayout root. Both inflate overloads end in bind, which must find
 * piv_view before the private constructor runs, so every instance carries a non-null pivView.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.PagOrImageView;

public final class AdapterUserNameplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PagOrImageView pivView;

    private AdapterUserNameplateBinding(@NonNull LinearLayout rootView, @NonNull PagOrImageView pivView) {
        this.rootView = rootView;
        this.pivView = pivView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserNameplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserNameplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attaching is requested; the parent only supplies layout
        // params. addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_nameplate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserNameplateBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // With a single lookup, a missing piv_view is the only way to leave this block without
        // returning, so the exception always names it.
        missingId: {
            id = R.id.piv_view;
            PagOrImageView pivView = ViewBindings.findChildViewById(rootView, id);
            if (pivView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new AdapterUserNameplateBinding((LinearLayout) rootView, pivView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
