// Stand-in for PictureSelector (com.luck.picture.lib): the screen that hosts the picker.
package com.luck.picture.lib.basic;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Holds only the stub picker fragment, added once on first creation.
 */
public class PictureSelectorSupporterActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PictureSelectorFragment(), PictureSelectorFragment.TAG)
                    .commitNow();
        }
    }
}
