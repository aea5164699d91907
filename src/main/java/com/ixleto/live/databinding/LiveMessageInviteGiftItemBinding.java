/*
 * Binds the live_message_invite_gift_item layout to its LinearLayout root and four child views
 * exposed as final fields. Inflation through either inflate overload ends in bind, which looks
 * each child up by ID in a fixed order. Only when all four are found is the holder built; the
 * first missing one ends the search and is named in a NullPointerException.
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

public final class LiveMessageInviteGiftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final ImageView callGiftGift;

    @NonNull
    public final TextView callGiftText;

    @NonNull
    public final AvatarView callGiftUserHead;

    /**
     * Private so that every instance passes through bind's null checks first.
     */
    private LiveMessageInviteGiftItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarFrameView avFv, @NonNull ImageView callGiftGift,
            @NonNull TextView callGiftText, @NonNull AvatarView callGiftUserHead) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.callGiftGift = callGiftGift;
        this.callGiftText = callGiftText;
        this.callGiftUserHead = callGiftUserHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMessageInviteGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageInviteGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root that bind
        // expects, not the parent container.
        View root = inflater.inflate(R.layout.live_message_invite_gift_item, parent, false);
        // Attaching separately requires parent to be non-null when attachToParent is true; a null
        // parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageInviteGiftItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so a break leaves it holding the ID that failed.
        int id;
        missingId: {
            id = R.id.av_fv;
            // Matches are searched among rootView's descendants only; a miss returns null and
            // breaks out.
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.call_gift_gift;
            ImageView callGiftGift = ViewBindings.findChildViewById(rootView, id);
            if (callGiftGift == null) {
                break missingId;
            }

            id = R.id.call_gift_text;
            TextView callGiftText = ViewBindings.findChildViewById(rootView, id);
            if (callGiftText == null) {
                break missingId;
            }

            // The fourth and last lookup; only when call_gift_user_head is also found does control
            // reach the return below.
            id = R.id.call_gift_user_head;
            AvatarView callGiftUserHead = ViewBindings.findChildViewById(rootView, id);
            if (callGiftUserHead == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new LiveMessageInviteGiftItemBinding((LinearLayout) rootView, avFv, callGiftGift,
                    callGiftText, callGiftUserHead);
        }
        // Reached only after a break; resolves the failing ID to its resource name so the
        // exception message identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
