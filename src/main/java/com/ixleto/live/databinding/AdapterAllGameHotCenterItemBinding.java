/*
 * Binds a hot game row: a ConstraintLayout root with a game background image, a bottom backdrop
 * image, the game image and the game name text. bind finds these four children in the order the
 * fields are declared and builds the binding only when all exist. Both inflate methods feed their
 * inflated root into bind, so every path ends with either a complete binding or an exception
 * naming the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterAllGameHotCenterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGameBack;

    @NonNull
    public final ImageView ivHotBottomBack;

    @NonNull
    public final ImageView ivHotGame;

    @NonNull
    public final TextView tvGameName;

    /**
     * Private and only called from bind, so the stored views are the ones just found under the
     * root.
     */
    private AdapterAllGameHotCenterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGameBack, @NonNull ImageView ivHotBottomBack,
            @NonNull ImageView ivHotGame, @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.ivGameBack = ivGameBack;
        this.ivHotBottomBack = ivHotBottomBack;
        this.ivHotGame = ivHotGame;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllGameHotCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllGameHotCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the explicit addView below does the attaching so
        // bind receives the inflated root rather than the parent.
        View root = inflater
                .inflate(R.layout.adapter_all_game_hot_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllGameHotCenterItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Each step overwrites id before its lookup; if, say, iv_hot_game is missing, id stays
            // at R.id.iv_hot_game and tv_game_name is never searched.
            id = R.id.iv_game_back;
            ImageView ivGameBack = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBack == null) {
                break missingId;
            }

            id = R.id.iv_hot_bottom_back;
            ImageView ivHotBottomBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHotBottomBack == null) {
                break missingId;
            }

            id = R.id.iv_hot_game;
            ImageView ivHotGame = ViewBindings.findChildViewById(rootView, id);
            if (ivHotGame == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new AdapterAllGameHotCenterItemBinding((ConstraintLayout) rootView, ivGameBack,
                    ivHotBottomBack, ivHotGame, tvGameName);
        }
        // Only reached by break, so the message names exactly one child, the first missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
