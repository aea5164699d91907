// Stands in for MagicIndicator's navigator adapter (net.lucode.hackware.magicindicator, not served),
// under the package name the app imports: supplies one title view per item to CommonNavigator.
package indicator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/** Source of the navigator's items: a count and one title view per item. */
public abstract class NavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** Builds the title view for item {@code index}. */
    public abstract View getTitleView(Context context, int index);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Tells registered navigators to rebuild their title views. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
