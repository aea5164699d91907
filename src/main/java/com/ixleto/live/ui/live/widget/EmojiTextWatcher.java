/*
 * Text watcher with two uses, chosen by the constructor. For an AbstractLiveEditView (variant 0),
 * beforeTextChanged saves the old text in value. afterTextChanged then compares that text with the
 * new one and, when a character is removed, deletes a highlighted span in a single step. For an
 * EmojiSearchDialog (variant 1), afterTextChanged debounces the search: each edit cancels the
 * pending search and schedules a new one 300 ms later, so only the last query of a quick burst
 * runs.
 */
package com.ixleto.live.ui.live.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.room.TaskRunnable;

import com.vanniktech.emoji.internal.EmojiAdapter;
import com.vanniktech.emoji.internal.EmojiSearchDialog;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiTextWatcher implements TextWatcher {
    public final int variant;
    public final Object target;
    /**
     * Holds the text from before the latest edit in variant 0, never null, and the
     * EmojiSearchDialog in variant 1.
     */
    public Object value;

    public EmojiTextWatcher(EmojiSearchDialog emojiSearchDialog, EmojiAdapter emojiAdapter) {
        this.variant = 1;
        this.value = emojiSearchDialog;
        this.target = emojiAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                AbstractLiveEditView abstractLiveEditView = (AbstractLiveEditView) this.target;
                // Does nothing unless the view has flagged an active highlight span; a null
                // editable is ignored.
                if (abstractLiveEditView.hasHighlightSpan && editable != null) {
                    String str = (String) this.value;
                    String string = editable.toString();
                    // On deletion, remove the highlighted span as a whole.
                    if (string.length() < str.length()) {
                        int length = string.length();
                        // Collects every ForegroundColorSpan that lies within the new text.
                        ForegroundColorSpan[] foregroundColorSpanArr = editable.getSpans(0, length, ForegroundColorSpan.class);
                        if (foregroundColorSpanArr != null) {
                            for (ForegroundColorSpan foregroundColorSpan : foregroundColorSpanArr) {
                                int spanStart = editable.getSpanStart(foregroundColorSpan);
                                int spanEnd = editable.getSpanEnd(foregroundColorSpan);
                                int selectionStart = Selection.getSelectionStart(editable);
                                int i = abstractLiveEditView.highlightSpanEnd;
                                boolean inRange = false;
                                // The span is removed when the cursor sits between 0 and
                                // highlightSpanEnd inclusive. For example, with highlightSpanEnd 5
                                // and a deletion that leaves the cursor at 4, 4 ≤ 5, so the span's
                                // current start..end range is deleted and the flag is cleared.
                                if (selectionStart <= i && selectionStart >= 0) {
                                    inRange = true;
                                }
                                if (inRange) {
                                    editable.delete(spanStart, spanEnd);
                                    abstractLiveEditView.hasHighlightSpan = false;
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                String string2 = editable.toString();
                EmojiSearchDialog emojiSearchDialog = (EmojiSearchDialog) this.value;
                Future future = emojiSearchDialog.future;
                if (future != null) {
                    // Passing true also interrupts a search that is already running, not just one
                    // that is still waiting.
                    future.cancel(true);
                }
                emojiSearchDialog.handler.removeCallbacksAndMessages(null);
                // The task receives the dialog, the query and the adapter. Three letters typed 100
                // ms apart cancel the first two schedules, so only one search runs, 300 ms after
                // the last key.
                emojiSearchDialog.future = emojiSearchDialog.executorService.schedule(new TaskRunnable(emojiSearchDialog, 6, string2, (EmojiAdapter) this.target), 300L, TimeUnit.MILLISECONDS);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                String str;
                // A null sequence is stored as an empty string, so the later length comparison
                // never meets null.
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                this.value = str;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                break;
        }
    }

    public EmojiTextWatcher(AbstractLiveEditView abstractLiveEditView) {
        this.variant = 0;
        this.target = abstractLiveEditView;
        this.value = "";
    }
}
