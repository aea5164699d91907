/*
 * Binds the live_message_gift_item layout to typed references to its LinearLayout root and eleven
 * child views, so callers can reach each view without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, or a caller passes an already inflated root straight
 * to bind. bind resolves every child by ID in a fixed order and builds the holder only when all of
 * them are found; otherwise it throws, naming the first absent ID. All references are final, so
 * one holder stays tied to the single view tree it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageGiftItemBinding implements ViewBinding {
    /**
     * The same view bind received, cast to LinearLayout; getRoot hands back this instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final AvatarFrameView avFv2;

    @NonNull
    public final AvatarView avatarImg;

    @NonNull
    public final AvatarView avatarImgLuck;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llLuck;

    @NonNull
    public final LevelChangeColorText luckText;

    @NonNull
    public final UserLabelsView lvLabel;

    @NonNull
    public final UserLabelsView lvLabel2;

    @NonNull
    public final ShapeLinearLayout sllLuck;

    @NonNull
    public final TextView tvText;

    private LiveMessageGiftItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
            @NonNull AvatarFrameView avFv2, @NonNull AvatarView avatarImg,
            @NonNull AvatarView avatarImgLuck, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llLuck, @NonNull LevelChangeColorText luckText,
            @NonNull UserLabelsView lvLabel, @NonNull UserLabelsView lvLabel2,
            @NonNull ShapeLinearLayout sllLuck, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avFv2 = avFv2;
        this.avatarImg = avatarImg;
        this.avatarImgLuck = avatarImgLuck;
        this.llBack = llBack;
        this.llLuck = llLuck;
        this.luckText = luckText;
        this.lvLabel = lvLabel;
        this.lvLabel2 = lvLabel2;
        this.sllLuck = sllLuck;
        this.tvText = tvText;
    }

    /**
     * Returns the root rather than a child, which is the view a caller must add to a container
     * when the three-argument inflate was not asked to attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes have no container to turn them
     * into LayoutParams, and nothing is attached.
     */
    @NonNull
    public static LiveMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of parent, which
        // bind needs; a non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.live_message_gift_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Adding after inflation attaches the same root while keeping it in
        // hand for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageGiftItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it still names the first
        // view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and the return
        // inside is reached only when all eleven views exist.
        missingId: {
            id = R.id.av_fv;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when rootView is not a ViewGroup or no match
            // exists.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.av_fv2;
            AvatarFrameView avFv2 = ViewBindings.findChildViewById(rootView, id);
            if (avFv2 == null) {
                break missingId;
            }

            // Example: if av_fv and av_fv2 resolve but avatar_img does not, the break leaves id at
            // R.id.avatar_img and none of the later lookups run.
            id = R.id.avatar_img;
            AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.avatar_img_luck;
            AvatarView avatarImgLuck = ViewBindings.findChildViewById(rootView, id);
            if (avatarImgLuck == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_luck;
            LinearLayout llLuck = ViewBindings.findChildViewById(rootView, id);
            if (llLuck == null) {
                break missingId;
            }

            id = R.id.luck_text;
            LevelChangeColorText luckText = ViewBindings.findChildViewById(rootView, id);
            if (luckText == null) {
                break missingId;
            }

            id = R.id.lv_label;
            UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
            if (lvLabel == null) {
                break missingId;
            }

            id = R.id.lv_label2;
            UserLabelsView lvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (lvLabel2 == null) {
                break missingId;
            }

            id = R.id.sll_luck;
            ShapeLinearLayout sllLuck = ViewBindings.findChildViewById(rootView, id);
            if (sllLuck == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, for example
            // if bind is called on some other view of a similar tree.
            return new LiveMessageGiftItemBinding((LinearLayout) rootView, avFv, avFv2, avatarImg,
                    avatarImgLuck, llBack, llLuck, luckText, lvLabel, lvLabel2, sllLuck, tvText);
        }
        // Reached only after a break; converts the numeric ID to its package:type/name form so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
