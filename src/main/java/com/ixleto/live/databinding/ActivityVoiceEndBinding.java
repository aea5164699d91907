/*
 * Binds the activity_voice_end layout to typed references for its root ConstraintLayout and
 * twenty-one descendant views. Callers either use an inflate overload, which loads the layout and
 * then calls bind, or pass an already inflated view straight to bind. bind resolves every ID in a
 * fixed order and constructs the object only when all of them are found, so every public field of
 * an existing instance is non-null. The first missing view aborts the whole binding with a
 * NullPointerException that names its resource. Instances hold no other state.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class ActivityVoiceEndBinding implements ViewBinding {
    /**
     * Kept private and typed as the layout's root class so getRoot can return it without a cast;
     * it is the same view that was handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AvatarFrameView avFv;
    @NonNull
    public final ImageView backBigImg;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icWire;
    @NonNull
    public final ImageView ivGameBeansIcon;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final TextView liveCallCoin;
    @NonNull
    public final TextView liveCoin;
    @NonNull
    public final TextView livePeople;
    @NonNull
    public final TextView liveTime;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llItemRight;
    @NonNull
    public final ConstraintLayout llLiveAndWait;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ConstraintLayout relHeadTitle;
    @NonNull
    public final RelativeLayout relLeftHead;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView tvCenterDetailText;
    @NonNull
    public final AvatarView userAvatar;
    @NonNull
    public final UserLabelsView vUserLabel;
    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ActivityVoiceEndBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
                                    @NonNull ImageView backBigImg, @NonNull TextView confirm, @NonNull ImageView icBack,
                                    @NonNull ImageView icWire, @NonNull ImageView ivGameBeansIcon,
                                    @NonNull ImageView ivGameIcon, @NonNull TextView liveCallCoin, @NonNull TextView liveCoin,
                                    @NonNull TextView livePeople, @NonNull TextView liveTime,
                                    @NonNull LinearLayout llCenter, @NonNull LinearLayout llItemRight,
                                    @NonNull ConstraintLayout llLiveAndWait, @NonNull TextView nickName,
                                    @NonNull ConstraintLayout relHeadTitle, @NonNull RelativeLayout relLeftHead,
                                    @NonNull ImageView titleImage, @NonNull TextView tvCenterDetailText,
                                    @NonNull AvatarView userAvatar, @NonNull UserLabelsView vUserLabel){
        this.rootView = rootView;
        this.avFv = avFv;
        this.backBigImg = backBigImg;
        this.confirm = confirm;
        this.icBack = icBack;
        this.icWire = icWire;
        this.ivGameBeansIcon = ivGameBeansIcon;
        this.ivGameIcon = ivGameIcon;
        this.liveCallCoin = liveCallCoin;
        this.liveCoin = liveCoin;
        this.livePeople = livePeople;
        this.liveTime = liveTime;
        this.llCenter = llCenter;
        this.llItemRight = llItemRight;
        this.llLiveAndWait = llLiveAndWait;
        this.nickName = nickName;
        this.relHeadTitle = relHeadTitle;
        this.relLeftHead = relLeftHead;
        this.titleImage = titleImage;
        this.tvCenterDetailText = tvCenterDetailText;
        this.userAvatar = userAvatar;
        this.vUserLabel = vUserLabel;
    }

    /**
     * Looks up each required descendant in the order the fields are declared and stops at the
     * first that cannot be found, so views later in the list are not searched once one fails.
     */
    @NonNull
    public static ActivityVoiceEndBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID whose search
        // returned null, which the error path reports.
        int id;
        // A labeled block used as an early exit: any break skips the return and falls through to
        // the throw below. For example, if av_fv is found but back_big_img is not, id equals
        // R.id.back_big_img when the throw runs.
        missingId: {
            id = R.id.av_fv;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches. The result type is inferred from the
            // local variable, so a match of another class fails with ClassCastException.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.back_big_img;
            ImageView backBigImg = ViewBindings.findChildViewById(rootView, id);
            if (backBigImg == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ic_wire;
            ImageView icWire = ViewBindings.findChildViewById(rootView, id);
            if (icWire == null) {
                break missingId;
            }

            id = R.id.iv_game_beans_icon;
            ImageView ivGameBeansIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBeansIcon == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.live_call_coin;
            TextView liveCallCoin = ViewBindings.findChildViewById(rootView, id);
            if (liveCallCoin == null) {
                break missingId;
            }

            id = R.id.live_coin;
            TextView liveCoin = ViewBindings.findChildViewById(rootView, id);
            if (liveCoin == null) {
                break missingId;
            }

            id = R.id.live_people;
            TextView livePeople = ViewBindings.findChildViewById(rootView, id);
            if (livePeople == null) {
                break missingId;
            }

            id = R.id.live_time;
            TextView liveTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTime == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_item_right;
            LinearLayout llItemRight = ViewBindings.findChildViewById(rootView, id);
            if (llItemRight == null) {
                break missingId;
            }

            id = R.id.ll_live_and_wait;
            ConstraintLayout llLiveAndWait = ViewBindings.findChildViewById(rootView, id);
            if (llLiveAndWait == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.rel_head_title;
            ConstraintLayout relHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (relHeadTitle == null) {
                break missingId;
            }

            id = R.id.rel_left_head;
            RelativeLayout relLeftHead = ViewBindings.findChildViewById(rootView, id);
            if (relLeftHead == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.tv_center_detail_text;
            TextView tvCenterDetailText = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterDetailText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.v_user_label;
            UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel == null) {
                break missingId;
            }

            // The cast assumes the passed view is a ConstraintLayout; a root of another type
            // throws ClassCastException here even after every child was found.
            return new ActivityVoiceEndBinding((ConstraintLayout) rootView, avFv, backBigImg, confirm,
                    icBack, icWire, ivGameBeansIcon, ivGameIcon, liveCallCoin, liveCoin, livePeople,
                    liveTime, llCenter, llItemRight, llLiveAndWait, nickName, relHeadTitle, relLeftHead,
                    titleImage, tvCenterDetailText, userAvatar, vUserLabel);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Overload with no parent: the root gets no LayoutParams from a parent and is left detached.
     */
    @NonNull
    public static ActivityVoiceEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityVoiceEndBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes can be turned into
        // LayoutParams for that parent. Attach stays false because inflating with attach set
        // returns the parent, and bind must receive the layout root instead.
        View root = inflater.inflate(R.layout.activity_voice_end, parent, false);
        // Asking to attach with a null parent throws NullPointerException at addView, so a parent
        // is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Returns the root given to bind, narrowed to ConstraintLayout from the View type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
