/*
 * Binds the views of R.layout.widget_drag_translation, which inflate adds directly into a
 * caller-supplied parent, to typed final fields. Because inflate binds the parent itself, getRoot
 * returns that parent rather than a view created from the layout. bind finds four child views by
 * id and, if any is absent, throws a NullPointerException naming the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.CallTranslationView;

public final class WidgetDragTranslationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout dragLl;

    @NonNull
    public final ImageView trImg;

    @NonNull
    public final CallTranslationView vTransition;

    private WidgetDragTranslationBinding(@NonNull View rootView, @NonNull ImageView close,
                                         @NonNull LinearLayout dragLl, @NonNull ImageView trImg,
                                         @NonNull CallTranslationView vTransition) {
        // After inflate this is the caller's parent, so getRoot hands back a container that may
        // also hold views unrelated to this layout.
        this.rootView = rootView;
        this.close = close;
        this.dragLl = dragLl;
        this.trImg = trImg;
        this.vTransition = vTransition;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDragTranslationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with
        // the message "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent,
        // which is why bind receives parent. The lookups then search parent's hierarchy, so
        // another view already in parent with one of these ids could be bound instead.
        inflater.inflate(R.layout.widget_drag_translation, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetDragTranslationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the view that
        // failed. For example, if close and drag_ll exist but tr_img does not, the message ends
        // with id/tr_img.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.drag_ll;
            LinearLayout dragLl = ViewBindings.findChildViewById(rootView, id);
            if (dragLl == null) {
                break missingId;
            }

            id = R.id.tr_img;
            ImageView trImg = ViewBindings.findChildViewById(rootView, id);
            if (trImg == null) {
                break missingId;
            }

            id = R.id.v_transition;
            CallTranslationView vTransition = ViewBindings.findChildViewById(rootView, id);
            if (vTransition == null) {
                break missingId;
            }

            return new WidgetDragTranslationBinding(rootView, close, dragLl, trImg, vTransition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
