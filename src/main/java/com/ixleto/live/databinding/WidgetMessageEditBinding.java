/*
 * Wraps the message input layout under a RelativeLayout root: inflate builds the tree and passes
 * its root to bind, which looks up twelve child views by id, among them the emoji edit text, the
 * emoji view, the kpswitch panel layout and a custom combo button. All twelve must be found before
 * the private constructor runs; the first missing one stops the search and its id name goes into a
 * NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.ixleto.live.R;
import com.ixleto.live.widget.call.VideoCallPromoComboButton;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiView;

public final class WidgetMessageEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout editLayout;

    @NonNull
    public final ImageView emojiShow;

    @NonNull
    public final EmojiView emojiView;

    /**
     * The declared type is enforced where bind assigns it: a view with id ll_bottom that is not a
     * ConstraintLayout raises a ClassCastException rather than yielding null.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final EmojiEditText messageEdit;

    @NonNull
    public final KPSwitchPanelLinearLayout panel;

    @NonNull
    public final ImageView photoShow;

    @NonNull
    public final ImageView selectCamera;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final ImageView sendGift;

    @NonNull
    public final ImageView sendMessage;

    @NonNull
    public final VideoCallPromoComboButton sendMessageButton;

    /**
     * Private and called only from bind after every lookup, so each field is non-null once an
     * instance exists.
     */
    private WidgetMessageEditBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout editLayout, @NonNull ImageView emojiShow,
            @NonNull EmojiView emojiView, @NonNull ConstraintLayout llBottom,
            @NonNull EmojiEditText messageEdit, @NonNull KPSwitchPanelLinearLayout panel,
            @NonNull ImageView photoShow, @NonNull ImageView selectCamera,
            @NonNull ImageView selectImage, @NonNull ImageView sendGift,
            @NonNull ImageView sendMessage,
            @NonNull VideoCallPromoComboButton sendMessageButton) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.emojiShow = emojiShow;
        this.emojiView = emojiView;
        this.llBottom = llBottom;
        this.messageEdit = messageEdit;
        this.panel = panel;
        this.photoShow = photoShow;
        this.selectCamera = selectCamera;
        this.selectImage = selectImage;
        this.sendGift = sendGift;
        this.sendMessage = sendMessage;
        this.sendMessageButton = sendMessageButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and the
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMessageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build matching layout params;
        // attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.widget_message_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMessageEditBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Order matters only for the error: with emoji_view and panel both absent, the message
            // names emoji_view, the earlier lookup.
            id = R.id.edit_layout;
            ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.emoji_show;
            ImageView emojiShow = ViewBindings.findChildViewById(rootView, id);
            if (emojiShow == null) {
                break missingId;
            }

            id = R.id.emoji_view;
            EmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.message_edit;
            EmojiEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
            if (messageEdit == null) {
                break missingId;
            }

            id = R.id.panel;
            KPSwitchPanelLinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.photo_show;
            ImageView photoShow = ViewBindings.findChildViewById(rootView, id);
            if (photoShow == null) {
                break missingId;
            }

            id = R.id.select_camera;
            ImageView selectCamera = ViewBindings.findChildViewById(rootView, id);
            if (selectCamera == null) {
                break missingId;
            }

            id = R.id.select_image;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.send_gift;
            ImageView sendGift = ViewBindings.findChildViewById(rootView, id);
            if (sendGift == null) {
                break missingId;
            }

            id = R.id.send_message;
            ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }

            id = R.id.send_message_button;
            VideoCallPromoComboButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageButton == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups, so a root of the wrong type passes
            // every child check and then fails at this cast with a ClassCastException.
            return new WidgetMessageEditBinding((RelativeLayout) rootView, editLayout, emojiShow,
                    emojiView, llBottom, messageEdit, panel, photoShow, selectCamera, selectImage,
                    sendGift, sendMessage, sendMessageButton);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
