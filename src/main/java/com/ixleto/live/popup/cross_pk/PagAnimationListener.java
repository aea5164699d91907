/*
 * Listens to a PAG animation and, when it ends, closes the view it was given: one of two PK
 * start-animation popups or a PagWidgetView. Only the end callback acts; cancel, repeat, start and
 * update are empty, so a cancelled animation leaves the view open.
 */
package com.ixleto.live.popup.cross_pk;

import android.view.View;

import com.ixleto.live.popup.pk.PkStartAnimationPopup;
import com.ixleto.live.widget.pag.PagWidgetView;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    // selects which view is finished when the animation ends
    public final int kind;
    /**
     * Must be the type that kind's branch casts to; the cast happens only when the animation ends.
     */
    public final View view;

    public PagAnimationListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(PAGView pAGView) {
    }

    /**
     * Kinds 0 and 1 dismiss their start-animation popup; any other kind stops a PagWidgetView.
     */
    @Override
    public final void onAnimationEnd(PAGView pAGView) {
        switch (this.kind) {
            case 0:
                ((CrossPkStartAnimationPopup) this.view).dismiss();
                return;
            case 1:
                ((PkStartAnimationPopup) this.view).dismiss();
                return;
            default:
                ((PagWidgetView) this.view).stopPag();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override
    public final void onAnimationUpdate(PAGView pAGView) {
    }
}
