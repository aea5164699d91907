package com.ixleto.live.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixleto.live.databinding.WidgetUserProfileBaseBinding;

import target.BaseImageTarget;
import transition.ResourceTransition;

/**
 * Image target that puts a loaded drawable into the profile's back image. The clear and start
 * callbacks leave the current image in place.
 */
public final class ProfileImageTarget extends BaseImageTarget {
    public final WidgetUserProfileBaseBinding binding;

    public ProfileImageTarget(WidgetUserProfileBaseBinding widgetUserProfileBaseBinding, ImageView imageView) {
        super(imageView);
        this.binding = widgetUserProfileBaseBinding;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        // The resource is assumed to be a Drawable; anything else throws ClassCastException.
        Drawable drawable = (Drawable) obj;
        this.binding.backImg.setImageDrawable(drawable);
    }
}
