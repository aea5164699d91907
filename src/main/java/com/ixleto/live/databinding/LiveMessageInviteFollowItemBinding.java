/*
 * Binds the live_message_invite_follow_item layout to its LinearLayout root and four child views
 * held in final fields. The inflate overloads create the view tree and pass it to bind, which
 * resolves each child by ID in order and constructs the holder only if every lookup succeeds. The
 * first ID that cannot be found is reported in a NullPointerException, and the lookups after it
 * are skipped.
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

public final class LiveMessageInviteFollowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final ImageView callFollowerAdIm;

    @NonNull
    public final TextView callFollowerText;

    @NonNull
    public final AvatarView callFollowerUserHead;

    /**
     * Reached only from bind once all four children are known to be non-null.
     */
    private LiveMessageInviteFollowItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarFrameView avFv, @NonNull ImageView callFollowerAdIm,
            @NonNull TextView callFollowerText, @NonNull AvatarView callFollowerUserHead) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.callFollowerAdIm = callFollowerAdIm;
        this.callFollowerText = callFollowerText;
        this.callFollowerUserHead = callFollowerUserHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMessageInviteFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageInviteFollowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself; attaching is left to
        // the explicit step below.
        View root = inflater.inflate(R.layout.live_message_invite_follow_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMessageInviteFollowItemBinding bind(@NonNull View rootView) {
        // Keeps the most recently attempted ID so the error path can name it.
        int id;
        missingId: {
            // If av_fv is absent, the very first break fires with id still R.id.av_fv, and the
            // remaining three lookups never happen.
            id = R.id.av_fv;
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.call_follower_ad_im;
            // Each lookup searches only below rootView and yields null on no match, which sends
            // control to the error path.
            ImageView callFollowerAdIm = ViewBindings.findChildViewById(rootView, id);
            if (callFollowerAdIm == null) {
                break missingId;
            }

            id = R.id.call_follower_text;
            TextView callFollowerText = ViewBindings.findChildViewById(rootView, id);
            if (callFollowerText == null) {
                break missingId;
            }

            id = R.id.call_follower_user_head;
            AvatarView callFollowerUserHead = ViewBindings.findChildViewById(rootView, id);
            if (callFollowerUserHead == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LiveMessageInviteFollowItemBinding((LinearLayout) rootView, avFv,
                    callFollowerAdIm, callFollowerText, callFollowerUserHead);
        }
        // getResourceName gives the package:type/name form of the failing ID, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
