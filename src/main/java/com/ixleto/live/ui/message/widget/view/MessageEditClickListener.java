/*
 * One click listener class serves the buttons of a MessageEditView, and its type picks the
 * reaction. Most types pass the clicked view's id to the edit view's id callback. Type 2 chooses
 * between that path and the message callback, depending on whether the send button is selected.
 * Types above 4 run the video callback. Every callback is read from the edit view at click time
 * and skipped when it is null.
 */
package com.ixleto.live.ui.message.widget.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.ui.message.proxy.MessageActionHandler;

public final class MessageEditClickListener implements View.OnClickListener {
    public final MessageEditView view;
    // Selects which button of the edit view this listener serves
    public final int type;

    public MessageEditClickListener(MessageEditView messageEditView, int type) {
        this.type = type;
        this.view = messageEditView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (type) {
            case 0: {
                MessageEditView view = this.view;
                // Type 0 hands the whole click to MessageEditView's static handler, passing
                // neither the clicked view nor its id.
                MessageEditView.handleClick(view);
                return;
            }
            case 1: {
                int state = MessageEditView.DEFAULT_STATE;
                MessageEditView editView = this.view;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                // The editing flag is cleared before forwarding, so the edit view leaves editing
                // state even when no id callback is set.
                editView.editing = false;
                // Callbacks are cast to MessageActionHandler, so the edit view's callbacks must be
                // of that class or the click throws.
                MessageEditIdCallback messageEditIdCallback = editView.idCallback;
                if (messageEditIdCallback != null) {
                    int id = clickedView.getId();
                    ((MessageActionHandler) messageEditIdCallback).handleEditClick(id);
                }
                return;
            }
            case 2: {
                int state = MessageEditView.DEFAULT_STATE;
                MessageEditView editView = this.view;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                // A selected send button sends the click's id to the id callback. An unselected
                // one runs messageCallback instead.
                if (editView.binding.sendMessage.isSelected()) {
                    MessageEditIdCallback messageEditIdCallback = editView.idCallback;
                    if (messageEditIdCallback != null) {
                        int id = clickedView.getId();
                        ((MessageActionHandler) messageEditIdCallback).handleEditClick(id);
                        return;
                    }
                    return;
                }
                MessageEditCallback messageEditCallback = editView.messageCallback;
                if (messageEditCallback != null) {
                    ((MessageActionHandler) messageEditCallback).performAction();
                    return;
                }
                return;
            }
            case 3: {
                int state = MessageEditView.DEFAULT_STATE;
                MessageEditView editView = this.view;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                // Types 3 and 4 behave like type 1 but do not clear the editing flag.
                MessageEditIdCallback messageEditIdCallback = editView.idCallback;
                if (messageEditIdCallback != null) {
                    int id = clickedView.getId();
                    ((MessageActionHandler) messageEditIdCallback).handleEditClick(id);
                    return;
                }
                return;
            }
            case 4: {
                int state = MessageEditView.DEFAULT_STATE;
                MessageEditView editView = this.view;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                MessageEditIdCallback messageEditIdCallback = editView.idCallback;
                if (messageEditIdCallback != null) {
                    int id = clickedView.getId();
                    ((MessageActionHandler) messageEditIdCallback).handleEditClick(id);
                    return;
                }
                return;
            }
            default: {
                int state = MessageEditView.DEFAULT_STATE;
                MessageEditView editView = this.view;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                // Reached for type 5 and any other unlisted value; a null video callback makes the
                // click do nothing.
                MessageEditVideoCallback videoCallback = editView.videoCallback;
                if (videoCallback != null) {
                    ((MessageActionHandler) videoCallback).performAction();
                    return;
                }
                return;
            }
        }
    }
}
