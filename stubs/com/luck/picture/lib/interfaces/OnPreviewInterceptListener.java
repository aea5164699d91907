// Stand-in for PictureSelector (com.luck.picture.lib): lets the app take over the preview screen.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import java.util.ArrayList;

public interface OnPreviewInterceptListener {
    void onPreview(Context context, int position, int totalNum, int page, long currentBucketId,
            String currentAlbumName, boolean isShowCamera, ArrayList data, boolean isBottomPreview);
}
