/*
 * Shows a bottom sheet that lists the categories a user can be reported under, along with the
 * reported user's nickname. Tapping a real category opens the next report step through
 * GlobalPopupManager, passing along the user id, nickname, category type and optional extra id.
 * Every tap closes this sheet. The category list lives in the companion object, so all instances
 * share it.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.adapter.ReportAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupSourceReportBinding
import com.ixleto.live.resp.bean.ReportBean
import com.ixleto.live.translation.R.string

class ReportSourcePopup(
    private val userId: Long,
    context: Context,
    private val lifecycleOwner: LifecycleOwner?,
    private val viewModel: BaseViewModel,
    private val extraId: Long?,
    private val nickName: String
) :
    BottomPopupView(context) {
    private lateinit var binding: PopupSourceReportBinding
    /**
     * The adapter is created lazily on its first use in onCreate, after the layout has been
     * inflated.
     */
    private val mAdapter by lazy {
        ReportAdapter()
    }

    override fun getImplLayoutId(): Int {
        return layout.popup_source_report
    }

    override fun onCreate() {
        binding = PopupSourceReportBinding.bind(popupImplView)
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        mAdapter.setList(reportBeans)
        binding.tvReportUserName.text = nickName
        // The position indexes the adapter's current data, so it matches the order of reportBeans.
        mAdapter.setOnItemClickListener { _, _, position ->
            val reportBean = mAdapter.data[position]
            // the "cancel" entry has type -1 and only closes the popup
            if (reportBean.type != -1) {
                // The chosen row's type goes through unchanged: for example, tapping the nickname
                // row sends type 1 and the cover row sends type 6.
                GlobalPopupManager.showOptionReport(
                    context,
                    lifecycleOwner,
                    viewModel,
                    nickName,
                    userId,
                    reportBean.type,
                    extraId
                )
            }
            // The sheet closes after any tap, whether or not the report step was opened.
            dismiss()
        }
        ViewUtils.applyNavigationBarInset(binding.recycler, null)
    }

    companion object {
        /**
         * The list is built when the companion is first accessed, so its labels use the locale
         * active at that moment. List order sets the display order, and the type codes do not
         * follow that order.
         */
        private val reportBeans: ArrayList<ReportBean> = arrayListOf(
            ReportBean(StringUtils.getString(string.video), 2),
            ReportBean(StringUtils.getString(string.live), 3),
            ReportBean(StringUtils.getString(string.cover), 6),
            ReportBean(StringUtils.getString(string.user_head), 4),
            ReportBean(StringUtils.getString(string.nickname), 1),
            ReportBean(StringUtils.getString(string.signature), 5),
            ReportBean(StringUtils.getString(string.chat_message), 7),
            ReportBean(StringUtils.getString(string.cancel), -1)
        )
        /**
         * Returns the same shared instance, exposed as a read-only List.
         */
        fun getList(): List<ReportBean> {
            return reportBeans
        }
    }

}
