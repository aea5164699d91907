/*
 * Routes Android text-change callbacks from many unrelated screens through one watcher class,
 * choosing the behaviour by the integer type fixed at construction and applying it to the paired
 * target object. afterTextChanged handles every type except 13, which only onTextChanged handles.
 * The branches update character counters, clamp numeric input by rewriting the field, trim blanks
 * from names, toggle clear icons, set button alpha or enabled state, and filter lists. Each branch
 * casts target to one specific class, so a type paired with the wrong target throws
 * ClassCastException on the first edit rather than at construction.
 */
package com.ixleto.live.adapter.party;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ColorUtils;
import com.hjq.shape.view.ShapeEditText;
import com.ixleto.live.R;
import com.ixleto.live.databinding.PopupCompleteProfileBinding;
import com.ixleto.live.dialog.GameCustomizeDialog;
import com.ixleto.live.dialog.luckybag.LuckyBagSendDialog;
import com.ixleto.live.popup.AboutPopup;
import com.ixleto.live.popup.FeedBackPopup;
import com.ixleto.live.popup.NikeNamePopup;
import com.ixleto.live.popup.RedBagEditPopup;
import com.ixleto.live.popup.RemarkPopup;
import com.ixleto.live.popup.party.WelcomeMessagePopup;
import com.ixleto.live.ui.login.AccountAppealActivity;
import com.ixleto.live.ui.login.GmailLoginActivity;
import com.ixleto.live.ui.login.UserNumberLoginActivity;
import com.ixleto.live.ui.login.verify.InputPasswordActivity;
import com.ixleto.live.ui.login.verify.VerifyActivity;
import com.ixleto.live.ui.me.AgencyInviteActivity;
import com.ixleto.live.ui.message.fragment.MainFamilyFragment;
import com.ixleto.live.ui.party.music.MusicMainFragment;
import com.ixleto.live.ui.set.BindGmailActivity;
import com.ixleto.live.ui.set.cover.SetPartyCoverActivity;
import com.ixleto.live.ui.user.SearchUserActivity;
import com.ixleto.live.utils.zego.media.MediaProxy;
import com.ixleto.live.utils.zego.media.MusicBean;
import com.ixleto.live.widget.refresh.ListBinder;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import textwatcher.SimpleTextWatcher;
import kotlin.text.StringsKt;

public final class InputTextWatcher extends SimpleTextWatcher {

    /**
     * Selects the branch in both callbacks; values outside 0 to 20 fall to the default no-op, as
     * does 13 in afterTextChanged.
     */
    public final int type;

    /**
     * The screen, dialog, popup or view binding that each branch casts to its own expected class
     * before touching its views.
     */
    public final Object target;

    /**
     * No check that type and target agree; a mismatch only surfaces as a cast failure when text
     * first changes.
     */
    public InputTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                RoomNameMessagePopup roomNameMessagePopup = (RoomNameMessagePopup) this.target;
                // A null Editable leaves the counter untouched rather than resetting it to zero.
                if (editable != null) {
                    roomNameMessagePopup.setTextCount(editable.toString().length());
                    return;
                }
                return;
            case 1:
                GameCustomizeDialog gameCustomizeDialog = (GameCustomizeDialog) this.target;
                // Reads the text from the bound field instead of the Editable argument, so it sees
                // any value set by an earlier rewrite.
                String diamondText = gameCustomizeDialog.mBinding.editDiamond.getText().toString();
                if (diamondText.length() == 0) {
                    gameCustomizeDialog.mBinding.group.setVisibility(View.VISIBLE);
                    gameCustomizeDialog.mBinding.tvGameCoin.setText("0");
                    return;
                }
                // toLongOrNull yields null for non-digit text or a value beyond the long range; in
                // that case the group and coin label keep whatever they showed before.
                Long diamonds = StringsKt.toLongOrNull(diamondText);
                if (diamonds != null) {
                    long diamondCount = diamonds.longValue();
                    // Clamps to one million: typing "1500000" rewrites the field to "1000000" and
                    // the coin label shows "1000000". If this watcher is on the same field, the
                    // rewrite re-enters here and the second pass finds an in-range value, so it
                    // stops.
                    if (diamondCount > 1000000) {
                        gameCustomizeDialog.mBinding.editDiamond.setText("1000000");
                        EditText editDiamond = gameCustomizeDialog.mBinding.editDiamond;
                        CharSequence diamondEditText = editDiamond.getText();
                        // setText moves the cursor to the start, so it is put back at the end to
                        // let typing continue after the digits.
                        editDiamond.setSelection(diamondEditText != null ? diamondEditText.length() : 0);
                        diamondText = "1000000";
                    }
                    gameCustomizeDialog.mBinding.group.setVisibility(View.GONE);
                    gameCustomizeDialog.mBinding.tvGameCoin.setText(diamondText);
                    return;
                }
                return;
            case 2:
                LuckyBagSendDialog luckyBagSendDialog = (LuckyBagSendDialog) this.target;
                Editable contentText = luckyBagSendDialog.binding.etContent.getText();
                String content = contentText != null ? contentText.toString() : null;
                Long amount = content != null ? StringsKt.toLongOrNull(content) : null;
                // Empty or unparsable text counts as 0, so only an amount above the range's upper
                // bound, compared as an int, is rewritten; for example, with an upper bound of
                // 5000, typing 6000 becomes "5000". No lower bound is enforced here.
                if ((amount != null ? amount.longValue() : 0L) > ((Number) luckyBagSendDialog.getLuckyBagCoinRange().getSecond()).intValue()) {
                    luckyBagSendDialog.binding.etContent.setText(String.valueOf(((Number) luckyBagSendDialog.getLuckyBagCoinRange().getSecond()).intValue()));
                    AppCompatEditText etContent = luckyBagSendDialog.binding.etContent;
                    CharSequence currentContent = etContent.getText();
                    etContent.setSelection(currentContent != null ? currentContent.length() : 0);
                    return;
                }
                return;
            case 3:
                AboutPopup aboutPopup = (AboutPopup) this.target;
                // Shows the current length over a limit of 140.
                aboutPopup.mBinding.tvNum.setText((editable != null ? Integer.valueOf(editable.length()) : null) + "/140");
                aboutPopup.setInputName(String.valueOf(editable));
                return;
            case 4:
                String profileName = String.valueOf(editable);
                // Trimming runs only when the text begins or ends with a space character, though
                // the loop itself strips any character at or below ' ', as Kotlin trim does.
                if (StringsKt.startsWith(profileName, " ", false) || StringsKt.endsWith(profileName, " ", false)) {
                    // Strip leading and trailing blanks
                    int profileEnd = profileName.length() - 1;
                    int profileStart = 0;
                    boolean profileStartFound = false;
                    while (profileStart <= profileEnd) {
                        // Phase one advances start past blanks; once a non-blank is found, phase
                        // two walks end backwards. For "  Ann ", start stops at 2 and end at 4,
                        // giving "Ann". All-blank text leaves start past end, giving an empty
                        // string.
                        boolean profileBlank = profileName.charAt(!profileStartFound ? profileStart : profileEnd) <= ' ';
                        if (profileStartFound) {
                            if (!profileBlank) {
                                break;
                            } else {
                                profileEnd--;
                            }
                        } else if (profileBlank) {
                            profileStart++;
                        } else {
                            profileStartFound = true;
                        }
                    }
                    // subSequence's end index is exclusive, hence end + 1.
                    String trimmedProfileName = profileName.subSequence(profileStart, profileEnd + 1).toString();
                    ((PopupCompleteProfileBinding) this.target).nickName.setText(trimmedProfileName);
                    EditText nickNameEdit = ((PopupCompleteProfileBinding) this.target).nickName;
                    CharSequence nickNameText = nickNameEdit.getText();
                    // The cursor is moved to the end after the rewrite, which would otherwise
                    // leave it at the start.
                    nickNameEdit.setSelection(nickNameText != null ? nickNameText.length() : 0);
                }
                // Length is read from the field after any trim, not from the Editable argument;
                // the icon shows for 2 to 20 characters inclusive.
                int nickNameLength = ((PopupCompleteProfileBinding) this.target).nickName.getText().length();
                if (2 <= nickNameLength && nickNameLength < 21) {
                    ((PopupCompleteProfileBinding) this.target).nickNameImg.setVisibility(View.VISIBLE);
                } else {
                    ((PopupCompleteProfileBinding) this.target).nickNameImg.setVisibility(View.GONE);
                }
                ((PopupCompleteProfileBinding) this.target).nickName.setTextColor(Color.parseColor("#202028"));
                return;
            case 5:
                FeedBackPopup feedBackPopup = (FeedBackPopup) this.target;
                // Counter against a limit of 1500 characters; nothing here stops longer input.
                feedBackPopup.mBinding.tvTextLength.setText((editable != null ? Integer.valueOf(editable.length()) : null) + "/1500");
                return;
            case 6:
                String name = String.valueOf(editable);
                // Same two-phase blank trim as the profile branch above, applied to the nickname
                // field; for example, " Bo " becomes "Bo".
                if (StringsKt.startsWith(name, " ", false) || StringsKt.endsWith(name, " ", false)) {
                    // Strip leading and trailing blanks
                    int nameEnd = name.length() - 1;
                    int nameStart = 0;
                    boolean nameStartFound = false;
                    while (nameStart <= nameEnd) {
                        boolean nameBlank = name.charAt(!nameStartFound ? nameStart : nameEnd) <= ' ';
                        if (nameStartFound) {
                            if (!nameBlank) {
                                break;
                            } else {
                                nameEnd--;
                            }
                        } else if (nameBlank) {
                            nameStart++;
                        } else {
                            nameStartFound = true;
                        }
                    }
                    String trimmedName = name.subSequence(nameStart, nameEnd + 1).toString();
                    ((NikeNamePopup) this.target).mBinding.etName.setText(trimmedName);
                    ShapeEditText shapeEditText = ((NikeNamePopup) this.target).mBinding.etName;
                    CharSequence nameText = shapeEditText.getText();
                    shapeEditText.setSelection(nameText != null ? nameText.length() : 0);
                }
                ((NikeNamePopup) this.target).mBinding.spSave.setEnabled(editable != null && editable.length() > 1);
                ((NikeNamePopup) this.target).mBinding.tvNum.setText((editable != null ? Integer.valueOf(editable.length()) : null) + "/20");
                ((NikeNamePopup) this.target).setCurrentName(String.valueOf(editable));
                return;
            case 7:
                RedBagEditPopup redBagEditPopup = (RedBagEditPopup) this.target;
                String editText = redBagEditPopup.mBinding.etEdit.getText().toString();
                // Any non-empty text marks the input valid and paints the OK button in the
                // stronger pink before range checks run.
                if (editText.length() > 0) {
                    redBagEditPopup.setInputValid(true);
                    redBagEditPopup.mBinding.tvOk.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.redBagPink)).intoBackground();
                    Integer value = StringsKt.toIntOrNull(editText);
                    // Zero, negative or unparsable values (including numbers beyond int range)
                    // stay marked valid and are not clamped here.
                    if (value != null && value.intValue() > 0) {
                        int popupType = redBagEditPopup.getType();
                        // The cap depends on the popup's type: 1 caps at 99999, 2 at 100, 3 at 60,
                        // and any other type has no cap. For example, type 2 with "150" calls
                        // setInputText(100).
                        if (popupType != 1) {
                            if (popupType != 2) {
                                if (popupType == 3 && value.intValue() > 60) {
                                    redBagEditPopup.setInputText(60);
                                    return;
                                }
                                return;
                            }
                            if (value.intValue() > 100) {
                                redBagEditPopup.setInputText(100);
                                return;
                            }
                            return;
                        }
                        if (value.intValue() > 99999) {
                            redBagEditPopup.setInputText(99999);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Empty text marks the input invalid and paints the OK button in the paler pink.
                redBagEditPopup.setInputValid(false);
                redBagEditPopup.mBinding.tvOk.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.redBagEditPink)).intoBackground();
                return;
            case 8:
                RemarkPopup remarkPopup = (RemarkPopup) this.target;
                // The counter is built from the bound field's length, not from the Editable
                // argument.
                int remarkLength = remarkPopup.binding.edit.getText().length();
                remarkPopup.binding.textNum.setText(remarkLength + "/140");
                return;
            case 9:
                WelcomeMessagePopup welcomeMessagePopup = (WelcomeMessagePopup) this.target;
                // Same null-guarded counter update as type 0.
                if (editable != null) {
                    welcomeMessagePopup.setTextCount(editable.toString().length());
                    return;
                }
                return;
            case 10:
                String email = String.valueOf(((AccountAppealActivity) this.target).getBinding().etEmail.getText());
                // Every whitespace run is removed before the length check, so "   " counts as
                // empty and hides the clear icon. INVISIBLE keeps the icon's layout space.
                if (new Regex("\\s+").replace(email, "").length() == 0) {
                    ((AccountAppealActivity) this.target).getBinding().ivClear.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ((AccountAppealActivity) this.target).getBinding().ivClear.setVisibility(View.VISIBLE);
                    return;
                }
            case 11:
                if (editable != null) {
                    String gmail = editable.toString();
                    if (gmail == null) {
                        return;
                    }
                    // Button alpha follows non-whitespace content, while the clear icon below
                    // follows raw length, so "  " gives a dimmed button but a visible clear icon.
                    if (new Regex("\\s+").replace(gmail, "").length() == 0) {
                        ((GmailLoginActivity) this.target).getBinding().loginButton.setAlpha(0.3f);
                    } else {
                        ((GmailLoginActivity) this.target).getBinding().loginButton.setAlpha(1.0f);
                    }
                    if (gmail.length() == 0) {
                        ((GmailLoginActivity) this.target).getBinding().gmailClear.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        ((GmailLoginActivity) this.target).getBinding().gmailClear.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            case 12:
                if (editable != null) {
                    String number = editable.toString();
                    if (number == null) {
                        return;
                    }
                    // Same split as the Gmail branch: alpha from the whitespace-stripped text,
                    // clear icon from the raw length.
                    if (new Regex("\\s+").replace(number, "").length() == 0) {
                        ((UserNumberLoginActivity) this.target).getBinding().loginButton.setAlpha(0.3f);
                    } else {
                        ((UserNumberLoginActivity) this.target).getBinding().loginButton.setAlpha(1.0f);
                    }
                    if (number.length() == 0) {
                        ((UserNumberLoginActivity) this.target).getBinding().numberClear.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        ((UserNumberLoginActivity) this.target).getBinding().numberClear.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            // Type 13 is handled in onTextChanged, so it joins the default no-op here.
            case 13:
            default:
                return;
            case 14:
                VerifyActivity verifyActivity = (VerifyActivity) this.target;
                // Any edit resets all four code boxes to the neutral background and text colour,
                // then the activity decides whether the code is complete enough to submit.
                verifyActivity.getBinding().etNumberOne.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                verifyActivity.getBinding().etNumberTwo.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                verifyActivity.getBinding().etNumberThree.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                verifyActivity.getBinding().etNumberFour.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                verifyActivity.getBinding().etNumberOne.setTextColor(ColorUtils.getColor(R.color.f202028));
                verifyActivity.getBinding().etNumberTwo.setTextColor(ColorUtils.getColor(R.color.f202028));
                verifyActivity.getBinding().etNumberThree.setTextColor(ColorUtils.getColor(R.color.f202028));
                verifyActivity.getBinding().etNumberFour.setTextColor(ColorUtils.getColor(R.color.f202028));
                verifyActivity.submitCodeIfComplete();
                return;
            case 15:
                AgencyInviteActivity agencyInviteActivity = (AgencyInviteActivity) this.target;
                // Fewer than 2 characters, or a null Editable, disables invite.
                if ((editable != null ? editable.length() : 0) < 2) {
                    agencyInviteActivity.getBinding().btnInvite.setEnabled(false);
                } else {
                    String code = editable.toString();
                    // Only an exact match with the activity's invite code enables the button; a
                    // non-matching code leaves it in its previous state.
                    if (code.equals(agencyInviteActivity.getInviteCode())) {
                        agencyInviteActivity.getBinding().btnInvite.setEnabled(true);
                    }
                    // An inviter lookup is requested on every change once the text reaches 2
                    // characters, including matching codes.
                    agencyInviteActivity.getViewModel().getInviter(code);
                }
                return;
            case 16:
                MainFamilyFragment mainFamilyFragment = (MainFamilyFragment) this.target;
                // An empty search restores the idle look, resets paging to page 0, empties the
                // shown list and clears the agency code before onRefresh reloads the default list.
                // Non-empty text only changes visuals and starts no search here.
                if (mainFamilyFragment.getBinding().searchEdit.getText().toString().length() == 0) {
                    mainFamilyFragment.getBinding().tvSearch.setAlpha(0.4f);
                    mainFamilyFragment.getBinding().peopleImg.setImageResource(R.drawable.family_people_1);
                    mainFamilyFragment.getBinding().editClear.setImageResource(R.drawable.family_clear_1);
                    mainFamilyFragment.getBinding().editClear.setVisibility(View.GONE);
                    ListBinder listBinder = mainFamilyFragment.getRefresher();
                    if (listBinder != null) {
                        listBinder.setPage(0);
                        listBinder.getAdapter().setList(EmptyList.INSTANCE);
                    }
                    mainFamilyFragment.getViewModel().setAgencyCode(null);
                    mainFamilyFragment.getViewModel().onRefresh();
                    return;
                }
                mainFamilyFragment.getBinding().tvSearch.setAlpha(1.0f);
                mainFamilyFragment.getBinding().peopleImg.setImageResource(R.drawable.family_people_2);
                mainFamilyFragment.getBinding().editClear.setImageResource(R.drawable.family_clear_2);
                mainFamilyFragment.getBinding().editClear.setVisibility(View.VISIBLE);
                return;
            case 17:
                MusicMainFragment musicMainFragment = (MusicMainFragment) this.target;
                String keyword = editable != null ? editable.toString() : null;
                // Null or empty text hides the clear icon and hands the list back to the
                // fragment's own refresh.
                if (keyword == null || keyword.length() == 0) {
                    musicMainFragment.getBinding().clearImg.setVisibility(View.GONE);
                    musicMainFragment.refreshAdapter();
                    return;
                }
                musicMainFragment.getBinding().clearImg.setVisibility(View.VISIBLE);
                Iterable<?> musicList = MediaProxy.INSTANCE.getMusicList();
                ArrayList<MusicBean> matches = new ArrayList<>();
                // Keep songs whose name or artist contains the keyword
                for (Object item : musicList) {
                    MusicBean bean = (MusicBean) item;
                    // The match is a case-sensitive substring test on name or artist; for example,
                    // "Love" matches "Lovely" but not "love song".
                    if (StringsKt.contains(bean.getName(), keyword, false) || StringsKt.contains(bean.getArtist(), keyword, false)) {
                        matches.add(bean);
                    }
                }
                // A fresh list replaces the adapter contents on every keystroke.
                musicMainFragment.getAdapter().setList(matches);
                return;
            case 18:
                String bindGmail = editable != null ? editable.toString() : null;
                boolean hasGmail = false;
                // The button is fully opaque only when the text has at least one non-whitespace
                // character; otherwise it is dimmed to 0.3. Its enabled state is not changed here.
                if (bindGmail != null && new Regex("\\s+").replace(bindGmail, "").length() != 0) {
                    hasGmail = true;
                }
                if (hasGmail) {
                    ((BindGmailActivity) this.target).getBinding().loginButton.setAlpha(1.0f);
                    return;
                } else {
                    ((BindGmailActivity) this.target).getBinding().loginButton.setAlpha(0.3f);
                    return;
                }
            case 19:
                SetPartyCoverActivity setPartyCoverActivity = (SetPartyCoverActivity) this.target;
                String partyName = String.valueOf(setPartyCoverActivity.getBinding().etName.getText());
                // Counter against a limit of 20, then the raw name is stored on the activity.
                setPartyCoverActivity.getBinding().tvTextLength.setText(partyName.length() + "/20");
                setPartyCoverActivity.setCurrentName(partyName);
                // Non-empty names defer to the activity's own done-button logic; empty names dim
                // and disable it here.
                if (partyName.length() > 0) {
                    setPartyCoverActivity.refreshDoneButton();
                    return;
                }
                setPartyCoverActivity.getBinding().done.setAlpha(0.3f);
                setPartyCoverActivity.getBinding().done.setEnabled(false);
                return;
            case 20:
                // Any character, including whitespace, brightens search and shows the clear icon.
                if (((SearchUserActivity) this.target).getBinding().etSearch.getText().toString().length() > 0) {
                    ((SearchUserActivity) this.target).getBinding().tvSearch.setAlpha(1.0f);
                    ((SearchUserActivity) this.target).getBinding().ivClear.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((SearchUserActivity) this.target).getBinding().tvSearch.setAlpha(0.5f);
                    ((SearchUserActivity) this.target).getBinding().ivClear.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 13:
                String password = charSequence != null ? charSequence.toString() : null;
                String stripped = password != null ? new Regex("\\s+").replace(password, "") : null;
                // Whitespace is removed before counting, so "ab cd e" counts as 5 and stays
                // dimmed; 6 or more non-whitespace characters make the button fully opaque. Only
                // alpha changes, not the enabled state.
                if ((stripped != null ? stripped.length() : 0) < 6) {
                    ((InputPasswordActivity) this.target).getBinding().goLogin.setAlpha(0.3f);
                    return;
                } else {
                    ((InputPasswordActivity) this.target).getBinding().goLogin.setAlpha(1.0f);
                    return;
                }
            default:
                return;
        }
    }
}
