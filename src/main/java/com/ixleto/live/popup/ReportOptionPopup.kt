/*
 * Bottom sheet that lists report reasons for a user and submits the chosen one as a complaint. The
 * reasons come from a fixed shared list, where each label is paired with a type code and -1 marks
 * cancel. Tapping a reason other than cancel sends a ComplaintBean built from the constructor
 * values and the reason's code. On success it shows a toast and closes; cancel simply closes.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ReportAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupOptionReportBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.bean.ReportBean
import com.ixleto.live.resp.go_resp.ComplaintBean
import com.ixleto.live.translation.R.string
import toast.ToastUtils

class ReportOptionPopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private val userName: String,
    private val targetUserId: Long,
    private val sourceType: Int,
    private val roomId: Long?
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupOptionReportBinding

    private val mAdapter by lazy { ReportAdapter() }

    companion object {
        /**
         * The list lives in the companion object, so its labels are read through StringUtils once,
         * when the companion is first initialized, and every popup instance then shares them. The
         * type codes do not follow display order: advertising, for example, is 5 and sits second.
         */
        val list: List<ReportBean> = arrayListOf(
            ReportBean(StringUtils.getString(string.porn_content), 1),
            ReportBean(StringUtils.getString(string.advertising), 5),
            ReportBean(StringUtils.getString(string.underage), 2),
            ReportBean(StringUtils.getString(string.no_face), 3),
            ReportBean(StringUtils.getString(string.not_other_self), 6),
            ReportBean(StringUtils.getString(string.cancel), -1)
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_option_report
    }

    override fun onCreate() {
        mBinding = PopupOptionReportBinding.bind(popupImplView)
        mBinding.apply {
            recycler.adapter = mAdapter
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            mAdapter.setList(list)
            tvReportUserName.text = userName
            // The code is read from mAdapter.data at the tapped position, so it always matches the
            // row the user saw.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].type.let { type ->
                    if (type != -1) {
                        // roomId can be null, for example when the report does not come from a
                        // room. It is passed to the complaint as it is.
                        ComplaintBean(targetUserId, roomId, sourceType, type).let {
                            viewModel.requestLoading({
                                NetworkServices.getUserService2().submitComplaint(it)
                            }, {
                                // Dismiss is called only inside the success callback, so the sheet
                                // closes after the server accepts the complaint.
                                ToastUtils.show(StringUtils.getString(string.report_success))
                                dismiss()
                            })
                        }
                    } else {
                        // Code -1 is the cancel row. It sends no request.
                        dismiss()
                    }
                }
            }
        }
    }
}
