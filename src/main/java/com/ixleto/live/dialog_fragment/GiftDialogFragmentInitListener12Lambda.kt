/*
 * Handles the send click in the gift dialog. It selects the gift on the page of the current title
 * type and works out the recipients. It then sends from the backpack, asks for confirmation on
 * large sends, or sends directly through sendListener and dismissCallback. After that it resets an
 * all-amount selection and runs the finish, timer-cancel and consume hooks.
 */
package com.ixleto.live.dialog_fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.popup.SendGiftSurePopup
import toast.ToastUtils

internal class GiftDialogFragmentInitListener12Lambda(private val fragment: GiftDialogFragment) : kotlin.jvm.functions.Function1<View, Unit> {
  override fun invoke(p0: View) {
    fragment.apply {
      selectPageGift(findAdapterByType(titleAdapter.type))
      selectedGift?.let { bean ->
        val number = bean.backpackType
        // backpackType 3 blocks sending: the toast is shown and, because let and apply are inline,
        // return leaves the whole invoke, so the reset and finish steps below are skipped.
        if (number == 3L) {
          val toastStr = StringUtils.getString(com.ixleto.live.translation.R.string.props_cannot_be_sent)
          ToastUtils.show(toastStr)
          return
        }
        val uidList = ArrayList<Long>()
        // While the head list is visible, the recipients are the selected heads that have a
        // non-null user id; otherwise the only recipient is lookUser, if it is set.
        if (mBinding.headRecycler.visibility == View.VISIBLE) {
          uidList.addAll(
            headAdapter.data.filter { it.selected }
              .mapNotNull { it.item.userBasic?.userId }
          )
        } else {
          lookUser?.let {
            uidList.add(it.userId)
          }
        }
        if (isBackpackMode) {
          bean.backpackId?.let { backpackId ->
            mBinding.allTv.background = null
            mBinding.allTv.setTextColor(
              ColorUtils.getColor(R.color.fff_70)
            )
            // In backpack mode an empty recipient list sends nothing, so the dialog stays and the
            // stock is kept.
            if (uidList.isNotEmpty()) {
              sendListener?.invoke(bean, uidList)
              dismissCallback?.invoke(bean)
              // Lowers that backpack entry's stock by the count just sent.
              addBackpackAmount(-bean.num, backpackId)
            }
          }
          bean.send = true
        } else {
          // A send of 20 or more of a type 1 gift opens the confirm popup, and confirming it runs
          // Lambda3. While isPendingRefresh stays true, for example num 25, type 1, a later large
          // send skips the popup and is sent directly.
          if (bean.num >= 20 && bean.gift.type == 1 && !isPendingRefresh) {
            isPendingRefresh = true
            SendGiftSurePopup.show(requireContext(), bean, GiftDialogFragmentInitListener12Lambda3(this, bean, uidList))
          } else {
            sendListener?.invoke(bean, uidList)
            dismissCallback?.invoke(bean)
            bean.send = true
          }
        }
      }
      // After an all-amount selection, clears the all button styling and the backpack counts,
      // resets the number picker to index 0 and drops the selection.
      if (selectedGift?.isAll == true) {
        mBinding.allTv.background = null
        mBinding.allTv.setTextColor(
          ColorUtils.getColor(R.color.fff_70)
        )
        backpackAdapter.clearCount()
        numAdapter.select(0)
        selectedGift = null
      }
      // These run on every path except the cannot-send return, including straight after the
      // confirm popup opens and before it is answered.
      onSendFinished(true)
      cancelStartTimeJob()
      consumeCallback?.invoke()
    }
  }
}
