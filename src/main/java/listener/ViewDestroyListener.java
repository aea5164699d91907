package listener;

import android.view.View;

/**
 * Told when a view is done with and should be taken away.
 */
public interface ViewDestroyListener {
    void onDestroy(View view);
}
