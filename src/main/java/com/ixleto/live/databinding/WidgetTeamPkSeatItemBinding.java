/*
 * Binds the seat-item layout's 27 child views, among them AvatarView, LevelChangeColorText,
 * PAGImageView, LuckyNumView and RollDiceView instances, to final typed fields. Unlike a
 * standalone root, inflate puts the layout's content straight into the given parent and then binds
 * the parent itself. As a result, getRoot returns the caller's container and every lookup runs
 * over that container's descendants. bind checks the IDs in a fixed order and stops at the first
 * absent one, so a partially matching hierarchy never yields an instance.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.LuckyNumView;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetTeamPkSeatItemBinding implements ViewBinding {
    /**
     * Typed as plain View and never cast, so bind accepts any root type as long as every required
     * ID sits among its descendants.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final ConstraintLayout avRl;

    @NonNull
    public final AvatarView avatarImg;

    @NonNull
    public final FrameLayout flLabel;

    @NonNull
    public final TextView giftTv;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final AppCompatImageView ivSkin;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final AppCompatImageView mike;

    @NonNull
    public final LinearLayout nameLl;

    @NonNull
    public final LevelChangeColorText nameTv;

    @NonNull
    public final RelativeLayout noUserRoundRl;

    /**
     * pag, pagEmoji, pivTopBeans and pivTopBeansBox are all libpag PAGImageView instances told
     * apart only by their IDs. Swapping two of those IDs in the layout would still bind without
     * error but point these fields at each other's views.
     */
    @NonNull
    public final PAGImageView pag;

    @NonNull
    public final PAGImageView pagEmoji;

    @NonNull
    public final PAGImageView pivTopBeans;

    @NonNull
    public final PAGImageView pivTopBeansBox;

    @NonNull
    public final RelativeLayout rlCenter;

    @NonNull
    public final AppCompatImageView seatIdImg;

    @NonNull
    public final RelativeLayout seatIdRl;

    @NonNull
    public final RelativeLayout seatIdRlp;

    @NonNull
    public final TextView seatIdTv;

    @NonNull
    public final AppCompatImageView seatStateImg;

    @NonNull
    public final FrameLayout soundRl;

    @NonNull
    public final LuckyNumView vLuckyNum;

    /**
     * widgetDice and widgetFingerGuess share the RollDiceView type and differ only by ID, so they
     * carry the same mix-up risk as the PAG views.
     */
    @NonNull
    public final RollDiceView widgetDice;

    @NonNull
    public final RollDiceView widgetFingerGuess;

    /**
     * Parameters arrive in the same order as the lookups in bind. Many share a type (four
     * PAGImageView, five AppCompatImageView, four RelativeLayout, two RollDiceView), so a
     * reordered argument list would still compile and silently assign views to the wrong fields.
     */
    private WidgetTeamPkSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
            @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg,
            @NonNull FrameLayout flLabel, @NonNull TextView giftTv,
            @NonNull AppCompatImageView image1, @NonNull ImageView ivCrown,
            @NonNull AppCompatImageView ivSkin, @NonNull LinearLayout llGift,
            @NonNull AppCompatImageView mike, @NonNull LinearLayout nameLl,
            @NonNull LevelChangeColorText nameTv, @NonNull RelativeLayout noUserRoundRl,
            @NonNull PAGImageView pag, @NonNull PAGImageView pagEmoji,
            @NonNull PAGImageView pivTopBeans, @NonNull PAGImageView pivTopBeansBox,
            @NonNull RelativeLayout rlCenter, @NonNull AppCompatImageView seatIdImg,
            @NonNull RelativeLayout seatIdRl, @NonNull RelativeLayout seatIdRlp,
            @NonNull TextView seatIdTv, @NonNull AppCompatImageView seatStateImg,
            @NonNull FrameLayout soundRl, @NonNull LuckyNumView vLuckyNum,
            @NonNull RollDiceView widgetDice, @NonNull RollDiceView widgetFingerGuess) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avRl = avRl;
        this.avatarImg = avatarImg;
        this.flLabel = flLabel;
        this.giftTv = giftTv;
        this.image1 = image1;
        this.ivCrown = ivCrown;
        this.ivSkin = ivSkin;
        this.llGift = llGift;
        this.mike = mike;
        this.nameLl = nameLl;
        this.nameTv = nameTv;
        this.noUserRoundRl = noUserRoundRl;
        this.pag = pag;
        this.pagEmoji = pagEmoji;
        this.pivTopBeans = pivTopBeans;
        this.pivTopBeansBox = pivTopBeansBox;
        this.rlCenter = rlCenter;
        this.seatIdImg = seatIdImg;
        this.seatIdRl = seatIdRl;
        this.seatIdRlp = seatIdRlp;
        this.seatIdTv = seatIdTv;
        this.seatStateImg = seatStateImg;
        this.soundRl = soundRl;
        this.vLuckyNum = vLuckyNum;
        this.widgetDice = widgetDice;
        this.widgetFingerGuess = widgetFingerGuess;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind. After inflate, that is the caller's parent rather than a
        // view created from the layout.
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkSeatItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check fails fast with the parameter name, because the layout's content is
        // inflated into parent and there is no detached root to fall back on.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. That is why its return
        // value is ignored and parent is bound instead.
        inflater.inflate(R.layout.widget_team_pk_seat_item, parent);
        // Binding parent means the search covers everything already inside it. If parent held
        // other views with the same IDs, for example an earlier copy of this layout, whichever
        // match the search finds first is bound.
        return bind(parent);
    }

    @NonNull
    public static WidgetTeamPkSeatItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported when several are missing. For
            // example, with av_fv present and both av_rl and gift_tv absent, the error names
            // av_rl, because its check comes first.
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

            id = R.id.fl_label;
            FrameLayout flLabel = ViewBindings.findChildViewById(rootView, id);
            if (flLabel == null) {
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

            id = R.id.iv_crown;
            ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_skin;
            AppCompatImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivSkin == null) {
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

            id = R.id.name_ll;
            LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
            if (nameLl == null) {
                break missingId;
            }

            id = R.id.name_tv;
            LevelChangeColorText nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.no_user_round_rl;
            RelativeLayout noUserRoundRl = ViewBindings.findChildViewById(rootView, id);
            if (noUserRoundRl == null) {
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

            id = R.id.piv_top_beans;
            PAGImageView pivTopBeans = ViewBindings.findChildViewById(rootView, id);
            if (pivTopBeans == null) {
                break missingId;
            }

            id = R.id.piv_top_beans_box;
            PAGImageView pivTopBeansBox = ViewBindings.findChildViewById(rootView, id);
            if (pivTopBeansBox == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.seat_id_img;
            AppCompatImageView seatIdImg = ViewBindings.findChildViewById(rootView, id);
            if (seatIdImg == null) {
                break missingId;
            }

            id = R.id.seat_id_rl;
            RelativeLayout seatIdRl = ViewBindings.findChildViewById(rootView, id);
            if (seatIdRl == null) {
                break missingId;
            }

            id = R.id.seat_id_rlp;
            RelativeLayout seatIdRlp = ViewBindings.findChildViewById(rootView, id);
            if (seatIdRlp == null) {
                break missingId;
            }

            id = R.id.seat_id_tv;
            TextView seatIdTv = ViewBindings.findChildViewById(rootView, id);
            if (seatIdTv == null) {
                break missingId;
            }

            id = R.id.seat_state_img;
            AppCompatImageView seatStateImg = ViewBindings.findChildViewById(rootView, id);
            if (seatStateImg == null) {
                break missingId;
            }

            id = R.id.sound_rl;
            FrameLayout soundRl = ViewBindings.findChildViewById(rootView, id);
            if (soundRl == null) {
                break missingId;
            }

            id = R.id.v_lucky_num;
            LuckyNumView vLuckyNum = ViewBindings.findChildViewById(rootView, id);
            if (vLuckyNum == null) {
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

            // Reaching this line requires all 27 lookups to have returned non-null views, which is
            // what backs the NonNull annotations on every field.
            return new WidgetTeamPkSeatItemBinding(rootView, avFv, avRl, avatarImg, flLabel, giftTv, image1, ivCrown, ivSkin, llGift, mike, nameLl, nameTv, noUserRoundRl, pag, pagEmoji, pivTopBeans, pivTopBeansBox, rlCenter, seatIdImg, seatIdRl, seatIdRlp, seatIdTv, seatStateImg, soundRl, vLuckyNum, widgetDice, widgetFingerGuess);
        }
        // After a break, id holds the last ID assigned, which is the one whose lookup returned
        // null. getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no throws clause. An incomplete layout
        // therefore fails at bind time instead of on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
