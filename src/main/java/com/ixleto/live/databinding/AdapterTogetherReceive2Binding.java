/*
 * Wraps the views of the adapter_together_receive_2 layout so callers reach its four children
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves every child by id and is the only caller of the private
 * constructor, so a binding exists only when all four children were found. Callers take the row
 * from getRoot and then fill the count, image, lock and name views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterTogetherReceive2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout root
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rewardCount;

    @NonNull
    public final ImageView rewardImg;

    @NonNull
    public final ImageView rewardLocked;

    @NonNull
    public final TextView rewardName;

    private AdapterTogetherReceive2Binding(@NonNull LinearLayout rootView, @NonNull TextView rewardCount,
            @NonNull ImageView rewardImg, @NonNull ImageView rewardLocked, @NonNull TextView rewardName) {
        this.rootView = rootView;
        this.rewardCount = rewardCount;
        this.rewardImg = rewardImg;
        this.rewardLocked = rewardLocked;
        this.rewardName = rewardName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTogetherReceive2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
        // container and the caller must add getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTogetherReceive2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attach is false so
        // inflate returns the new root rather than the parent, and attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.adapter_together_receive_2, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTogetherReceive2Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // Children are looked up in the order below, and the first one missing leaves the block.
        // For example, if reward_count is found but reward_img is not, the message names
        // reward_img and the last two are never searched.
        missingId: {
            id = R.id.reward_count;
            TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
            if (rewardCount == null) {
                break missingId;
            }

            id = R.id.reward_img;
            ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
            if (rewardImg == null) {
                break missingId;
            }

            id = R.id.reward_locked;
            ImageView rewardLocked = ViewBindings.findChildViewById(rootView, id);
            if (rewardLocked == null) {
                break missingId;
            }

            id = R.id.reward_name;
            TextView rewardName = ViewBindings.findChildViewById(rootView, id);
            if (rewardName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new AdapterTogetherReceive2Binding((LinearLayout) rootView, rewardCount, rewardImg, rewardLocked,
                    rewardName);
        }
        // getResourceName turns the int id into its "package:type/entry" name, so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
