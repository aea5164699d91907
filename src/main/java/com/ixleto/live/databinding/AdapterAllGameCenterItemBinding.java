/*
 * Binds a row with one game image inside a ConstraintLayout root. Both inflate methods end in
 * bind, which looks up the image by id and either builds the binding with it or throws an
 * exception naming that id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterAllGameCenterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gamePartyItemImg;

    /**
     * Reached only from bind once the image child is known to exist.
     */
    private AdapterAllGameCenterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView gamePartyItemImg) {
        this.rootView = rootView;
        this.gamePartyItemImg = gamePartyItemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllGameCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllGameCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because the attach is done
        // on the following lines and inflating this way keeps the returned view as the row root.
        View root = inflater
                .inflate(R.layout.adapter_all_game_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllGameCenterItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.game_party_item_img;
            ImageView gamePartyItemImg = ViewBindings.findChildViewById(rootView, id);
            if (gamePartyItemImg == null) {
                break missingId;
            }

            // The root is cast without a type check, so it must be a ConstraintLayout.
            return new AdapterAllGameCenterItemBinding((ConstraintLayout) rootView,
                    gamePartyItemImg);
        }
        // With a single lookup, reaching here always means game_party_item_img was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
