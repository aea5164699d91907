/*
 * Caches the label, selector icon and red-dot views of one tab item, and stores itself as the
 * item's tag so it can be read back from the view. A layout that lacks one of the three ids leaves
 * that field null.
 */
package app.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleto.live.R;

public final class TabViewHolder {
    public final View itemView;
    public final TextView label;
    public final ImageView icon;
    public final View redDot;

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
        View view = itemView.findViewById(R.id.text);
        this.label = (TextView) view;
        view = itemView.findViewById(R.id.selector);
        this.icon = (ImageView) view;
        view = itemView.findViewById(R.id.tab_red);
        this.redDot = view;
        itemView.setTag(this);
    }
}
