/*
 * Adapts a VideoCallPromoComboButton to MarqueeController, so a restartMarquee call from the
 * marquee side collapses the button.
 */
package com.ixleto.live.widget.call;

import marquee.MarqueeController;

public final class PromoComboClickListener implements MarqueeController {
    /* Fields */
    public final VideoCallPromoComboButton promoButton;

    /* Constructor */
    public PromoComboClickListener(VideoCallPromoComboButton videoCallPromoComboButton) {
        this.promoButton = videoCallPromoComboButton;
    }

    /* Interface */
    @Override
    public final void restartMarquee() {
        // Nothing is scrolled here; the button's collapse is the only effect.
        this.promoButton.collapse();
    }
}
