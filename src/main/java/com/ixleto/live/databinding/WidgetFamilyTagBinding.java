/*
 * Binds the icon and name views of R.layout.widget_family_tag, which inflate adds straight into a
 * caller-supplied parent, so the parent itself becomes the binding's root. bind finds both
 * children by id and throws a NullPointerException naming the first one missing.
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

import com.ixleto.live.R;

public final class WidgetFamilyTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private WidgetFamilyTagBinding(@NonNull View rootView, @NonNull ImageView icon,
                                   @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // A runtime guard, since @NonNull alone does not stop a null parent from reaching the
        // inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so bind searches parent's hierarchy and getRoot
        // later returns parent.
        inflater.inflate(R.layout.widget_family_tag, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetFamilyTagBinding bind(@NonNull View rootView) {
        int id;
        // If icon is found but name is not, the break leaves id at R.id.name and the message ends
        // with id/name.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new WidgetFamilyTagBinding(rootView, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
