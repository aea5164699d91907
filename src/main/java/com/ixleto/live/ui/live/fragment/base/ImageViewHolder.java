/*
 * View holder that looks up the view with id image once, at construction, and keeps it as an
 * ImageView for binding code.
 */
package com.ixleto.live.ui.live.fragment.base;

import android.view.View;
import android.widget.ImageView;

import com.ixleto.live.R;

import viewholder.ViewHolder;

public final class ImageViewHolder extends ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.image);
        this.imageView = (ImageView) findViewById;
    }
}
