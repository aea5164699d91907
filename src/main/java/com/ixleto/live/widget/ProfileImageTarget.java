/*
 * Glide target tied to an ImageView that, once a drawable has loaded, puts it on the binding's
 * backImg view; load start and clear are left to the ViewTarget defaults.
 */
package com.ixleto.live.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixleto.live.databinding.WidgetUserProfileBaseBinding;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ProfileImageTarget extends ViewTarget<ImageView, Drawable> {
    public final WidgetUserProfileBaseBinding binding;

    public ProfileImageTarget(WidgetUserProfileBaseBinding widgetUserProfileBaseBinding, ImageView imageView) {
        super(imageView);
        this.binding = widgetUserProfileBaseBinding;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
    }

    /**
     * The transition argument is not used, so the drawable appears at once, and the ImageView
     * passed to the constructor is not written here.
     */
    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.binding.backImg.setImageDrawable(drawable);
    }
}
