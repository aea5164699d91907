/*
 * Binds the live_message_invite_call_item layout to its LinearLayout root and five child views,
 * exposed as final fields. Both inflate overloads inflate the layout and delegate to bind, which
 * looks up each child by ID in declaration order and creates the holder only when all five are
 * present. A missing child stops the lookups at once and raises a NullPointerException naming that
 * ID, so a holder never carries a null reference.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageInviteCallItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final ImageView inviteToCall;

    @NonNull
    public final ShapeLinearLayout llShape;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AvatarView userAvatar;

    /**
     * Private: only bind calls this, after confirming every argument is non-null.
     */
    private LiveMessageInviteCallItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarFrameView avFv, @NonNull ImageView inviteToCall,
            @NonNull ShapeLinearLayout llShape, @NonNull TextView tvContent,
            @NonNull AvatarView userAvatar) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.inviteToCall = inviteToCall;
        this.llShape = llShape;
        this.tvContent = tvContent;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMessageInviteCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageInviteCallItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root, not parent; parent, if given,
        // only provides LayoutParams.
        View root = inflater.inflate(R.layout.live_message_invite_call_item, parent, false);
        // A true attachToParent with a null parent fails in addView with NullPointerException, so
        // callers must pair them.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageInviteCallItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress; after a break it is the ID reported in the
        // exception.
        int id;
        missingId: {
            id = R.id.av_fv;
            // The search covers rootView's descendants only, so a matching ID on rootView itself
            // is not found here.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.invite_to_call;
            ImageView inviteToCall = ViewBindings.findChildViewById(rootView, id);
            if (inviteToCall == null) {
                break missingId;
            }

            // Example: if av_fv and invite_to_call resolve but ll_shape does not, id is
            // R.id.ll_shape at the break, and tv_content and user_avatar are never searched.
            id = R.id.ll_shape;
            ShapeLinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
            if (llShape == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LiveMessageInviteCallItemBinding((LinearLayout) rootView, avFv, inviteToCall,
                    llShape, tvContent, userAvatar);
        }
        // Runs only on the break path; getResourceName turns the int ID into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
