/*
 * Binds the magic lamp progress views into a parent that already holds them: inflate adds the
 * layout's children straight into the given parent and then binds that parent, so the parent
 * itself becomes the root. bind finds the mask, the progress image and the frame by id, and throws
 * naming the first missing id if any is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetMagicLampProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView mask;

    @NonNull
    public final ImageView progress;

    @NonNull
    public final FrameLayout progressFl;

    private WidgetMagicLampProgressBinding(@NonNull View rootView, @NonNull ImageView mask,
            @NonNull ImageView progress, @NonNull FrameLayout progressFl) {
        this.rootView = rootView;
        this.mask = mask;
        this.progress = progress;
        this.progressFl = progressFl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMagicLampProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so this guard turns a null parent into a named
        // exception before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, which is why parent,
        // not the return value, is bound.
        inflater.inflate(R.layout.widget_magic_lamp_progress, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetMagicLampProgressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.mask;
            ImageView mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.progress;
            ImageView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_fl;
            FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
            if (progressFl == null) {
                break missingId;
            }

            return new WidgetMagicLampProgressBinding(rootView, mask, progress, progressFl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
