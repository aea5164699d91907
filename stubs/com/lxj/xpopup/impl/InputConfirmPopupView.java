// Stand-in for XPopup (com.lxj.xpopup, not served here): a centred popup with a title, a message,
// one text input and Cancel/OK buttons. OK hands the text to the OnInputConfirmListener; both
// buttons close the popup when PopupInfo.autoDismiss is on. The views are built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    /** Text the input starts with. */
    public CharSequence inputContent;
    public OnInputConfirmListener inputConfirmListener;
    public OnCancelListener cancelListener;

    protected TextView tvTitle;
    protected TextView tvContent;
    protected EditText etInput;
    protected Button tvCancel;
    protected Button tvConfirm;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    public EditText getEditText() {
        return etInput;
    }

    @Override
    protected void initPopupContent() {
        if (popupImplView != null) {
            return;
        }
        Context context = getContext();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvContent = new TextView(context);
        etInput = new EditText(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tvCancel = new Button(context);
        tvCancel.setText(android.R.string.cancel);
        tvConfirm = new Button(context);
        tvConfirm.setText(android.R.string.ok);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);

        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(etInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int width = Math.round(getResources().getDisplayMetrics().widthPixels * 0.8f);
        centerPopupContainer.addView(root, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupImplView = root;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        etInput.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            etInput.setText(inputContent);
            etInput.setSelection(inputContent.length());
        }
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            // Cancel closes the popup only when autoDismiss is on in this stub, unlike XPopup's
            // input confirm popup, which closes on Cancel whatever autoDismiss says.
            if (popupInfo == null || popupInfo.autoDismiss) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(etInput.getText().toString().trim());
            }
            if (popupInfo == null || popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }
}
