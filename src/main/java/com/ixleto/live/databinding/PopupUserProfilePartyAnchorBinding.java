/*
 * Gives typed access to the views of the popup_user_profile_party_anchor layout. The inflate
 * overloads create the view tree, and bind checks 11 required child views in order, returning a
 * binding with every field set or throwing with the first missing id. Compared with the plain
 * profile popup, it adds a ConstraintLayout and a leaveSeat TextView and drops the call and coin
 * views. It shares ids such as add_follower, base_view, bottom, ic_more_card, iv_at and top_ll
 * with that popup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserProfileBaseView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class PopupUserProfilePartyAnchorBinding implements ViewBinding {
    /**
     * Must be a FrameLayout because bind casts the root to that type before building the binding.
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
    public final ConstraintLayout controlCl;

    @NonNull
    public final ImageView icMoreCard;

    @NonNull
    public final ImageView ivAt;

    @NonNull
    public final TextView leaveSeat;

    @NonNull
    public final LinearLayout lineOneLl;

    @NonNull
    public final LinearLayout toGift;

    @NonNull
    public final LinearLayout toMessage;

    @NonNull
    public final LinearLayout topLl;

    /**
     * Private, so instances only come from bind after every lookup succeeded. The argument order
     * must follow bind's call, since the seven LinearLayout and ImageView neighbours could be
     * swapped without a compile error.
     */
    private PopupUserProfilePartyAnchorBinding(@NonNull FrameLayout rootView,
            @NonNull AddFollowView addFollower, @NonNull UserProfileBaseView baseView,
            @NonNull View bottom, @NonNull ConstraintLayout controlCl, @NonNull ImageView icMoreCard,
            @NonNull ImageView ivAt, @NonNull TextView leaveSeat, @NonNull LinearLayout lineOneLl,
            @NonNull LinearLayout toGift, @NonNull LinearLayout toMessage,
            @NonNull LinearLayout topLl) {
        this.rootView = rootView;
        this.addFollower = addFollower;
        this.baseView = baseView;
        this.bottom = bottom;
        this.controlCl = controlCl;
        this.icMoreCard = icMoreCard;
        this.ivAt = ivAt;
        this.leaveSeat = leaveSeat;
        this.lineOneLl = lineOneLl;
        this.toGift = toGift;
        this.toMessage = toMessage;
        this.topLl = topLl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupUserProfilePartyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUserProfilePartyAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the returned View is the layout root. parent
        // still supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.popup_user_profile_party_anchor, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUserProfilePartyAnchorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found. For
        // example, if control_cl is absent from the layout, the three earlier lookups pass, id
        // becomes R.id.control_cl, and the error names it.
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

            id = R.id.control_cl;
            // Must be a ConstraintLayout in the layout; any other class with this id fails the
            // implicit cast instead of being reported missing.
            ConstraintLayout controlCl = ViewBindings.findChildViewById(rootView, id);
            if (controlCl == null) {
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

            id = R.id.line_one_ll;
            LinearLayout lineOneLl = ViewBindings.findChildViewById(rootView, id);
            if (lineOneLl == null) {
                break missingId;
            }

            // The id is written toGift here, unlike the underscore ids around it, so the layout
            // and this lookup must keep that exact name.
            id = R.id.toGift;
            LinearLayout toGift = ViewBindings.findChildViewById(rootView, id);
            if (toGift == null) {
                break missingId;
            }

            id = R.id.to_message;
            LinearLayout toMessage = ViewBindings.findChildViewById(rootView, id);
            if (toMessage == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            // Reached only when all 11 lookups returned non-null. The root cast happens here,
            // after the children are checked.
            return new PopupUserProfilePartyAnchorBinding((FrameLayout) rootView, addFollower,
                    baseView, bottom, controlCl, icMoreCard, ivAt, leaveSeat, lineOneLl, toGift,
                    toMessage, topLl);
        }
        // Resolves the failed id to its package:type/entry name for the exception message; an id
        // without a name makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
