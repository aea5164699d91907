/*
 * Reacts to ON_DESTROY from a lifecycle owner by releasing target, with kind choosing how: 1 runs
 * a Kotlin Function0, 2 dismisses a BasePopupView, and any other value treats target as a
 * DialogFragment. Other events cause no action. Both fields are fixed at construction, so a kind
 * that doesn't match the target's type makes onStateChanged throw ClassCastException.
 */
package androidx.savedstate;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Shared lifecycle observer: "kind" selects how "target" reacts to lifecycle events.
// (The saved-state registry's own observer, which R8 merged in here as kind 0, is left out.)
public final class AutoDestroyObserver implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public AutoDestroyObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The cast runs on every event, before the event is tested, so a mismatch fails even on
        // ON_CREATE.
        switch (this.kind) {
            case 1:
                Function0 $action = (Function0) this.target;

                // These Kotlin checks throw on a null target, owner or event before any action
                // runs.
                Intrinsics.checkNotNullParameter($action, "$action");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY)
                    $action.invoke();
                return;
            case 2: {
                BasePopupView $this$autoDestroy = (BasePopupView) this.target;

                Intrinsics.checkNotNullParameter($this$autoDestroy, "$this_autoDestroy");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY)
                    $this$autoDestroy.dismiss();
                return;
            }
            default: {
                DialogFragment $this$autoDestroy = (DialogFragment) this.target;

                Intrinsics.checkNotNullParameter($this$autoDestroy, "$this_autoDestroy");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Without a FragmentManager the fragment isn't attached, so nothing is dismissed.
                if (event == Lifecycle.Event.ON_DESTROY && $this$autoDestroy.getFragmentManager() != null) {
                    // Plain dismiss is used only while the fragment is added and its state is
                    // unsaved; otherwise dismissAllowingStateLoss avoids the exception dismiss
                    // raises after state has been saved.
                    if ($this$autoDestroy.isAdded() && !$this$autoDestroy.isStateSaved())
                        $this$autoDestroy.dismiss();
                    else
                        $this$autoDestroy.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
