/*
 * Routes text edits to one of several screens: a common edit dialog, a co-host room search, an
 * account appeal form, an area-code picker, a greeting upload form and a message input view. Types
 * 0 to 4 act in afterTextChanged, while type 5 acts in onTextChanged. beforeTextChanged is empty
 * for every type. Each branch changes the owner's view binding, and some branches also use its
 * adapter or view model.
 */
package com.ixleto.live.dialog.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;
import com.ixleto.live.databinding.DialogCommonEditDetailBinding;
import com.ixleto.live.resp.back_resp.AreaCodeResp;
import com.ixleto.live.ui.live.widget.cohost.CoHostInviteFragment;
import com.ixleto.live.ui.login.AccountAppealActivity;
import com.ixleto.live.ui.login.AreaCodeActivity;
import com.ixleto.live.ui.message.MessageUploadGreetActivity;
import com.ixleto.live.ui.message.widget.view.MessageEditView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

/**
 * One watcher class shared by several screens; type picks the branch and owner must be of the
 * matching class, or the cast fails. (The colour-picker library's watchers that R8 merged in here
 * are left out: the app builds none.)
 */
public final class ChangeWatcher implements TextWatcher {
    /**
     * Holds the screen object as Object; each branch casts it to the class that its type expects.
     */
    public final Object owner;
    // selects which screen the watcher serves; owner is cast accordingly
    public final int type;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Used as the fallback when the Editable is null, so cases 0 and 1 always work on a
        // non-null string.
        String str = "";
        switch (this.type) {
            case 0:
                CommonEditDialog commonEditDialog = (CommonEditDialog) this.owner;
                // The confirmed flag guards against re-entry. The setText call below fires this
                // watcher again synchronously, and while the flag is set, that nested call falls
                // through to the bare return.
                if (!commonEditDialog.getConfirmed()) {
                    boolean z = false;
                    String text = s != null ? s.toString() : str;
                    if (text == null) {
                        text = str;
                    }
                    // Detects any carriage return or line feed. For example, pasting "ab\ncd"
                    // gives the cleaned text "abcd".
                    if (StringsKt.indexOf(text, '\n', 0, false) >= 0 || StringsKt.indexOf(text, '\r', 0, false) >= 0) {
                        z = true;
                    }
                    String cleaned = text;
                    if (z) {
                        cleaned = StringsKt.replace(StringsKt.replace(text, "\r", "", false), "\n", "", false);
                    }
                    // The field is rewritten only when something was removed; rewriting
                    // unconditionally would retrigger this watcher on every edit.
                    if (!Intrinsics.areEqual(cleaned, text)) {
                        commonEditDialog.setConfirmed(true);
                        DialogCommonEditDetailBinding dialogCommonEditDetailBinding = commonEditDialog.binding;
                        if (dialogCommonEditDetailBinding != null) {
                            dialogCommonEditDetailBinding.edtContent.setText(cleaned);
                            DialogCommonEditDetailBinding dialogCommonEditDetailBinding2 = commonEditDialog.binding;
                            if (dialogCommonEditDetailBinding2 != null) {
                                // Puts the cursor at the end of the cleaned text, for example at
                                // index 4 for "abcd".
                                dialogCommonEditDetailBinding2.edtContent.setSelection(cleaned.length());
                                // The flag is cleared only after both setText and setSelection, so
                                // callbacks fired by those two calls are skipped.
                                commonEditDialog.setConfirmed(false);
                            } else {
                                // A null binding means the dialog's view was never inflated, so
                                // this throws the Kotlin uninitialised-property error named
                                // "mBinding".
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    int length = cleaned.length();
                    DialogCommonEditDetailBinding dialogCommonEditDetailBinding3 = commonEditDialog.binding;
                    if (dialogCommonEditDetailBinding3 != null) {
                        TextView textView = dialogCommonEditDetailBinding3.tvWordCount;
                        // Shows the cleaned length against a fixed 45, for example "12/45" in the
                        // default locale's digits.
                        String format = String.format(Locale.getDefault(), "%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(length), 45}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        textView.setText(format);
                        // The confirm button's state is computed from the cleaned text, not the
                        // raw edit.
                        commonEditDialog.updateConfirmButton(cleaned);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Reached only by the nested call made while the flag is set.
                return;
            case 1:
                if (s != null) {
                    String obj = s.toString();
                    if (obj != null) {
                        str = obj;
                    }
                }
                // Empty input runs searchRoom with null, hides the clear button and gives the
                // search button its muted background and text colour.
                if (str.length() == 0) {
                    CoHostInviteFragment coHostInviteFragment = (CoHostInviteFragment) this.owner;
                    coHostInviteFragment.getViewModel().searchRoom(null);
                    coHostInviteFragment.getBinding().editClear.setVisibility(View.GONE);
                    coHostInviteFragment.getBinding().tvSearch.setBackgroundResource(R.drawable.bg_cacaca);
                    coHostInviteFragment.getBinding().tvSearch.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e_30));
                    return;
                }
                // Non-empty input only restyles the views; no search is started here.
                CoHostInviteFragment coHostInviteFragment2 = (CoHostInviteFragment) this.owner;
                coHostInviteFragment2.getBinding().editClear.setVisibility(View.VISIBLE);
                coHostInviteFragment2.getBinding().tvSearch.setBackgroundResource(R.drawable.close_bg_answer);
                coHostInviteFragment2.getBinding().tvSearch.setTextColor(ColorUtils.getColor(R.color.commonButtomTextColor));
                return;
            // Shows the length over 1500, for example "12/1500". A null Editable gives
            // "null/1500", because String.valueOf receives a null Integer.
            case 2:
                ((AccountAppealActivity) this.owner).getBinding().tvTextLength.setText(String.valueOf(s != null ? Integer.valueOf(s.length()) : null) + "/1500");
                return;
            case 3:
                // Non-empty input switches the adapter to search mode and shows the filtered list.
                // Empty input restores the full areaCodes list, leaves search mode and shows the
                // sidebar.
                if (!TextUtils.isEmpty(String.valueOf(s))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.clear();
                    Iterator<AreaCodeResp> it = ((AreaCodeActivity) this.owner).areaCodes.iterator();
                    while (it.hasNext()) {
                        AreaCodeResp next = it.next();
                        String countryName = next.getCountryName();
                        String areaCode;
                        boolean z2 = true;
                        // A code matches when its country name or its area code contains the
                        // query, ignoring case; a null field counts as no match. For example,
                        // "ger" matches a country name "Germany".
                        if ((countryName == null || !StringsKt.contains(countryName, String.valueOf(s), true)) && ((areaCode = next.getAreaCode()) == null || !StringsKt.contains(areaCode, String.valueOf(s), true))) {
                            z2 = false;
                        }
                        if (z2) {
                            arrayList.add(next);
                        }
                    }
                    ((AreaCodeActivity) this.owner).getAdapter().setSearchMode(true);
                    ((AreaCodeActivity) this.owner).getAdapter().setList(arrayList);
                    // The sidebar is hidden when nothing matches and shown otherwise.
                    if (arrayList.size() == 0) {
                        ((AreaCodeActivity) this.owner).getBinding().sidebar.setVisibility(View.GONE);
                        return;
                    } else {
                        ((AreaCodeActivity) this.owner).getBinding().sidebar.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    ((AreaCodeActivity) this.owner).getBinding().sidebar.setVisibility(View.VISIBLE);
                    ((AreaCodeActivity) this.owner).getAdapter().setSearchMode(false);
                    ((AreaCodeActivity) this.owner).getAdapter().setList(((AreaCodeActivity) this.owner).areaCodes);
                    return;
                }
            // Same counter as type 2, with a limit of 140.
            case 4:
                ((MessageUploadGreetActivity) this.owner).getBinding().tvTextLength.setText(String.valueOf(s != null ? Integer.valueOf(s.length()) : null) + "/140");
                return;
            // Type 5 is handled in onTextChanged instead.
            case 5:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every type except 5 returns here without changes.
        int i = this.type;
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            return;
        }
        if (i == 5) {
            boolean z = true;
            // z is true only when the text is non-empty.
            if (s == null || s.length() == 0) {
                z = false;
            }
            MessageEditView messageEditView = (MessageEditView) this.owner;
            if (!z) {
                // With a video-call listener set, empty text shows sendMessageButton and makes
                // sendMessage invisible, which keeps its layout space.
                if (messageEditView.callVideoListener != null) {
                    messageEditView.getMBinding().sendMessageButton.setVisibility(View.VISIBLE);
                    messageEditView.getMBinding().sendMessage.setVisibility(View.INVISIBLE);
                }
                // Without text, the icon shows the call image and is unselected; with text, it
                // switches to the send image and is selected.
                messageEditView.getMBinding().sendMessage.setImageResource(R.drawable.ic_message_call);
                messageEditView.getMBinding().sendMessage.setSelected(false);
                return;
            }
            // Non-empty text hides sendMessageButton with GONE, which frees its space, and shows
            // sendMessage.
            if (messageEditView.callVideoListener != null) {
                messageEditView.getMBinding().sendMessageButton.setVisibility(View.GONE);
                messageEditView.getMBinding().sendMessage.setVisibility(View.VISIBLE);
            }
            messageEditView.getMBinding().sendMessage.setImageResource(R.drawable.ic_send);
            messageEditView.getMBinding().sendMessage.setSelected(true);
        }
    }

    /**
     * A type outside 0 to 5 makes every callback do nothing.
     */
    public ChangeWatcher(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }
}
