/*
 * Creates a PopupInfo when built; attachTouchListener gives the content view a PanelTouchListener
 * holding this handler, replacing any earlier touch listener.
 */
package theme;

import android.content.Context;
import android.view.View;

import app.util2.PanelTouchListener;
import com.lxj.xpopup.core.PopupInfo;

public final class TouchHandler {
    public final PopupInfo touchHelper;

    public TouchHandler(Context obj) {
        this.touchHelper = new PopupInfo();
    }

    public final void attachTouchListener(View contentView) {
        contentView.setOnTouchListener(new PanelTouchListener(this, 1));
    }
}
