/*
 * Binds a dialog layout with a LinearLayout root to typed fields for a close control of the
 * project's AdaptiveImageView type, three numbered ImageViews, two TextViews and one plain View.
 * Each inflate overload builds the tree and passes its root to bind. bind looks up the seven
 * children in turn and returns a binding only if none is missing; otherwise it throws, naming the
 * missing ID. bind also works on a root inflated some other way, as long as it is a LinearLayout
 * holding these IDs.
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

public final class DialogRoomDiyBackgroundDetailBinding implements ViewBinding {
    @NonNull
    public final AdaptiveImageView closeImg;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final ImageView ivImage3;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCommonTimes;
    @NonNull
    public final TextView tvVipTimes;
    /**
     * Stored as a plain View; bind does not cast it, so any view type under v_line is accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Private: only bind creates instances, after confirming that each view exists.
     */
    private DialogRoomDiyBackgroundDetailBinding(@NonNull LinearLayout rootView, @NonNull AdaptiveImageView closeImg, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull TextView tvCommonTimes, @NonNull TextView tvVipTimes, @NonNull View vLine) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.tvCommonTimes = tvCommonTimes;
        this.tvVipTimes = tvVipTimes;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRoomDiyBackgroundDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, leaving the root unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRoomDiyBackgroundDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly, because passing true to inflate would return
        // viewGroup instead of the new root that bind must receive.
        View root = layoutInflater.inflate(R.layout.dialog_room_diy_background_detail, viewGroup, false);
        if (attachToParent) {
            // addView runs only when asked, and it needs a non-null viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomDiyBackgroundDetailBinding bind(@NonNull View view) {
        // The sequence close_img, iv_image_1, iv_image_2, iv_image_3, tv_common_times,
        // tv_vip_times, v_line decides which ID a failure reports.
        int id = R.id.close_img;
        AdaptiveImageView closeImg = (AdaptiveImageView) ViewBindings.findChildViewById(view, id);
        if (closeImg != null) {
            id = R.id.iv_image_1;
            ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivImage1 != null) {
                id = R.id.iv_image_2;
                ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivImage2 != null) {
                    id = R.id.iv_image_3;
                    ImageView ivImage3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivImage3 != null) {
                        id = R.id.tv_common_times;
                        TextView tvCommonTimes = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCommonTimes != null) {
                            id = R.id.tv_vip_times;
                            TextView tvVipTimes = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvVipTimes != null) {
                                id = R.id.v_line;
                                View vLine = ViewBindings.findChildViewById(view, id);
                                if (vLine != null) {
                                    return new DialogRoomDiyBackgroundDetailBinding((LinearLayout) view, closeImg, ivImage1, ivImage2, ivImage3, tvCommonTimes, tvVipTimes, vLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: close_img and iv_image_1 found but iv_image_2 missing leaves id equal to
        // R.id.iv_image_2, so the message names iv_image_2 and the last four lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
