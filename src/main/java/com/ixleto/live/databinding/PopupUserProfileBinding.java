/*
 * Gives typed access to the views of the popup_user_profile layout, so callers can reach each view
 * without looking it up by id. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up 30 required child views in a fixed order. It either returns
 * a binding that holds all of them or throws, naming the first id it could not find. Every public
 * field is final and set once in the private constructor, so a binding only exists when every view
 * was found. The root is kept private and exposed through getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserProfileBaseView;
import com.ixleto.live.widget.match_botton.UserProfilePopupFreeMatch;
import com.ixleto.live.widget.pag.AddFollowView;

import org.libpag.PAGImageView;

public final class PopupUserProfileBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to FrameLayout, so the layout's
     * root must be a FrameLayout or bind fails before this field is ever set.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AddFollowView addFollower;

    @NonNull
    public final UserProfileBaseView baseView;

    /**
     * Typed only as View, so callers get only View methods here unless they cast it themselves.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final TextView callCoin1;

    @NonNull
    public final TextView callCoin2;

    @NonNull
    public final PAGImageView callRightIcon;

    @NonNull
    public final TextView callSuperCoin;

    @NonNull
    public final TextView callSuperCoin1;

    @NonNull
    public final UserProfilePopupFreeMatch freeMatch;

    @NonNull
    public final LinearLayout goCall1;

    @NonNull
    public final LinearLayout goCall2;

    @NonNull
    public final LinearLayout goMessage;

    @NonNull
    public final LinearLayout goSuperCall1;

    @NonNull
    public final ImageView icMoreCard;

    @NonNull
    public final ImageView ivAt;

    @NonNull
    public final PAGImageView ivPlay1;

    @NonNull
    public final PAGImageView ivPlay2;

    @NonNull
    public final PAGImageView ivSuperPlay1;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottom2;

    @NonNull
    public final LinearLayout llBottom3;

    @NonNull
    public final LinearLayout llCallBottom;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llChat2;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCallFree;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvMin1;

    /**
     * Private, so the only way to get an instance is through bind, which passes each argument only
     * after checking that it is not null. The parameter order must match the order in which bind
     * passes its locals. Many neighbours share a type (for example the eight TextViews), so
     * swapping two of them would still compile but would wire the wrong view to a field.
     */
    private PopupUserProfileBinding(@NonNull FrameLayout rootView, @NonNull AddFollowView addFollower,
            @NonNull UserProfileBaseView baseView, @NonNull View bottom, @NonNull TextView callCoin1,
            @NonNull TextView callCoin2, @NonNull PAGImageView callRightIcon,
            @NonNull TextView callSuperCoin, @NonNull TextView callSuperCoin1,
            @NonNull UserProfilePopupFreeMatch freeMatch, @NonNull LinearLayout goCall1,
            @NonNull LinearLayout goCall2, @NonNull LinearLayout goMessage,
            @NonNull LinearLayout goSuperCall1, @NonNull ImageView icMoreCard, @NonNull ImageView ivAt,
            @NonNull PAGImageView ivPlay1, @NonNull PAGImageView ivPlay2,
            @NonNull PAGImageView ivSuperPlay1, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBottom2, @NonNull LinearLayout llBottom3,
            @NonNull LinearLayout llCallBottom, @NonNull LinearLayout llChat,
            @NonNull LinearLayout llChat2, @NonNull LinearLayout llGift, @NonNull LinearLayout topLl,
            @NonNull TextView tvCall, @NonNull TextView tvCallFree, @NonNull TextView tvMin,
            @NonNull TextView tvMin1) {
        this.rootView = rootView;
        this.addFollower = addFollower;
        this.baseView = baseView;
        this.bottom = bottom;
        this.callCoin1 = callCoin1;
        this.callCoin2 = callCoin2;
        this.callRightIcon = callRightIcon;
        this.callSuperCoin = callSuperCoin;
        this.callSuperCoin1 = callSuperCoin1;
        this.freeMatch = freeMatch;
        this.goCall1 = goCall1;
        this.goCall2 = goCall2;
        this.goMessage = goMessage;
        this.goSuperCall1 = goSuperCall1;
        this.icMoreCard = icMoreCard;
        this.ivAt = ivAt;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivSuperPlay1 = ivSuperPlay1;
        this.llBottom = llBottom;
        this.llBottom2 = llBottom2;
        this.llBottom3 = llBottom3;
        this.llCallBottom = llCallBottom;
        this.llChat = llChat;
        this.llChat2 = llChat2;
        this.llGift = llGift;
        this.topLl = topLl;
        this.tvCall = tvCall;
        this.tvCallFree = tvCallFree;
        this.tvMin = tvMin;
        this.tvMin1 = tvMin1;
    }

    /**
     * Returns the same view object that was passed to bind, narrowed to FrameLayout as the
     * ViewBinding contract allows.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root's layout_* attributes are not turned into
     * LayoutParams and the result stays detached. It behaves the same as inflate(inflater, null,
     * false).
     */
    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced to add the view.
     */
    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so the returned View is the
        // layout root rather than the parent. Passing parent still lets LayoutParams be generated
        // from the root's layout attributes.
        View root = inflater.inflate(R.layout.popup_user_profile, parent, false);
        // Attaching is done by hand right after inflation and before bind, so the views are
        // already inside the parent when the binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: a missing view throws NullPointerException instead of returning a partly filled
     * binding.
     */
    @NonNull
    public static PopupUserProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it. id is
        // assigned just before each lookup, so after a break it holds the id whose lookup returned
        // null. For example, if add_follower and base_view are found but bottom is not, the break
        // leaves id equal to R.id.bottom and the message names bottom.
        missingId: {
            id = R.id.add_follower;
            // The return type is inferred from the local's declared type. A view that has this id
            // but is not an AddFollowView therefore throws ClassCastException here rather than
            // being reported as missing.
            AddFollowView addFollower = ViewBindings.findChildViewById(rootView, id);
            if (addFollower == null) {
                break missingId;
            }

            id = R.id.base_view;
            UserProfileBaseView baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.call_coin_1;
            TextView callCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (callCoin1 == null) {
                break missingId;
            }

            id = R.id.call_coin_2;
            TextView callCoin2 = ViewBindings.findChildViewById(rootView, id);
            if (callCoin2 == null) {
                break missingId;
            }

            id = R.id.call_right_icon;
            // The same type rule applies to the four PAGImageView lookups: call_right_icon,
            // iv_play_1, iv_play_2 and iv_super_play_1 must each be PAGImageView instances in the
            // layout.
            PAGImageView callRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (callRightIcon == null) {
                break missingId;
            }

            id = R.id.call_super_coin;
            TextView callSuperCoin = ViewBindings.findChildViewById(rootView, id);
            if (callSuperCoin == null) {
                break missingId;
            }

            id = R.id.call_super_coin_1;
            TextView callSuperCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (callSuperCoin1 == null) {
                break missingId;
            }

            id = R.id.free_match;
            // free_match must be a UserProfilePopupFreeMatch; a plain layout with that id would
            // fail the implicit cast.
            UserProfilePopupFreeMatch freeMatch = ViewBindings.findChildViewById(rootView, id);
            if (freeMatch == null) {
                break missingId;
            }

            id = R.id.go_call_1;
            LinearLayout goCall1 = ViewBindings.findChildViewById(rootView, id);
            if (goCall1 == null) {
                break missingId;
            }

            id = R.id.go_call_2;
            LinearLayout goCall2 = ViewBindings.findChildViewById(rootView, id);
            if (goCall2 == null) {
                break missingId;
            }

            id = R.id.go_message;
            LinearLayout goMessage = ViewBindings.findChildViewById(rootView, id);
            if (goMessage == null) {
                break missingId;
            }

            id = R.id.go_super_call_1;
            LinearLayout goSuperCall1 = ViewBindings.findChildViewById(rootView, id);
            if (goSuperCall1 == null) {
                break missingId;
            }

            id = R.id.ic_more_card;
            ImageView icMoreCard = ViewBindings.findChildViewById(rootView, id);
            if (icMoreCard == null) {
                break missingId;
            }

            id = R.id.iv_at;
            ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.iv_play_1;
            PAGImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay1 == null) {
                break missingId;
            }

            id = R.id.iv_play_2;
            PAGImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay2 == null) {
                break missingId;
            }

            id = R.id.iv_super_play_1;
            PAGImageView ivSuperPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSuperPlay1 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_bottom_2;
            LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (llBottom2 == null) {
                break missingId;
            }

            id = R.id.ll_bottom_3;
            LinearLayout llBottom3 = ViewBindings.findChildViewById(rootView, id);
            if (llBottom3 == null) {
                break missingId;
            }

            id = R.id.ll_call_bottom;
            LinearLayout llCallBottom = ViewBindings.findChildViewById(rootView, id);
            if (llCallBottom == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.ll_chat_2;
            LinearLayout llChat2 = ViewBindings.findChildViewById(rootView, id);
            if (llChat2 == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_call_free;
            TextView tvCallFree = ViewBindings.findChildViewById(rootView, id);
            if (tvCallFree == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_min_1;
            TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMin1 == null) {
                break missingId;
            }

            // Reached only when all 30 lookups succeeded. The cast of rootView to FrameLayout
            // happens only here, so a root of another type shows up as ClassCastException, not as
            // a missing id, and only after every child was found.
            return new PopupUserProfileBinding((FrameLayout) rootView, addFollower, baseView,
                    bottom, callCoin1, callCoin2, callRightIcon, callSuperCoin, callSuperCoin1,
                    freeMatch, goCall1, goCall2, goMessage, goSuperCall1, icMoreCard, ivAt, ivPlay1,
                    ivPlay2, ivSuperPlay1, llBottom, llBottom2, llBottom3, llCallBottom, llChat,
                    llChat2, llGift, topLl, tvCall, tvCallFree, tvMin, tvMin1);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message is readable. getResourceName throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. For example, if only the last
        // lookup fails, it ends in id/tv_min_1.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
