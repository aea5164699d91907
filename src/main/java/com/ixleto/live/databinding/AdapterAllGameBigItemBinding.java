/*
 * Binds a row that shows two large game images inside a LinearLayout root. Inflation goes through
 * bind, which requires both image children to be present before it builds the binding and
 * otherwise throws with the name of the first id it failed to find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterAllGameBigItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBigGameOne;

    @NonNull
    public final ImageView ivBigGameTwo;

    /**
     * Private; bind is the only caller and passes views it has already confirmed non-null.
     */
    private AdapterAllGameBigItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBigGameOne, @NonNull ImageView ivBigGameTwo) {
        this.rootView = rootView;
        this.ivBigGameOne = ivBigGameOne;
        this.ivBigGameTwo = ivBigGameTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllGameBigItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllGameBigItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false means bind always receives the inflated row
        // root, not the parent.
        View root = inflater.inflate(R.layout.adapter_all_game_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllGameBigItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The first image is checked before the second, so when both are absent the message
            // names iv_big_game_one.
            id = R.id.iv_big_game_one;
            ImageView ivBigGameOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBigGameOne == null) {
                break missingId;
            }

            id = R.id.iv_big_game_two;
            ImageView ivBigGameTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBigGameTwo == null) {
                break missingId;
            }

            return new AdapterAllGameBigItemBinding((LinearLayout) rootView, ivBigGameOne,
                    ivBigGameTwo);
        }
        // id still holds the value set just before the failed lookup, which is turned into a
        // readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
