/*
 * Binds the game section views into a parent that already holds them: inflate adds the layout's
 * children to the given parent and binds that parent as the root. bind finds the image, the
 * LinearLayout and the RecyclerView by id, and throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetMeGameBinding implements ViewBinding {
    /**
     * The parent or host view given to bind; this binding does not create a separate root of its
     * own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final LinearLayout imageGo;

    @NonNull
    public final RecyclerView recyclerView;

    private WidgetMeGameBinding(@NonNull View rootView, @NonNull AppCompatImageView image1,
            @NonNull LinearLayout imageGo, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.image1 = image1;
        this.imageGo = imageGo;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMeGameBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull has no effect at runtime, so this guard makes a null parent fail with a named
        // exception instead of somewhere inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_me_game, parent);
        // The inflated children now sit in parent, so parent is what bind searches and keeps as
        // the root.
        return bind(parent);
    }

    @NonNull
    public static WidgetMeGameBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.image1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_go;
            LinearLayout imageGo = ViewBindings.findChildViewById(rootView, id);
            if (imageGo == null) {
                break missingId;
            }

            // Lookups run in field order; if image1 is present but recyclerView is absent, the
            // error names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new WidgetMeGameBinding(rootView, image1, imageGo, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
