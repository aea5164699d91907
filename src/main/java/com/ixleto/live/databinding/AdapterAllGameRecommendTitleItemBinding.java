/*
 * Wraps a title row layout with a LinearLayout root and no child views bound by id, so bind only
 * checks and casts the root.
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

public final class AdapterAllGameRecommendTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterAllGameRecommendTitleItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllGameRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, leaving the returned root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllGameRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand so the returned view is the row
        // root bind expects.
        View root = inflater
                .inflate(R.layout.adapter_all_game_recommend_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllGameRecommendTitleItemBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation; a null root throws
        // with the message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterAllGameRecommendTitleItemBinding((LinearLayout) rootView);
    }
}
