package com.ixleto.live.ui.live.proxy.gift;

/**
 * The two display slots of EntryScreenAnimationProxy for the bean now showing: the car PAG view
 * (pagView) and the entry banner (entryView). ViewCleanupRunnable empties a slot when its
 * animation ends; the last one to empty runs onFinished (a kotlin Function0) once.
 */
public final class ShowSlots {
    public Object entryScreenBean;

    public Object onFinished;

    public Object pagView;

    public Object entryView;
}
