/*
 * Base class pairing a fixed View with a mutable int offset for subclasses.
 */
package viewholder;

import android.view.View;

public abstract class ViewHolder {
    public int offset;
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
