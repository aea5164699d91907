/*
 * A centered popup lets a room host pick a prize currency type, either 4 (coins) or 0 (diamonds),
 * and one of three prize amounts, then asks the view model to create a lucky wheel. The amount
 * list starts from the hardcoded values 1000, 5000 and 25000. When the server response has a
 * non-empty default list for the chosen type, that list replaces them. The selected amount is
 * tracked only in the adapter's selectedPosition, and every type change resets it to 0. Tapping
 * open reads the selected item, parses its content as an Int and passes it with the type to
 * createLuckyWheel.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.luckywheel.LuckyWheelSetAdapter
import com.ixleto.live.databinding.PopupLuckyWheelSetBinding
import com.ixleto.live.resp.back_resp.LuckyWheelOpenResp
import com.ixleto.live.resp.bean.RedBagSetBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import toast.ToastUtils
import ui.dpToPxInt
import ui.setOnSingleClick

class LuckyWheelSetPopup(
    context: Context,
    private val mRoomId: String,
    private val mOpenResponse: LuckyWheelOpenResp,
    private val mViewModel: PartyAnchorModel,
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupLuckyWheelSetBinding
    private val amountAdapter: LuckyWheelSetAdapter by lazy { LuckyWheelSetAdapter() }
    private val spanCount = 3
    /**
     * This holds the fallback amounts until refreshTypeSelection overwrites them with server
     * defaults. It keeps the last loaded list when a later type has none.
     */
    private var amounts: List<Int> = listOf(1000, 5000, 25000)
    private val redBagSets = ArrayList<RedBagSetBean>()

    // 4 = coins, 0 = diamonds
    private var selectedType: Int = 4

    /**
     * Three beans are built here so the list is already filled before onCreate binds the adapter.
     */
    init {
        for (i in 0 until 3) {
            redBagSets.add(RedBagSetBean(1, amounts[i].toString()))
        }
    }

    companion object {
        /**
         * Back presses do not close this popup, so the close icon or a finished create call are
         * the only shown ways out.
         */
        fun show(context: Context, roomId: String, openReponse: LuckyWheelOpenResp, viewModel: PartyAnchorModel) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isLightNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(LuckyWheelSetPopup(context, roomId, openReponse, viewModel))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_lucky_wheel_set

    override fun onCreate() {
        mBinding = PopupLuckyWheelSetBinding.bind(popupImplView)
        mBinding.rvPrizeAmount.layoutManager = GridLayoutManager(context, spanCount)
        // This adds a 16dp gap before every item that is not in the first column. With spanCount
        // 3, positions 1, 2, 4 and 5 get the gap, while positions 0 and 3 start a row and get
        // none.
        mBinding.rvPrizeAmount.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val pos = parent.getChildAdapterPosition(view)
                if (pos % spanCount != 0) {
                    // Arabic layouts are mirrored, so the gap goes on the other side
                    val rtl = MultiLanguages.getAppLanguage().language.let { l ->
                        l == "ar" || l.startsWith("ar_")
                    }
                    if (rtl) {
                        outRect.right = dpToPxInt(16)
                    } else {
                        outRect.left = dpToPxInt(16)
                    }
                }
            }
        })
        mBinding.rvPrizeAmount.adapter = amountAdapter

        amountAdapter.setList(redBagSets)
        // The old selected row is rebound before the index moves to 0, so its highlight clears and
        // row 0 is drawn as selected.
        amountAdapter.notifyItemChanged(amountAdapter.selectedPosition)
        amountAdapter.selectedPosition = 0
        amountAdapter.notifyItemChanged(0)

        // This applies the coin-type backgrounds and may swap in the server amounts for type 4.
        refreshTypeSelection()

        mBinding.ivClose.setOnSingleClick(500) {
            dismiss()
        }

        mBinding.ivCoinsType.setOnSingleClick(500) {
            if (selectedType != 4) {
                selectedType = 4
                refreshTypeSelection()
            }
        }

        mBinding.ivDiamondType.setOnSingleClick(500) {
            if (selectedType != 0) {
                selectedType = 0
                refreshTypeSelection()
            }
        }

        // Both the previous and the tapped positions are notified, so exactly one row shows as
        // selected.
        amountAdapter.setOnItemClickListener { _, _, position ->
            val old = amountAdapter.selectedPosition
            amountAdapter.notifyItemChanged(old)
            amountAdapter.selectedPosition = position
            amountAdapter.notifyItemChanged(position)
        }

        mBinding.tvOpen.setOnSingleClick(500) {
            // The item is looked up by adapter position. An empty content value shows the prize
            // amount toast instead of sending a request.
            val selectedItem = amountAdapter.data[amountAdapter.selectedPosition]
            if (selectedItem.content.isEmpty()) {
                ToastUtils.show(string.lucky_wheel_prize_amount)
                return@setOnSingleClick
            }
            // The popup is dismissed only from the callback given to createLuckyWheel, so it stays
            // open until the view model invokes that callback.
            mViewModel.createLuckyWheel(mRoomId, selectedType, selectedItem.content.toInt()) {
                dismiss()
            }
        }
    }

    /**
     * This runs on open and on each type switch. It resets the selection to the first amount and
     * highlights the chosen type's button, which gets the stroked drawable. It then reloads the
     * amounts for that type.
     */
    private fun refreshTypeSelection() {
        amountAdapter.notifyItemChanged(amountAdapter.selectedPosition)
        amountAdapter.selectedPosition = 0
        amountAdapter.notifyItemChanged(0)

        when (selectedType) {
            4 -> {
                mBinding.ivCoinsType.setBackgroundResource(R.drawable.r8_back_e46742_stroke_ffe6b3)
                mBinding.ivDiamondType.setBackgroundResource(R.drawable.r8_back_e46742)
            }

            0 -> {
                mBinding.ivCoinsType.setBackgroundResource(R.drawable.r8_back_e46742)
                mBinding.ivDiamondType.setBackgroundResource(R.drawable.r8_back_e46742_stroke_ffe6b3)
            }
        }

        // The response map is keyed by the type as a string. For example, type 4 looks up "4", and
        // a missing or empty list keeps whatever amounts are already shown.
        val needDefault = mOpenResponse.coinTypesAndDefaultAmount[selectedType.toString()].isNullOrEmpty()
        if (!needDefault) {
            amounts = mOpenResponse.coinTypesAndDefaultAmount[selectedType.toString()]!!
            redBagSets.clear()
            // Only the first spanCount (three) entries of the server list become items.
            for (i in 0 until spanCount) {
                redBagSets.add(RedBagSetBean(1, amounts[i].toString()))
            }
        }
        // The same redBagSets list is passed each time, whether or not it was rebuilt above.
        amountAdapter.setList(redBagSets)
    }
}
