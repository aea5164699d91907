/*
 * Registers call-command listeners for one lifecycle owner and user-id provider with
 * ImCallMessageHub. observe first checks that the command is one of CallEventMessageProcessor's
 * call commands. It then wraps the command, provider, listener and type in a CallCommandWrapper
 * and hands that to the hub's callDispatcher. When that registration returns true, messages the
 * hub holds for the command in messageSets are replayed to the new listener. The typed overload
 * only turns a Kotlin block into a CallMessageListener and then follows the same path.
 */
package com.ixleto.live.im.manager;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.im.sfs.processor.impl.CallEventMessageProcessor;

import com.ixleto.live.im.sfs.bean.live.AbstractCallMessage;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.im.sfs.core.bean.DataArgument;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallCommandObserver {

    @NotNull
    public final LifecycleOwner owner;

    @Nullable
    public final UserIdProvider observerListener;

    public CallCommandObserver(@NotNull LifecycleOwner lifecycleOwner, @Nullable UserIdProvider userIdProvider) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        this.observerListener = userIdProvider;
    }

    /**
     * Kotlin form of observe for a typed block: the block gets each message as the type it was
     * registered for.
     */
    @SuppressWarnings("unchecked")
    public final <T extends AbstractMessage> void observe(@NotNull String command, @NotNull KClass<T> type, @NotNull Function1<? super T, Unit> block) {
        // The cast is unchecked, so a message that is not really a T fails only when the block
        // uses it as T.
        observe(command, type, (CallMessageListener) message -> block.invoke((T) message));
    }

    public final void observe(@NotNull String str, @NotNull KClass kClass, @NotNull CallMessageListener callMessageListener) {
        Intrinsics.checkNotNullParameter(str, "command");
        Intrinsics.checkNotNullParameter(kClass, "type");
        final ImCallMessageHub imCallMessageHub = ImCallMessageHub.INSTANCE;
        final UserIdProvider userIdProvider = this.observerListener;
        LifecycleOwner lifecycleOwner = this.owner;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // observe needs a provider. If this observer was built with a null one, this check throws
        // before anything is registered.
        Intrinsics.checkNotNullParameter(userIdProvider, "observerListener");
        if (!CallEventMessageProcessor.Companion.getCallCommands().contains(str)) {
            // A command missing from getCallCommands() throws here, so nothing is wrapped or
            // registered.
            throw new IllegalArgumentException("The command to be listened to must be registered in the CallEventMessageProcessor first");
        }
        CallCommandWrapper callCommandWrapper = new CallCommandWrapper(str, userIdProvider, callMessageListener, kClass);
        // Held messages are replayed only when callDispatcher.observe returns true for the new
        // wrapper. Otherwise the method ends after the registration attempt.
        if (ImCallMessageHub.callDispatcher.observe(lifecycleOwner, callCommandWrapper)) {
            Set set = (Set) ImCallMessageHub.messageSets.get(str);
            if (set == null) {
                return;
            }
            // Held messages of this command go to the new listener when they parse as its type
            // and carry its call id, as dispatchCallMessage would have delivered them.
            for (Object item : set) {
                // Each held item is parsed as the listener's type, and items whose result is not
                // an AbstractCallMessage are skipped.
                Object data = ((DataArgument) item).getData(kClass);
                if (data instanceof AbstractCallMessage && imCallMessageHub.matchesCallId(callCommandWrapper, (AbstractCallMessage) data)) {
                    callMessageListener.onMessage((AbstractCallMessage) data);
                }
            }
        }
    }
}
