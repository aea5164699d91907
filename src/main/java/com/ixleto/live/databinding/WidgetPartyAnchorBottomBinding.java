/*
 * Binds sixteen views of the widget_party_anchor_bottom layout to final typed fields: image views,
 * text views, layouts, ShapeView and CircleFreeGiftView. inflate attaches the layout to a supplied
 * parent and binds that parent. bind resolves each id in a fixed order and either returns the
 * binding or throws an exception naming the first id that was missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;
import com.ixleto.live.widget.circle.CircleFreeGiftView;

/**
 * One instance holds the root plus one reference per required view; the references are fixed once
 * the constructor runs.
 */
public final class WidgetPartyAnchorBottomBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; built through inflate, it is the caller's parent rather than
     * a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeView backpackRed;

    @NonNull
    public final ConstraintLayout cosTip;

    @NonNull
    public final AppCompatImageView emoji;

    @NonNull
    public final AppCompatImageView game;

    @NonNull
    public final RelativeLayout gift;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final AppCompatImageView ivMessage;

    /**
     * Declared as a TextView, so code using this field gets text-view methods; the iv prefix in
     * its id does not make it an image view.
     */
    @NonNull
    public final TextView ivMessageNumber;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final LinearLayout llItemMore;

    @NonNull
    public final RelativeLayout message;

    @NonNull
    public final AppCompatImageView mike;

    @NonNull
    public final AppCompatImageView sendr;

    @NonNull
    public final RelativeLayout setting;

    @NonNull
    public final ShapeView settingRed;

    @NonNull
    public final CircleFreeGiftView widgetCircleGift;

    /**
     * Several parameters share a type: six AppCompatImageView, three RelativeLayout and two
     * ShapeView. A swapped pair therefore compiles and binds the wrong view silently.
     */
    private WidgetPartyAnchorBottomBinding(@NonNull View rootView,
                                           @NonNull ShapeView backpackRed, @NonNull ConstraintLayout cosTip,
                                           @NonNull AppCompatImageView emoji, @NonNull AppCompatImageView game,
                                           @NonNull RelativeLayout gift, @NonNull ImageView ivBottom,
                                           @NonNull AppCompatImageView ivMessage,
                                           @NonNull TextView ivMessageNumber,
                                           @NonNull AppCompatImageView ivMore,
                                           @NonNull LinearLayout llItemMore,
                                           @NonNull RelativeLayout message, @NonNull AppCompatImageView mike,
                                           @NonNull AppCompatImageView sendr, @NonNull RelativeLayout setting,
                                           @NonNull ShapeView settingRed,
                                           @NonNull CircleFreeGiftView widgetCircleGift) {
        this.rootView = rootView;
        this.backpackRed = backpackRed;
        this.cosTip = cosTip;
        this.emoji = emoji;
        this.game = game;
        this.gift = gift;
        this.ivBottom = ivBottom;
        this.ivMessage = ivMessage;
        this.ivMessageNumber = ivMessageNumber;
        this.ivMore = ivMore;
        this.llItemMore = llItemMore;
        this.message = message;
        this.mike = mike;
        this.sendr = sendr;
        this.setting = setting;
        this.settingRed = settingRed;
        this.widgetCircleGift = widgetCircleGift;
    }

    /**
     * Returns the view bind was given, unchanged; after inflate that is the parent container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Attaches the layout under parent and then binds parent, so every lookup afterwards searches
     * the whole parent, including any children it had before.
     */
    @NonNull
    public static WidgetPartyAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // A null parent is refused here at run time, since the @NonNull marker alone does not
        // prevent it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The result is ignored because a non-null parent makes the inflater attach the new views
        // directly to parent.
        inflater.inflate(R.layout.widget_party_anchor_bottom, parent);
        return bind(parent);
    }

    /**
     * Only looks views up inside rootView and never inflates, so rootView must already contain all
     * sixteen ids.
     */
    @NonNull
    public static WidgetPartyAnchorBottomBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the code after this block, with id naming the failed view;
        // only a run with no nulls reaches the return.
        missingId: {
            id = R.id.backpack_red;
            // findChildViewById searches rootView's descendants but not rootView itself, and it
            // finds nothing when rootView is not a ViewGroup.
            ShapeView backpackRed = ViewBindings.findChildViewById(rootView, id);
            if (backpackRed == null) {
                break missingId;
            }

            id = R.id.cos_tip;
            ConstraintLayout cosTip = ViewBindings.findChildViewById(rootView, id);
            if (cosTip == null) {
                break missingId;
            }

            id = R.id.emoji;
            AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            id = R.id.game;
            AppCompatImageView game = ViewBindings.findChildViewById(rootView, id);
            if (game == null) {
                break missingId;
            }

            id = R.id.gift;
            RelativeLayout gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_message;
            AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            // findChildViewById returns its result through a generic cast, so if this id belonged
            // to a view that is not a TextView the failure would be a ClassCastException at this
            // assignment, not the missing-view error below.
            id = R.id.iv_message_number;
            TextView ivMessageNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageNumber == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_item_more;
            LinearLayout llItemMore = ViewBindings.findChildViewById(rootView, id);
            if (llItemMore == null) {
                break missingId;
            }

            id = R.id.message;
            RelativeLayout message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.mike;
            AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
            if (mike == null) {
                break missingId;
            }

            id = R.id.sendr;
            AppCompatImageView sendr = ViewBindings.findChildViewById(rootView, id);
            if (sendr == null) {
                break missingId;
            }

            id = R.id.setting;
            RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.setting_red;
            ShapeView settingRed = ViewBindings.findChildViewById(rootView, id);
            if (settingRed == null) {
                break missingId;
            }

            id = R.id.widget_circle_gift;
            CircleFreeGiftView widgetCircleGift = ViewBindings.findChildViewById(rootView, id);
            if (widgetCircleGift == null) {
                break missingId;
            }

            // All sixteen locals are non-null here, which is what allows each field to be
            // @NonNull; the arguments must stay in constructor order.
            return new WidgetPartyAnchorBottomBinding(rootView, backpackRed, cosTip, emoji, game,
                    gift, ivBottom, ivMessage, ivMessageNumber, ivMore, llItemMore, message, mike,
                    sendr, setting, settingRed, widgetCircleGift);
        }
        // Maps the integer id that failed to its package:id/entry resource name so the message
        // points at the specific view.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as an unchecked exception, so any difference between the layout and these ids
        // appears as a crash the moment bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
