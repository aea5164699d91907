/*
 * Edits the user's nickname in a bottom sheet, saving it through InfoUserViewModel and reporting
 * the result through callback. The field is prefilled with initialName. When randomNames emits,
 * the field shows a rejected state (red stroke, counter hidden) and the list fills with
 * suggestions. Picking a suggestion restores the normal state and copies it into the field and
 * currentName. Save requests infoUpNameData(currentName) when the field is not blank. Only after
 * nameUpdateEvent emits does callback receive currentName, and then the popup closes.
 */
package com.ixleto.live.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.NikeNameRandomAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.databinding.PopupNikenameBinding
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.InfoUserViewModel
import com.blankj.utilcode.util.StringUtils
import toast.ToastUtils
import ui.singleClick

class NikeNamePopup(context: Context, private val viewModel: InfoUserViewModel, private val initialName: String, private val callback: (String) -> Unit) :
    BottomPopupView(context) {
    lateinit var mBinding: PopupNikenameBinding
    private val mAdapter: NikeNameRandomAdapter by lazy { NikeNameRandomAdapter() }
    /**
     * This value is what is sent to infoUpNameData and to callback. It starts empty and is set
     * here when a suggestion is picked.
     */
    var currentName = ""
    override fun getImplLayoutId(): Int {
        return CommonR.layout.popup_nikename
    }

    override fun onCreate() {
        mBinding = PopupNikenameBinding.bind(popupImplView)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            // Suggestions longer than 20 characters, matching the "/20" counter, are ignored. The
            // field and currentName then stay as they were. A null nickname counts as length 0.
            if ((item.nickname?.length ?: 0) <= 20) {
                mBinding.ivProhibit.visibility = View.GONE
                mBinding.tvNum.visibility = View.VISIBLE
                mBinding.etName.shapeDrawableBuilder.setStrokeColor(ColorUtils.getColor(R.color.color_transparent)).intoBackground()
                currentName = item.nickname.toString()
                mBinding.etName.setText(item.nickname.toString())
                // Puts the cursor after the last character of the inserted name.
                mBinding.etName.setSelection(item.nickname?.length ?: 0)
            }

        }

        if (!TextUtils.isEmpty(initialName)) {
            mBinding.etName.setText(initialName)
            // Shows the prefilled length against the limit, e.g. "Alex" gives "4/20". currentName
            // is not set from initialName here.
            mBinding.tvNum.text = "${initialName.length}/20"
            mBinding.etName.setSelection(mBinding.etName.text?.length ?: 0)
        }

        // Both observers are tied to this popup's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.nameUpdateEvent.observe(this, Observer {
            callback.invoke(currentName)
            dismiss()
        })

        viewModel.randomNames.observe(this, Observer {
            mBinding.ivProhibit.visibility = View.VISIBLE
            mBinding.tvNum.visibility = View.GONE
            mBinding.etName.shapeDrawableBuilder.setStrokeColor(ColorUtils.getColor(CommonR.color.color_FE4F3C)).intoBackground()
            mAdapter.setList(it)
        })

        mBinding.etName.addTextChangedListener(InputTextWatcher(this, 6))
        mBinding.icBack.singleClick(500) {
            dismiss()
        }

        mBinding.spSave.singleClick(500) {
            // The text is trimmed first, so a whitespace-only name shows the toast instead of
            // being saved.
            if (TextUtils.isEmpty(mBinding.etName.text.toString().trim())) {
                ToastUtils.show(StringUtils.getString(TranslationR.string.please_input_name))
            } else {
                viewModel.infoUpNameData(currentName)
            }
        }
    }
}
