/*
 * Gives typed access to the views of the popup_user_profile_party layout. The inflate overloads
 * inflate it, and bind checks 10 required child views in a fixed order, returning a binding only
 * when all are present and otherwise throwing NullPointerException with the first missing id. It
 * shares most ids with the party anchor popup, but has gift_it, go_message and ll_bottom where
 * that one has toGift, to_message, line_one_ll and control_cl.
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
import com.ixleto.live.widget.pag.AddFollowView;

public final class PopupUserProfilePartyBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's root must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AddFollowView addFollower;

    @NonNull
    public final UserProfileBaseView baseView;

    @NonNull
    public final View bottom;

    @NonNull
    public final LinearLayout giftIt;

    @NonNull
    public final LinearLayout goMessage;

    @NonNull
    public final ImageView icMoreCard;

    @NonNull
    public final ImageView ivAt;

    @NonNull
    public final TextView leaveSeat;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout topLl;

    /**
     * Private, so every instance comes from bind with all ten views checked. The argument order
     * must match bind's call, because several LinearLayout and ImageView parameters could be
     * swapped silently.
     */
    private PopupUserProfilePartyBinding(@NonNull FrameLayout rootView,
            @NonNull AddFollowView addFollower, @NonNull UserProfileBaseView baseView,
            @NonNull View bottom, @NonNull LinearLayout giftIt, @NonNull LinearLayout goMessage,
            @NonNull ImageView icMoreCard, @NonNull ImageView ivAt, @NonNull TextView leaveSeat,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout topLl) {
        this.rootView = rootView;
        this.addFollower = addFollower;
        this.baseView = baseView;
        this.bottom = bottom;
        this.giftIt = giftIt;
        this.goMessage = goMessage;
        this.icMoreCard = icMoreCard;
        this.ivAt = ivAt;
        this.leaveSeat = leaveSeat;
        this.llBottom = llBottom;
        this.topLl = topLl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupUserProfilePartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUserProfilePartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout root and not
        // the parent.
        View root = inflater.inflate(R.layout.popup_user_profile_party, parent, false);
        // A true attachToParent needs a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUserProfilePartyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so the break leaves it on the first missing view. For
        // example, if gift_it is missing, id equals R.id.gift_it when control reaches the throw.
        missingId: {
            id = R.id.add_follower;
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

            id = R.id.gift_it;
            LinearLayout giftIt = ViewBindings.findChildViewById(rootView, id);
            if (giftIt == null) {
                break missingId;
            }

            id = R.id.go_message;
            LinearLayout goMessage = ViewBindings.findChildViewById(rootView, id);
            if (goMessage == null) {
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

            id = R.id.leave_seat;
            TextView leaveSeat = ViewBindings.findChildViewById(rootView, id);
            if (leaveSeat == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            // ll_bottom must be a LinearLayout; a view of another class with this id throws
            // ClassCastException on this assignment.
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            // Only reached when all 10 lookups succeeded; the FrameLayout cast of the root is
            // checked last.
            return new PopupUserProfilePartyBinding((FrameLayout) rootView, addFollower, baseView,
                    bottom, giftIt, goMessage, icMoreCard, ivAt, leaveSeat, llBottom, topLl);
        }
        // Converts the failed id into its package:type/entry name so the message names the view,
        // not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
