/*
 * Binds a dialog layout with a LinearLayout root to typed fields for eleven child views: plain
 * views, ImageViews, one view of the project's AdaptiveImageView type, and TextViews. The inflate
 * overloads build the tree and pass it to bind, which resolves the eleven IDs in a fixed sequence,
 * nesting each check inside the previous one. It constructs the binding only when every lookup
 * succeeds. The first missing ID skips the remaining lookups and is reported in the exception, so
 * a returned binding never has a null field.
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
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class DialogRoomBackgroundUpLoadBinding implements ViewBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final AdaptiveImageView btnClose;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivUploadTips;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Despite its prefix, this field is typed ImageView, and bind casts the tv_replace view to
     * ImageView.
     */
    @NonNull
    public final ImageView tvReplace;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayUpTimes;
    @NonNull
    public final TextView tvUpload;
    @NonNull
    public final TextView tvUploadTips;
    @NonNull
    public final View viewPleaseHolder;

    /**
     * Parameter order follows bind's lookup order with the root first; the constructor is private,
     * so only bind supplies the views.
     */
    private DialogRoomBackgroundUpLoadBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull AdaptiveImageView btnClose, @NonNull ImageView ivAdd, @NonNull ImageView ivBackground, @NonNull ImageView ivUploadTips, @NonNull ImageView tvReplace, @NonNull TextView tvTitle, @NonNull TextView tvTodayUpTimes, @NonNull TextView tvUpload, @NonNull TextView tvUploadTips, @NonNull View viewPleaseHolder) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnClose = btnClose;
        this.ivAdd = ivAdd;
        this.ivBackground = ivBackground;
        this.ivUploadTips = ivUploadTips;
        this.tvReplace = tvReplace;
        this.tvTitle = tvTitle;
        this.tvTodayUpTimes = tvTodayUpTimes;
        this.tvUpload = tvUpload;
        this.tvUploadTips = tvUploadTips;
        this.viewPleaseHolder = viewPleaseHolder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRoomBackgroundUpLoadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's own layout attributes have no parent to produce
        // layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRoomBackgroundUpLoadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false is always passed to inflate because LayoutInflater would otherwise return the
        // parent rather than the new root, which bind needs. Attaching is handled below, and with
        // attachToParent true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.dialog_room_background_up_load, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomBackgroundUpLoadBinding bind(@NonNull View view) {
        int id = R.id.bottom_line;
        // No cast: bottom_line may be any View subclass, and the same holds for view_please_holder
        // below.
        View bottomLine = ViewBindings.findChildViewById(view, id);
        if (bottomLine != null) {
            id = R.id.btn_close;
            // Cast to the project's AdaptiveImageView, so the layout must declare btn_close with
            // that type.
            AdaptiveImageView btnClose = (AdaptiveImageView) ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.iv_add;
                ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivAdd != null) {
                    id = R.id.iv_background;
                    ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivBackground != null) {
                        id = R.id.iv_upload_tips;
                        ImageView ivUploadTips = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivUploadTips != null) {
                            id = R.id.tv_replace;
                            // tv_replace is cast to ImageView, so the layout must declare it as an
                            // ImageView or a subclass of it.
                            ImageView tvReplace = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (tvReplace != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_today_up_times;
                                    TextView tvTodayUpTimes = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTodayUpTimes != null) {
                                        id = R.id.tv_upload;
                                        TextView tvUpload = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvUpload != null) {
                                            id = R.id.tv_upload_tips;
                                            TextView tvUploadTips = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvUploadTips != null) {
                                                id = R.id.view_please_holder;
                                                View viewPleaseHolder = ViewBindings.findChildViewById(view, id);
                                                if (viewPleaseHolder != null) {
                                                    // Only reached when all eleven views were found; the
                                                    // root cast requires a LinearLayout.
                                                    return new DialogRoomBackgroundUpLoadBinding((LinearLayout) view, bottomLine, btnClose, ivAdd, ivBackground, ivUploadTips, tvReplace, tvTitle, tvTodayUpTimes, tvUpload, tvUploadTips, viewPleaseHolder);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the first ten views found but view_please_holder absent leaves id at
        // R.id.view_please_holder, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
