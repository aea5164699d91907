/*
 * Attach-state listener with two modes, fixed by the constructor used. Built with an AnimatorSet
 * (variant 0), it does nothing on attach and cancels the set when the view leaves the window.
 * Built with an EmojiPopup (variant 1), it starts the popup on attach. On detach it stops the
 * popup, clears its window-inset and dismiss listeners, drops the reference and unregisters
 * itself.
 */
package com.ixleto.live.ui.live.widget;

import android.animation.AnimatorSet;
import android.view.View;

import com.vanniktech.emoji.EmojiPopup;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int variant;
    public final Object target;

    public AttachStateListener(EmojiPopup emojiPopup) {
        this.variant = 1;
        Intrinsics.checkNotNullParameter(emojiPopup, "emojiPopup");
        // Held weakly so this listener does not keep the popup alive; a popup that has been
        // collected is simply skipped.
        this.target = new WeakReference<>(emojiPopup);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                EmojiPopup emojiPopup = (EmojiPopup) ((WeakReference) this.target).get();
                if (emojiPopup != null) {
                    emojiPopup.start();
                }
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                ((AnimatorSet) this.target).cancel();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                Object obj = this.target;
                EmojiPopup emojiPopup = (EmojiPopup) ((WeakReference) obj).get();
                if (emojiPopup != null) {
                    emojiPopup.stop();
                    emojiPopup.context.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
                    emojiPopup.popupWindow.setOnDismissListener(null);
                }
                ((WeakReference) obj).clear();
                // Because the listener removes itself here, a later reattach of the same view will
                // not restart the popup.
                view.removeOnAttachStateChangeListener(this);
                break;
        }
    }

    public AttachStateListener(AnimatorSet animatorSet) {
        this.variant = 0;
        this.target = animatorSet;
    }
}
