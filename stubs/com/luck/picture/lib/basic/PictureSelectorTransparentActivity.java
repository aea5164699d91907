// Stand-in for PictureSelector (com.luck.picture.lib): the see-through variant of the picker screen.
package com.luck.picture.lib.basic;

public class PictureSelectorTransparentActivity extends PictureSelectorSupporterActivity {
}
