package com.ixleto.live.ui.message.fragment;

/**
 * Posted runnable; any mode other than 0 does the pending scroll (mode 0 has no work).
 */
public final class MessageSingleRunnable implements Runnable {
    public final int mode;
    public final MessageSingleFragment fragment;

    public MessageSingleRunnable(MessageSingleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MessageSingleFragment fragment = this.fragment;
        // Mode 1 (the only one posted, by MessageActivity) does the pending scroll: to the stored
        // position once, then the position is cleared.
        if (mode != 0) {
            fragment.getBinding().recycler.scrollToPosition(fragment.getSelectedPosition());
            fragment.setSelectedPosition(-1);
        }
    }
}
