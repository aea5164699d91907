/*
 * A tab-selection listener that moves the activity's pager to the selected tab index. Both switch
 * branches do the same, so classId does not change the behavior.
 */
package com.ixleto.live.ui.user_space;

import app.tabs.CommonUtils2;

public final class UserSpacePageListener extends CommonUtils2 {
    public final UserSpaceActivity activity;
    public final int classId;

    public UserSpacePageListener(UserSpaceActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int select) {
        switch (classId) {
            case 0:
                activity.getBinding().pager.setCurrentItem(select);
                break;
            default:
                activity.getBinding().pager.setCurrentItem(select);
                break;
        }
    }
}
