// Stand-in for vanniktech Emoji (com.vanniktech.emoji): the emoji keyboard shown in place of the soft keyboard.
package com.vanniktech.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A PopupWindow with an {@link EmojiView} at the bottom of the root view's window, as tall as
 * the soft keyboard was last seen (250 dp before that). Field names are the ones the app's code
 * uses.
 */
public final class EmojiPopup {
    public final Activity context;
    public final PopupWindow popupWindow;
    private final View rootView;
    private final EditText editText;
    private int keyboardHeight;

    public EmojiPopup(View rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
        this.context = findActivity(rootView.getContext());
        EmojiView emojiView = new EmojiView(context);
        emojiView.setUp(rootView, null, null, editText, EmojiTheming.from(context));
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(emojiView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        keyboardHeight = Math.round(250 * context.getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("The root view must belong to an Activity");
    }

    /** Starts following the soft keyboard's height. */
    public void start() {
        context.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            int ime = insets.getInsets(WindowInsets.Type.ime()).bottom
                    - insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            if (ime > 0) {
                keyboardHeight = ime;
            }
            return v.onApplyWindowInsets(insets);
        });
    }

    /** Stops following the keyboard and closes the popup. */
    public void stop() {
        dismiss();
        context.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            show();
        }
    }

    public void show() {
        if (isShowing() || rootView.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        popupWindow.setHeight(keyboardHeight);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
