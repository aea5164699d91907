/*
 * Binds the item_room_invitation layout's views to typed fields, including the custom
 * UserLabelsView. inflate creates the tree and forwards it to bind. bind checks six IDs in a fixed
 * order against the root's descendants. Only when all six are found does it build the instance,
 * through the private constructor, with the root cast to ConstraintLayout. The first absent ID
 * stops the lookups and is reported in a NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;

public final class ItemRoomInvitationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout avRl;

    @NonNull
    public final ImageView avater;

    @NonNull
    public final RelativeLayout inviteRl;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout okRl;

    @NonNull
    public final UserLabelsView vUserLabel;

    private ItemRoomInvitationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout avRl, @NonNull ImageView avater,
            @NonNull RelativeLayout inviteRl, @NonNull TextView name, @NonNull RelativeLayout okRl,
            @NonNull UserLabelsView vUserLabel) {
        this.rootView = rootView;
        this.avRl = avRl;
        this.avater = avater;
        this.inviteRl = inviteRl;
        this.name = name;
        this.okRl = okRl;
        this.vUserLabel = vUserLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance bind received; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static ItemRoomInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params during inflation; attaching
        // happens below through addView.
        View root = inflater.inflate(R.layout.item_room_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomInvitationBinding bind(@NonNull View rootView) {
        // Records each ID just before its lookup so the error path reports the right one.
        int id;
        missingId: {
            id = R.id.av_rl;
            RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
            if (avRl == null) {
                break missingId;
            }

            id = R.id.avater;
            ImageView avater = ViewBindings.findChildViewById(rootView, id);
            if (avater == null) {
                break missingId;
            }

            id = R.id.invite_rl;
            RelativeLayout inviteRl = ViewBindings.findChildViewById(rootView, id);
            if (inviteRl == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ok_rl;
            RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
            if (okRl == null) {
                break missingId;
            }

            id = R.id.v_user_label;
            UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root of the wrong type whose
            // children are all present therefore still fails here, with ClassCastException.
            return new ItemRoomInvitationBinding((ConstraintLayout) rootView, avRl, avater,
                    inviteRl, name, okRl, vUserLabel);
        }
        // Example: if every child is present except ok_rl, id is R.id.ok_rl here and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
