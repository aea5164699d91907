/*
 * Reacts to edits in three bottom-dialog text fields, picking the dialog by the classId fixed at
 * construction and casting the held fragment to it, so the two must match. For the give and
 * invitation dialogs, empty text rewinds the list, clears the search value in the view model and
 * reloads page 0, while non-empty text replaces any running search coroutine with a new one in the
 * view model's scope. For the gift dialog, the typed count is checked, capped at 999 and pushed to
 * the selected gift and to the current tab's pager adapter, which redraws its selected page.
 */
package com.ixleto.live.dialog_fragment;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.ixleto.live.adapter.gift.GiftPagerAdapter;
import com.ixleto.live.databinding.PopupGiftBinding;
import com.ixleto.live.databinding.PopupGiveUserBinding;
import com.ixleto.live.databinding.PopupRoomInvitationBinding;
import com.ixleto.live.resp.bean.GiftSendBean;
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment;
import com.ixleto.live.viewmodel.GiveViewModel;
import com.ixleto.live.viewmodel.RoomInvitationModel;
import com.ixleto.live.widget.refresh.ListBinder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import textwatcher.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher extends SimpleTextWatcher {
    // 0: give dialog search, 1: room invitation search, otherwise gift count input
    public final int classId;
    /**
     * Cast in afterTextChanged to GiveFragmentDialog, RoomInvitationFragmentDialog or
     * GiftDialogFragment according to classId.
     */
    public final BottomDialogFragment target;

    public SearchTextWatcher(BottomDialogFragment fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    @Override // textwatcher.SimpleTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BottomDialogFragment fragment = this.target;
        // Each case reads its own binding; a null binding means the view is gone, and
        // Intrinsics.throwUninitializedPropertyAccessException is called with the field name.
        switch (this.classId) {
            case 0:
                GiveFragmentDialog giveFragmentDialog = (GiveFragmentDialog) fragment;
                PopupGiveUserBinding popupGiveUserBinding = giveFragmentDialog.binding;
                if (popupGiveUserBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String searchText = popupGiveUserBinding.searchEdit.getText().toString();
                // Empty search text goes back to the unfiltered list: the binder is rewound to
                // page 0 and emptied first, so the reload starts from an empty adapter and old
                // search results are not shown.
                if (searchText.length() == 0) {
                    ListBinder listBinder = giveFragmentDialog.listBinder;
                    if (listBinder != null) {
                        listBinder.page = 0;
                        listBinder.adapter.setList(EmptyList.INSTANCE);
                    }
                    GiveViewModel viewModel = giveFragmentDialog.getViewModel();
                    // userId is cleared before loadFollowers(viewModel, 0) so that call runs with
                    // no search value set.
                    viewModel.userId = null;
                    GiveViewModel.loadFollowers(viewModel, 0);
                    // A search still running is cancelled and forgotten so it no longer runs
                    // alongside the reload.
                    Job job = giveFragmentDialog.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    giveFragmentDialog.searchJob = null;
                } else {
                    // Each dialog tracks at most one search job, and the previous one is cancelled
                    // before the new launch; typing "a" then "ab" cancels the job for "a" and
                    // keeps only the one for "ab".
                    Job job = giveFragmentDialog.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job runs in viewModelScope, so it is also cancelled when that view model
                    // is cleared.
                    giveFragmentDialog.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(giveFragmentDialog.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiveFragmentDialog$initListener$1$afterTextChanged$1(giveFragmentDialog, searchText, null));
                }
                return;
            case 1:
                RoomInvitationFragmentDialog roomInvitationFragmentDialog = (RoomInvitationFragmentDialog) fragment;
                PopupRoomInvitationBinding popupRoomInvitationBinding = roomInvitationFragmentDialog.binding;
                if (popupRoomInvitationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String inviteSearchText = popupRoomInvitationBinding.searchEdit.getText().toString();
                // The same reset as the give dialog, with keyword as the cleared search value and
                // loadInviteUsers as the page-0 reload.
                if (inviteSearchText.length() == 0) {
                    ListBinder listBinder = roomInvitationFragmentDialog.recyclerHelper;
                    if (listBinder != null) {
                        listBinder.page = 0;
                        listBinder.adapter.setList(EmptyList.INSTANCE);
                    }
                    RoomInvitationModel viewModel = roomInvitationFragmentDialog.getViewModel();
                    viewModel.keyword = null;
                    RoomInvitationModel.loadInviteUsers(viewModel, 0);
                    Job job = roomInvitationFragmentDialog.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomInvitationFragmentDialog.searchJob = null;
                } else {
                    Job job = roomInvitationFragmentDialog.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomInvitationFragmentDialog.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(roomInvitationFragmentDialog.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomInvitationFragmentDialog$initListener$2$afterTextChanged$1(roomInvitationFragmentDialog, inviteSearchText, null));
                }
                return;
            default:
                GiftDialogFragment giftDialogFragment = (GiftDialogFragment) fragment;
                PopupGiftBinding popupGiftBinding = giftDialogFragment.binding;
                if (popupGiftBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String giftNumText = popupGiftBinding.giftNumEdit.getText().toString();
                // An empty count field changes nothing, so clearing the field to type a new number
                // keeps the gift's last count.
                if (giftNumText.length() <= 0) {
                    return;
                }
                // toIntOrNull returns null for non-digits or for values beyond Int range, such as
                // "abc" or "9999999999".
                Number number = StringsKt.toIntOrNull(giftNumText);
                // Null, 0 or negative input clears the field; that setText runs this watcher again
                // with empty text, which returns at the length check, and this call then returns
                // without touching the gift.
                if (number == null || number.intValue() <= 0) {
                    PopupGiftBinding clearBinding = giftDialogFragment.binding;
                    if (clearBinding != null) {
                        clearBinding.giftNumEdit.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Counts above 999 are capped: "1500" becomes 999 and the field is rewritten to
                // "999", which runs this watcher again and applies 999 once before this outer call
                // applies it a second time below.
                if (number.intValue() > 999) {
                    number = 999;
                    PopupGiftBinding textBinding = giftDialogFragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    textBinding.giftNumEdit.setText("999");
                    PopupGiftBinding selectionBinding = giftDialogFragment.binding;
                    if (selectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // new text.
                    EditText editText = selectionBinding.giftNumEdit;
                    CharSequence text = editText.getText();
                    editText.setSelection(text != null ? text.length() : 0);
                }
                GiftSendBean giftSendBean = giftDialogFragment.selectedGift;
                if (giftSendBean != null) {
                    giftSendBean.setNum(number.intValue());
                }
                // selectedNumber lives on the adapter for the selected tab type; a selectedPage of
                // -1 means there is no page to redraw, otherwise only that item is refreshed.
                GiftPagerAdapter giftPagerAdapter = giftDialogFragment.findAdapterByType(giftDialogFragment.getTitleAdapter().selectedType);
                if (giftPagerAdapter != null) {
                    giftPagerAdapter.selectedNumber = number.intValue();
                    int position = giftPagerAdapter.selectedPage;
                    if (position == -1) {
                        return;
                    }
                    giftPagerAdapter.notifyItemChanged(position);
                    return;
                }
                return;
        }
    }
}
