package listener;

/**
 * Told by the room's chat view when a message asks for the gift panel to open.
 */
public interface TriggerGiftPanelListener {
    void triggerGiftPanel();
}
