/*
 * Binds the music progress views into a parent that already holds them: inflate adds the layout's
 * children to the given parent and binds that parent as the root. bind looks up a FrameLayout and
 * two shape layouts by id and stores them; if any is absent it throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ixleto.live.R;

public final class WidgetMusicProgressBinding implements ViewBinding {
    /**
     * The host view passed to bind, which may be any view containing the three children, since no
     * cast is applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout musicProgressFl;

    @NonNull
    public final ShapeFrameLayout progress;

    @NonNull
    public final ShapeRelativeLayout progressIndex;

    private WidgetMusicProgressBinding(@NonNull View rootView,
            @NonNull FrameLayout musicProgressFl, @NonNull ShapeFrameLayout progress,
            @NonNull ShapeRelativeLayout progressIndex) {
        this.rootView = rootView;
        this.musicProgressFl = musicProgressFl;
        this.progress = progress;
        this.progressIndex = progressIndex;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMusicProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check gives a null parent a named
        // exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_music_progress, parent);
        // Binding parent rather than the inflater's result works because the two-argument inflate
        // attaches the content into parent.
        return bind(parent);
    }

    @NonNull
    public static WidgetMusicProgressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.music_progress_fl;
            FrameLayout musicProgressFl = ViewBindings.findChildViewById(rootView, id);
            if (musicProgressFl == null) {
                break missingId;
            }

            // Shares the id name progress with the magic lamp progress binding, but here the view
            // must be a ShapeFrameLayout or the assignment fails with a ClassCastException.
            id = R.id.progress;
            ShapeFrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_index;
            ShapeRelativeLayout progressIndex = ViewBindings.findChildViewById(rootView, id);
            if (progressIndex == null) {
                break missingId;
            }

            return new WidgetMusicProgressBinding(rootView, musicProgressFl, progress,
                    progressIndex);
        }
        // The message names the id that was being checked when the search stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
