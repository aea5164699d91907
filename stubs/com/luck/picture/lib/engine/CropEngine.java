// Stand-in for PictureSelector (com.luck.picture.lib): the crop step the app plugs into the picker.
package com.luck.picture.lib.engine;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Called with the picker's fragment; the engine starts a crop whose result must come back to that
 * fragment under requestCode (UCrop.REQUEST_CROP style Intent carrying the output Uri).
 */
public interface CropEngine {
    void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode);
}
