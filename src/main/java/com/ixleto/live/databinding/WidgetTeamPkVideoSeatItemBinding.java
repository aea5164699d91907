/*
 * Holds typed references to the nineteen views of one seat in a team PK video layout. These
 * include the avatar and its frame, name and gift text, the images ivRole, mike and seatStateImg,
 * two PAGImageView animation views, a LuckyNumView, two RollDiceView instances and a TextureView.
 * inflate adds the layout into a supplied parent and binds that parent. bind resolves each view by
 * id in field order, then either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.MarqueeTextView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetTeamPkVideoSeatItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AvatarFrameView avFv;
    @NonNull
    public final ConstraintLayout avRl;
    @NonNull
    public final AvatarView avatarImg;
    @NonNull
    public final TextView giftTv;
    @NonNull
    public final AppCompatImageView image1;
    @NonNull
    public final ImageView ivBg;
    /**
     * Declared as plain View, so only View methods are available without a cast, and any view
     * class with id iv_bg_2 is accepted.
     */
    @NonNull
    public final View ivBg2;
    @NonNull
    public final AppCompatImageView ivRole;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final AppCompatImageView mike;
    @NonNull
    public final MarqueeTextView nameTv;
    /**
     * PAGImageView comes from the libpag library. pag and pagEmoji share this type and differ only
     * by id.
     */
    @NonNull
    public final PAGImageView pag;
    @NonNull
    public final PAGImageView pagEmoji;
    @NonNull
    public final AppCompatImageView seatStateImg;
    @NonNull
    public final LuckyNumView vLuckyNum;
    /**
     * This is a TextureView, not a layout container, so child views cannot be added to it through
     * this field.
     */
    @NonNull
    public final TextureView videoFl;
    @NonNull
    public final RollDiceView widgetDice;
    /**
     * Uses the same RollDiceView class as widgetDice. The two are told apart only by their ids.
     */
    @NonNull
    public final RollDiceView widgetFingerGuess;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private WidgetTeamPkVideoSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
            @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg, @NonNull TextView giftTv,
            @NonNull AppCompatImageView image1, @NonNull ImageView ivBg, @NonNull View ivBg2,
            @NonNull AppCompatImageView ivRole, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGift,
            @NonNull AppCompatImageView mike, @NonNull MarqueeTextView nameTv, @NonNull PAGImageView pag,
            @NonNull PAGImageView pagEmoji, @NonNull AppCompatImageView seatStateImg, @NonNull LuckyNumView vLuckyNum,
            @NonNull TextureView videoFl, @NonNull RollDiceView widgetDice, @NonNull RollDiceView widgetFingerGuess) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avRl = avRl;
        this.avatarImg = avatarImg;
        this.giftTv = giftTv;
        this.image1 = image1;
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.ivRole = ivRole;
        this.llBottom = llBottom;
        this.llGift = llGift;
        this.mike = mike;
        this.nameTv = nameTv;
        this.pag = pag;
        this.pagEmoji = pagEmoji;
        this.seatStateImg = seatStateImg;
        this.vLuckyNum = vLuckyNum;
        this.videoFl = videoFl;
        this.widgetDice = widgetDice;
        this.widgetFingerGuess = widgetFingerGuess;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkVideoSeatItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks the @NonNull parameter at run time, because the layout is attached directly into
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_team_pk_video_seat_item, parent);
        // parent itself becomes the root, so getRoot returns the caller's ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static WidgetTeamPkVideoSeatItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the exception below can name whichever view was
        // absent.
        int id;
        // A null result breaks out of this block to the throw. The constructor runs only when all
        // nineteen lookups succeed.
        missingId: {
            id = R.id.av_fv;
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.av_rl;
            ConstraintLayout avRl = ViewBindings.findChildViewById(rootView, id);
            if (avRl == null) {
                break missingId;
            }

            id = R.id.avatar_img;
            AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.gift_tv;
            TextView giftTv = ViewBindings.findChildViewById(rootView, id);
            if (giftTv == null) {
                break missingId;
            }

            id = R.id.image1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            // Because this local is typed View, any view found under iv_bg_2 passes the cast.
            View ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_role;
            AppCompatImageView ivRole = ViewBindings.findChildViewById(rootView, id);
            if (ivRole == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.mike;
            AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
            if (mike == null) {
                break missingId;
            }

            id = R.id.name_tv;
            MarqueeTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.pag;
            PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
            if (pag == null) {
                break missingId;
            }

            id = R.id.pag_emoji;
            PAGImageView pagEmoji = ViewBindings.findChildViewById(rootView, id);
            if (pagEmoji == null) {
                break missingId;
            }

            id = R.id.seat_state_img;
            AppCompatImageView seatStateImg = ViewBindings.findChildViewById(rootView, id);
            if (seatStateImg == null) {
                break missingId;
            }

            id = R.id.v_lucky_num;
            LuckyNumView vLuckyNum = ViewBindings.findChildViewById(rootView, id);
            if (vLuckyNum == null) {
                break missingId;
            }

            id = R.id.video_fl;
            // A view with id video_fl that is not a TextureView fails here with
            // ClassCastException, before any missing-id check is reached.
            TextureView videoFl = ViewBindings.findChildViewById(rootView, id);
            if (videoFl == null) {
                break missingId;
            }

            id = R.id.widget_dice;
            RollDiceView widgetDice = ViewBindings.findChildViewById(rootView, id);
            if (widgetDice == null) {
                break missingId;
            }

            id = R.id.widget_finger_guess;
            RollDiceView widgetFingerGuess = ViewBindings.findChildViewById(rootView, id);
            if (widgetFingerGuess == null) {
                break missingId;
            }

            // Arguments follow the constructor order. Adjacent pairs of the same type, such as pag
            // and pagEmoji, llBottom and llGift, or widgetDice and widgetFingerGuess, would still
            // compile if swapped.
            return new WidgetTeamPkVideoSeatItemBinding(rootView, avFv, avRl, avatarImg, giftTv, image1,
                    ivBg, ivBg2, ivRole, llBottom, llGift, mike, nameTv, pag, pagEmoji, seatStateImg,
                    vLuckyNum, videoFl, widgetDice, widgetFingerGuess);
        }
        // For example, if pag_emoji is absent, id is R.id.pag_emoji, and the message ends with the
        // resource name id/pag_emoji.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
