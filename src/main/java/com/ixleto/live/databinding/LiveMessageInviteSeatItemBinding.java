/*
 * Binds the live_message_invite_seat_item layout to its LinearLayout root and four child views
 * kept in final fields. Both inflate overloads inflate the layout and pass the result to bind,
 * which resolves each child by ID in order. The holder is created only when every lookup succeeds;
 * otherwise the first missing ID is reported in a NullPointerException.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageInviteSeatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final AvatarView callFollowerUserHead;

    @NonNull
    public final ImageView callUpSeatIm;

    @NonNull
    public final TextView callUpSeatText;

    /**
     * Only bind calls this constructor, after each view has been found non-null.
     */
    private LiveMessageInviteSeatItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarFrameView avFv, @NonNull AvatarView callFollowerUserHead,
            @NonNull ImageView callUpSeatIm, @NonNull TextView callUpSeatText) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.callFollowerUserHead = callFollowerUserHead;
        this.callUpSeatIm = callUpSeatIm;
        this.callUpSeatText = callUpSeatText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMessageInviteSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageInviteSeatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.live_message_invite_seat_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageInviteSeatItemBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the error path below can report which one was missing.
        int id;
        missingId: {
            id = R.id.av_fv;
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            // The lookup is scoped to rootView's descendants, so this ID is resolved within this
            // tree alone, whatever other layouts also use it.
            id = R.id.call_follower_user_head;
            AvatarView callFollowerUserHead = ViewBindings.findChildViewById(rootView, id);
            if (callFollowerUserHead == null) {
                break missingId;
            }

            // Example: if av_fv and call_follower_user_head resolve but call_up_seat_im does not,
            // id is R.id.call_up_seat_im at the break and call_up_seat_text is never searched.
            id = R.id.call_up_seat_im;
            ImageView callUpSeatIm = ViewBindings.findChildViewById(rootView, id);
            if (callUpSeatIm == null) {
                break missingId;
            }

            id = R.id.call_up_seat_text;
            TextView callUpSeatText = ViewBindings.findChildViewById(rootView, id);
            if (callUpSeatText == null) {
                break missingId;
            }

            // Reached once all four lookups succeed; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new LiveMessageInviteSeatItemBinding((LinearLayout) rootView, avFv,
                    callFollowerUserHead, callUpSeatIm, callUpSeatText);
        }
        // getResourceName converts the failing int ID into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
