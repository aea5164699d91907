/*
 * Runnable that drives a PartShadowPopupView according to type. Types 0 and 1 both call the
 * popup's u() method. Any other type runs the popup's i, g and d steps, guarded by its u field,
 * which is set to true first so later runs skip them. It then sets the content view's alpha to 1.
 */
package app.popup.list;

import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PartShadowRunnable implements Runnable {

    public final int type;
    public final PartShadowPopupView popupView;

    public PartShadowRunnable(PartShadowPopupView view, int type) {
        this.type = type;
        popupView = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                popupView.u();
                break;
            }
            case 1: {
                popupView.u();
                break;
            }
            default: {
                // Runs the show steps once, then makes the content fully visible.
                if (!popupView.u) {
                    popupView.u = true;
                    popupView.i();
                    popupView.g();
                    popupView.d();
                }
                popupView.getPopupImplView().setAlpha(1.0F);
                break;
            }
        }
    }
}
