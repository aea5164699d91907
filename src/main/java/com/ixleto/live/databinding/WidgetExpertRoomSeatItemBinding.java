/*
 * Binds the 27 child views of R.layout.widget_expert_room_seat_item to typed final fields. inflate
 * adds the layout's views directly into a caller-supplied parent and then binds that parent, so
 * getRoot returns the parent. bind looks up each view by id in a fixed order and constructs the
 * binding only when every lookup succeeds. The first missing id stops the search and is reported
 * in a NullPointerException, so an instance never holds a null field.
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

public final class WidgetExpertRoomSeatItemBinding implements ViewBinding {
    /**
     * Holds whatever view was given to bind; after inflate that is the caller's parent, not a view
     * created from the layout itself.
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
    public final TextView giftTv;

    /**
     * image1, image2 and the other AppCompatImageView fields share one type, so only their ids in
     * bind tell them apart.
     */
    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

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
     * The four PAGImageView fields come from the libpag library. Like every field here, they are
     * resolved by id rather than by type, so renaming an id in the layout must be matched by the
     * R.id constant used in bind.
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
     * widgetDice and widgetFingerGuess are both RollDiceView; only their distinct ids,
     * R.id.widget_dice and R.id.widget_finger_guess, keep them apart.
     */
    @NonNull
    public final RollDiceView widgetDice;

    @NonNull
    public final RollDiceView widgetFingerGuess;

    /**
     * Parameters arrive positionally from the single call in bind. There are six
     * AppCompatImageView, four PAGImageView, four RelativeLayout and two RollDiceView parameters,
     * so swapping two arguments of the same type still compiles but binds the wrong view to a
     * field.
     */
    private WidgetExpertRoomSeatItemBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
                                            @NonNull ConstraintLayout avRl, @NonNull AvatarView avatarImg,
                                            @NonNull TextView giftTv, @NonNull AppCompatImageView image1,
                                            @NonNull AppCompatImageView image2, @NonNull ImageView ivCrown,
                                            @NonNull AppCompatImageView ivSkin, @NonNull LinearLayout llGift,
                                            @NonNull AppCompatImageView mike, @NonNull LinearLayout nameLl,
                                            @NonNull LevelChangeColorText nameTv,
                                            @NonNull RelativeLayout noUserRoundRl, @NonNull PAGImageView pag,
                                            @NonNull PAGImageView pagEmoji, @NonNull PAGImageView pivTopBeans,
                                            @NonNull PAGImageView pivTopBeansBox, @NonNull RelativeLayout rlCenter,
                                            @NonNull AppCompatImageView seatIdImg,
                                            @NonNull RelativeLayout seatIdRl, @NonNull RelativeLayout seatIdRlp,
                                            @NonNull TextView seatIdTv, @NonNull AppCompatImageView seatStateImg,
                                            @NonNull FrameLayout soundRl, @NonNull LuckyNumView vLuckyNum,
                                            @NonNull RollDiceView widgetDice,
                                            @NonNull RollDiceView widgetFingerGuess) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avRl = avRl;
        this.avatarImg = avatarImg;
        this.giftTv = giftTv;
        this.image1 = image1;
        this.image2 = image2;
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

    /**
     * Returns the view bind was given. After inflate this is the caller's parent, so adding,
     * removing or hiding it affects everything else that parent holds.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetExpertRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // Annotations are not checked at runtime, so this test turns a null parent into an
        // immediate NullPointerException with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent.
        // They become parent's children, and bind then searches parent for them.
        inflater.inflate(R.layout.widget_expert_room_seat_item, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetExpertRoomSeatItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it holds the id that failed;
        // the resource name is resolved only on that failure path.
        int id;
        // Lookups run in alphabetical order of the id names, so when several views are missing,
        // only the first in that order is reported, for example av_fv ahead of av_rl.
        missingId: {
            id = R.id.av_fv;
            // findChildViewById is generic, and its result is cast to the declared type on
            // assignment. A view with this id but another class raises ClassCastException rather
            // than reaching the null check.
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

            id = R.id.image2;
            AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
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

            // pag and pag_emoji share a prefix and a type; each lookup must keep its own R.id
            // constant, or both fields would end up pointing at one view.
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

            // This id is fetched as RollDiceView, like widget_dice, so the layout must declare
            // that class or a subclass of it for the cast to succeed.
            id = R.id.widget_finger_guess;
            RollDiceView widgetFingerGuess = ViewBindings.findChildViewById(rootView, id);
            if (widgetFingerGuess == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null, which is what makes the @NonNull
            // fields hold.
            return new WidgetExpertRoomSeatItemBinding(rootView, avFv, avRl, avatarImg, giftTv, image1,
                    image2, ivCrown, ivSkin, llGift, mike, nameLl, nameTv, noUserRoundRl, pag, pagEmoji,
                    pivTopBeans, pivTopBeansBox, rlCenter, seatIdImg, seatIdRl, seatIdRlp, seatIdTv,
                    seatStateImg, soundRl, vLuckyNum, widgetDice, widgetFingerGuess);
        }
        // getResourceName gives the fully qualified package:type/entry name, so a missing sound_rl
        // is reported with a name ending in id/sound_rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
