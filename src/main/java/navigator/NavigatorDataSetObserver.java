/*
 * Observer tied to one CommonNavigator given at construction; onChanged reads that navigator's
 * adapter field, while onInvalidated does nothing, so invalidation leaves the navigator untouched.
 */
package navigator;

import android.database.DataSetObserver;

import indicator.NavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class NavigatorDataSetObserver extends DataSetObserver {

    public final CommonNavigator navigator;

    public NavigatorDataSetObserver(CommonNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onChanged() {
        NavigatorAdapter adapter = this.navigator.adapter;
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override
    public void onInvalidated() {
    }
}
