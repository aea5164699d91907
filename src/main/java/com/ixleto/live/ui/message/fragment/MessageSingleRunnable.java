package com.ixleto.live.ui.message.fragment;

/**
 * Posted runnable; mode 0 refreshes greet push flags, any other value does the pending scroll.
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
        switch (mode) {
            case 0:
                MessageSingleFragment.updateGreetPushFlags(fragment);
                break;
            default:
                MessageSingleFragment.Companion companion = MessageSingleFragment.companion;
                // scroll to the pending position once, then clear it
                fragment.getBinding().recycler.scrollToPosition(fragment.selectedPosition);
                fragment.selectedPosition = -1;
        }
    }
}
