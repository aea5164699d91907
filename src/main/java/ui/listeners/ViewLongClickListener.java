/*
 * Forwards each long click to an external static helper, whose result decides whether the click is
 * consumed.
 */
package ui.listeners;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return im.zego.minigameengine.d.a_2.a(view);
    }
}
