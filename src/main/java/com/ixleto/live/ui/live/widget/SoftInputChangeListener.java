/*
 * Keyboard change listener that treats any positive height as shown and acts only when that
 * differs from the edit view's stored state. On show, it makes the edit view visible and moves the
 * cursor to the end of any existing text. On hide, it posts a MultiTaskRunnable for the view 150
 * ms later.
 */
package com.ixleto.live.ui.live.widget;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixleto.live.databinding.WidgetLiveEditBinding;

public final class SoftInputChangeListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final AbstractLiveEditView editView;

    public SoftInputChangeListener(AbstractLiveEditView abstractLiveEditView) {
        this.editView = abstractLiveEditView;
    }

    @Override
    public final void onSoftInputChanged(int i) {
        WidgetLiveEditBinding widgetLiveEditBinding;
        AbstractLiveEditView abstractLiveEditView = this.editView;
        boolean visible = i > 0;
        // A height change while the keyboard is already shown, for example from 800 to 900, does
        // nothing.
        if (abstractLiveEditView.getKeyboardVisible() != visible) {
            abstractLiveEditView.setKeyboardVisible(visible);
            boolean zIsEmpty = true;
            if (visible) {
                abstractLiveEditView.setVisibility(View.VISIBLE);
                widgetLiveEditBinding = abstractLiveEditView.getMBinding();
                CharSequence text = widgetLiveEditBinding.etEdit.getText();
                if (text != null) {
                    zIsEmpty = text.length() <= 0;
                }
                // Keep the cursor at the end of any existing text.
                if (!zIsEmpty) {
                    widgetLiveEditBinding.etEdit.setSelection(text.length());
                }
            } else {
                abstractLiveEditView.postDelayed(new MultiTaskRunnable(abstractLiveEditView, 1), 150L);
            }
        }
    }
}
