/*
 * Reacts after each edit on the feedback screen. One type refreshes the counter under the feedback
 * text, and the other shows or hides the e-mail clear button.
 */
package com.ixleto.live.ui.set;

import android.text.Editable;
import android.view.View;

import kotlin.text.Regex;

import textwatcher.SimpleTextWatcher;

public final class FeedbackTextWatcher extends SimpleTextWatcher {
    // 0 updates the length counter of the feedback text, anything else toggles the e-mail clear button
    public final int type;
    public final FeedbackSuggestionActivity activity;

    public FeedbackTextWatcher(FeedbackSuggestionActivity feedbackSuggestionActivity, int i) {
        this.type = i;
        this.activity = feedbackSuggestionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // Shows the current length over 1500, so 42 characters give "42/1500" and a null
                // editable gives "null/1500". Nothing here stops input beyond 1500.
                this.activity.getBinding().tvTextLength.setText(String.valueOf(editable != null ? Integer.valueOf(editable.length()) : null) + "/1500");
                return;
            default:
                // Reads the e-mail field itself rather than the editable argument.
                String obj = String.valueOf(this.activity.getBinding().etEmail.getText());
                boolean isEmpty = new Regex("\\s+").replace(obj, "").length() == 0;
                FeedbackSuggestionActivity feedbackSuggestionActivity = this.activity;
                if (isEmpty) {
                    // INVISIBLE keeps the icon's layout space, so the field does not shift as the
                    // button toggles.
                    feedbackSuggestionActivity.getBinding().ivClear.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    feedbackSuggestionActivity.getBinding().ivClear.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
