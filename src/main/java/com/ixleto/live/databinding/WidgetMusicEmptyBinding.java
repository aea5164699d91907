/*
 * Binds the empty music state views into a parent that already holds them: inflate adds the
 * layout's children to the given parent and binds that parent as the root. bind looks up the
 * add-music text, a ShapeRelativeLayout, the background image and a text view, and throws naming
 * the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ixleto.live.R;

public final class WidgetMusicEmptyBinding implements ViewBinding {
    /**
     * Kept as a plain View because the root is whatever host view was bound, not a view of this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView addMusic;

    @NonNull
    public final ShapeRelativeLayout addRl;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView text;

    private WidgetMusicEmptyBinding(@NonNull View rootView, @NonNull TextView addMusic,
            @NonNull ShapeRelativeLayout addRl, @NonNull ImageView bg, @NonNull TextView text) {
        this.rootView = rootView;
        this.addMusic = addMusic;
        this.addRl = addRl;
        this.bg = bg;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMusicEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A runtime check, since @NonNull is not enforced, that turns a null parent into an
        // exception naming the parameter before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the children into parent as a side effect; calling this twice on the same
        // parent adds a second copy, and bind then keeps the first match found for each id.
        inflater.inflate(R.layout.widget_music_empty, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetMusicEmptyBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.add_music;
            TextView addMusic = ViewBindings.findChildViewById(rootView, id);
            if (addMusic == null) {
                break missingId;
            }

            id = R.id.add_rl;
            ShapeRelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
            if (addRl == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The last check, so reaching the constructor means all four views were found.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new WidgetMusicEmptyBinding(rootView, addMusic, addRl, bg, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
