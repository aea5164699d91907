/*
 * Handles clicks on the highlight guide. Whatever mode the listener was built with, a click
 * dismisses the guide only when its dismissOnTouch flag is set.
 */
package com.ixleto.live.widget.high_light;

import android.view.View;

public final class HighlightClickListener implements View.OnClickListener {
    public final int mode;

    public final HighlightProImpl guide;

    @Override
    public final void onClick(View view) {
        // All three branches do the same thing, so mode does not change the outcome of a click.
        switch (mode){
            case 0:
                if (guide.dismissOnTouch) {
                    guide.dismiss();
                }
                break;
            case 1:
                if (guide.dismissOnTouch) {
                    guide.dismiss();
                }
                break;
            default:
                if (guide.dismissOnTouch) {
                    guide.dismiss();
                }
                break;
    }

    }

    public HighlightClickListener(HighlightProImpl guide, int mode) {
        this.mode = mode;
        this.guide = guide;
    }
}
