/*
 * Binds the live_message_lucky_num_item layout to its LinearLayout root and six child views, among
 * them a LuckyNumView and a UserLabelsView, kept in final fields. The inflate overloads build the
 * view tree and delegate to bind, which looks up each child by ID in declaration order. bind
 * constructs the holder only if all six are present; the first missing ID stops the search and is
 * named in a NullPointerException, so no holder ever holds a null view.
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
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageLuckyNumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final AvatarView avatarImg;

    @NonNull
    public final ImageView ivAddOne;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final UserLabelsView lvLabel;

    @NonNull
    public final LuckyNumView vLuckyNum;

    /**
     * Private so that construction always goes through bind's null checks.
     */
    private LiveMessageLuckyNumItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg, @NonNull ImageView ivAddOne,
            @NonNull LinearLayout llNumber, @NonNull UserLabelsView lvLabel,
            @NonNull LuckyNumView vLuckyNum) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avatarImg = avatarImg;
        this.ivAddOne = ivAddOne;
        this.llNumber = llNumber;
        this.lvLabel = lvLabel;
        this.vLuckyNum = vLuckyNum;
    }

    /**
     * Returns the root passed to bind; this is the view to add to a container when inflate was not
     * asked to attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the root's layout_ attributes without a container to build
     * LayoutParams from, and nothing is attached.
     */
    @NonNull
    public static LiveMessageLuckyNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageLuckyNumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root; parent, when non-null,
        // only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.live_message_lucky_num_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is invoked on it
        // directly and would throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageLuckyNumItemBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the ID that could not be found.
        int id;
        // Labeled block: each null lookup breaks to the error path after it, and the return inside
        // runs only when all six lookups succeed.
        missingId: {
            id = R.id.av_fv;
            // findChildViewById looks among rootView's children and their descendants, not
            // rootView itself, returning null on no match.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.avatar_img;
            AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.iv_add_one;
            ImageView ivAddOne = ViewBindings.findChildViewById(rootView, id);
            if (ivAddOne == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.lv_label;
            UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
            if (lvLabel == null) {
                break missingId;
            }

            // Example: if the first five views resolve but v_lucky_num does not, id is
            // R.id.v_lucky_num at the break and the exception names it.
            id = R.id.v_lucky_num;
            LuckyNumView vLuckyNum = ViewBindings.findChildViewById(rootView, id);
            if (vLuckyNum == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException for
            // any other type.
            return new LiveMessageLuckyNumItemBinding((LinearLayout) rootView, avFv, avatarImg,
                    ivAddOne, llNumber, lvLabel, vLuckyNum);
        }
        // Reached only through a break; getResourceName renders the failing ID in
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
