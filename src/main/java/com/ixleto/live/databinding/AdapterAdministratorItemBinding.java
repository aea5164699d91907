/*
 * Binds an administrator row: a LinearLayout root with an avatar, a user name, a remove action
 * text and a user label view. Each inflate method ends in bind, which finds the four children by
 * id in declaration order and builds the binding only when all are present; otherwise it throws
 * naming the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterAdministratorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avHead;

    @NonNull
    public final TextView itemUserName;

    @NonNull
    public final TextView tvRemoveUser;

    @NonNull
    public final UserLabelsView vUserLabel;

    /**
     * Only bind calls this, so each field it sets has already been checked non-null.
     */
    private AdapterAdministratorItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avHead, @NonNull TextView itemUserName,
            @NonNull TextView tvRemoveUser, @NonNull UserLabelsView vUserLabel) {
        this.rootView = rootView;
        this.avHead = avHead;
        this.itemUserName = itemUserName;
        this.tvRemoveUser = tvRemoveUser;
        this.vUserLabel = vUserLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAdministratorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned row root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAdministratorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the return value as
        // the row root even when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_administrator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAdministratorItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The avatar is searched first, so if both it and a later child are missing the error
            // reports av_head.
            id = R.id.av_head;
            AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
            if (avHead == null) {
                break missingId;
            }

            id = R.id.item_user_name;
            TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
            if (itemUserName == null) {
                break missingId;
            }

            id = R.id.tv_remove_user;
            TextView tvRemoveUser = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveUser == null) {
                break missingId;
            }

            id = R.id.v_user_label;
            UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a LinearLayout; any other root
            // type throws ClassCastException.
            return new AdapterAdministratorItemBinding((LinearLayout) rootView, avHead, itemUserName,
                    tvRemoveUser, vUserLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
