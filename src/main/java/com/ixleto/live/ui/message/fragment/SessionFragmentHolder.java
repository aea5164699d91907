/*
 * Wraps one MessageSessionFragment in a final field set once at construction, with no behaviour.
 */
package com.ixleto.live.ui.message.fragment;

public final class SessionFragmentHolder {
    public final MessageSessionFragment fragment;

    public SessionFragmentHolder(MessageSessionFragment messageSessionFragment) {
        this.fragment = messageSessionFragment;
    }
}
