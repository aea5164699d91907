/*
 * Bottom sheet that lists country area codes and reports the chosen code. onCreate seeds two
 * placeholder rows, wires the list and the save button, and registers both observers before
 * calling viewModel.getAllAreaCode(). The area-code observer appends named entries, sorts them and
 * calls viewModel.getIp(); the ipEvent observer then moves the matched country or trims a
 * placeholder row. The local list and the adapter's data are edited in step, and syncSelection
 * re-derives the highlighted row from countryCode after each update.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.adapter.CountryAdapter
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.PopupCountryBinding
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.recyclerview.CommonItemDecoration
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.viewmodel.InfoUserViewModel
import java.util.Collections
import ui.setOnSingleClick

/**
 * 选择国家弹窗
 *
 * @param countryCode 当前已选择的国家代码（用于列表中选中项高亮）
 * @param onCountrySelected 确认后回调 (countryCode, 是否选中第一项)
 */
class CountryPopup(
    context: Context,
    private val viewModel: InfoUserViewModel,
    private val countryCode: String,
    private val onCountrySelected: (String, Boolean) -> Unit,
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupCountryBinding
    private val mAdapter by lazy { CountryAdapter() }
    private val list = mutableListOf<AreaCodeResp>()
    /**
     * Row reported on save. It stays NO_POSITION until the first syncSelection or a tap, so saving
     * before any data has loaded only dismisses.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getImplLayoutId() = R.layout.popup_country

    override fun onCreate() {
        mBinding = PopupCountryBinding.bind(getPopupImplView())
        // 前两项为占位项
        list.add(AreaCodeResp())
        list.add(AreaCodeResp())
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(CommonItemDecoration(0, ConvertUtils.dp2px(130f)))
            adapter = mAdapter
        }
        // Moves the adapter's highlight to the tapped row and records the same position for the
        // save handler.
        mAdapter.setOnItemClickListener { _, _, position ->
            val old = mAdapter.selectedPosition
            if (old != RecyclerView.NO_POSITION) {
                mAdapter.selectedPosition = RecyclerView.NO_POSITION
                mAdapter.notifyItemChanged(old)
            }
            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()
            selectedPosition = position
        }
        mBinding.spSave.setOnSingleClick(500) {
            if (selectedPosition == RecyclerView.NO_POSITION) {
                dismiss(); return@setOnSingleClick
            }
            // Position 0 (DEFAULT_POSITION), negative positions and out-of-range positions all
            // give an empty code. For example, row 0 sends ("", true), while row 5 sends that
            // row's countryCode with false.
            val code = if (selectedPosition == DEFAULT_POSITION || selectedPosition <= 0
                || selectedPosition >= mAdapter.data.size || mAdapter.data.size <= 0
            ) {
                ""
            } else mAdapter.data[selectedPosition].countryCode.toString()
            onCountrySelected.invoke(code, selectedPosition == DEFAULT_POSITION)
            dismiss()
        }
        viewModel.ipEvent.observe(this) { state ->
            if (state is ResultState.Success) {
                // Falls back to AppConfig.country2 when the response carries no country.
                val country = state.data.country ?: AppConfig.country2
                val area = list.firstOrNull { item -> item.countryCode == country }
                if (area != null) {
                    val index = list.indexOf(area)
                    if (index != -1) {
                        // 将匹配到的国家换到第 1 项，再移除换出的那一项
                        if (index != 1) {
                            Collections.swap(list, index, 1)
                            // The adapter's data is swapped and trimmed with the same indices as
                            // list, so positions stay aligned for the lookup in the save handler.
                            Collections.swap(mAdapter.data, index, 1)
                        }
                        list.removeAt(index)
                        mAdapter.data.removeAt(index)
                        mAdapter.notifyDataSetChanged()
                    }
                } else if (list.size > 1 && mAdapter.data.size > 1) {
                    // No matching country: drop the second row from both lists, hide the adapter's
                    // titles and refresh rows 1 and 2.
                    list.removeAt(1)
                    mAdapter.removeAt(1)
                    mAdapter.showTitles = false
                    mAdapter.notifyItemChanged(2)
                    mAdapter.notifyItemChanged(1)
                }
                // Success and failure both end in syncSelection, which also republishes list to
                // the adapter.
                syncSelection()
            } else {
                syncSelection()
            }
        }
        viewModel.areaCodeEvent.observe(this) { codes ->
            val areaCodes = codes ?: return@observe
            // firstLetter is the first character of countryName, or null when the name is null.
            // The filter below then drops those nameless entries.
            for (item in areaCodes) item.firstLetter = item.countryName?.get(0)?.toString()
            val data = areaCodes.filter { item -> item.countryName != null }
            list.addAll(data)
            // The sort also covers the placeholder rows, because they are already in list.
            if (list.size > 1) list.sortWith(compareBy { it.countryName })
            // getIp is requested only after the area codes are in list, so the ipEvent handler has
            // entries to search.
            viewModel.getIp()
            syncSelection()
        }
        // Both observers are registered above first, so this request's result reaches its handler.
        viewModel.getAllAreaCode()
    }

    private fun syncSelection() {
        // Matches against the constructor's countryCode. For example, a match at index 5 selects
        // row 5, and no match falls back to DEFAULT_POSITION.
        val index = list.indexOfFirst { it.countryCode == countryCode }
        selectedPosition = when {
            index != -1 -> index
            else -> DEFAULT_POSITION
        }
        mAdapter.selectedPosition = selectedPosition
        // Republishing the whole list redraws the rows with the new selection.
        mAdapter.setList(list)
    }

    companion object {
        /**
         * Row 0. Saving with it selected sends an empty code with the flag set to true.
         */
        private const val DEFAULT_POSITION = 0
    }
}
