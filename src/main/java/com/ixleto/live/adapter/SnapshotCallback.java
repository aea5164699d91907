/*
 * Shows a player snapshot in a view holder's cover image.
 */
package com.ixleto.live.adapter;

import android.graphics.Bitmap;

import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;

public final class SnapshotCallback implements IZegoPlayerTakeSnapshotCallback {

    public final LiveBroadAdapter.PlayViewHolder holder;

    public SnapshotCallback(LiveBroadAdapter.PlayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlayerTakeSnapshotResult(int errorCode, Bitmap bitmap) {
        LiveBroadAdapter.PlayViewHolder playViewHolder = this.holder;
        // The bitmap is used only on success (code 0) and while the holder is not flagged
        // recycled; otherwise a late result is dropped.
        if (errorCode == 0 && !playViewHolder.recycled) {
            playViewHolder.binding.cover.setImageBitmap(bitmap);
        }
    }
}
