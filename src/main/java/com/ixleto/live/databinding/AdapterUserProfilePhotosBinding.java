/*
 * Binds the adapter_user_profile_photos layout, a LinearLayout root whose only required child is
 * the ImageView userPhoto. Inflation always ends in bind, so a binding is never built without that
 * child.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterUserProfilePhotosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only through the constructor, which bind calls after a non-null lookup, so it is never
     * null.
     */
    @NonNull
    public final ImageView userPhoto;

    private AdapterUserProfilePhotosBinding(@NonNull LinearLayout rootView, @NonNull ImageView userPhoto) {
        this.rootView = rootView;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUserProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserProfilePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching, when asked for, is done afterwards
        // by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_profile_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserProfilePhotosBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // If user_photo is absent, the block is left with id still holding it, and the exception
        // below names it.
        missingId: {
            id = R.id.user_photo;
            ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
            if (userPhoto == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new AdapterUserProfilePhotosBinding((LinearLayout) rootView, userPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
