/*
 * Wraps a layout whose root is a single LinearLayout and exposes it both as the root and as
 * widgetLlFlag. Unlike bindings that inflate into a parent, inflate here creates a new root and
 * attaches it afterwards only if asked.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class WidgetUserFlagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout widgetLlFlag;

    private WidgetUserFlagBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout widgetLlFlag) {
        this.rootView = rootView;
        this.widgetLlFlag = widgetLlFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetUserFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and not attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUserFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout parameters. Adding the
        // view separately keeps the new LinearLayout, not parent, as the root.
        View root = inflater.inflate(R.layout.widget_user_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetUserFlagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is done because the root is the flag layout itself, so widgetLlFlag and
        // getRoot return the same object. A root of any other class fails this cast.
        LinearLayout widgetLlFlag = (LinearLayout) rootView;

        return new WidgetUserFlagBinding((LinearLayout) rootView, widgetLlFlag);
    }
}
