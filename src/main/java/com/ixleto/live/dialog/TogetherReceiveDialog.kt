/*
 * Shows a daily-reward popup with an optional horizontal strip of rewards above a ViewPager2 of
 * daily pages, plus left and right arrow buttons. The arrows call the companion page functions,
 * which move one page and do nothing past either end. A page-change callback then shows or hides
 * each arrow to match the new page. When the app language is Arabic, both arrows are mirrored.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.TogetherDailyAdapter
import com.ixleto.live.adapter.TogetherReceiveAdapter
import com.ixleto.live.databinding.DialogTogetherReceiveBinding
import com.ixleto.live.resp.back_resp.UserConsumableDailyRewardResp

class TogetherReceiveDialog(
    context: Context,
    val data: UserConsumableDailyRewardResp
) :
    CenterPopupView(context) {

    lateinit var mBinding: DialogTogetherReceiveBinding

    private val mAdapter by lazy {
        TogetherReceiveAdapter()
    }

    private val mAdapter2 by lazy {
        TogetherDailyAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_together_receive
    }


    override fun onCreate() {
        mBinding = DialogTogetherReceiveBinding.bind(popupImplView)
        // The strip appears only when data.list has more than one entry, but it is filled from
        // data.rewards. With 0 or 1 entries in list it is removed from the layout.
        if (data.list.size > 1) {
            mBinding.recycler.run {
                adapter = mAdapter
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            mAdapter.setList(data.rewards)
        } else {
            mBinding.recycler.visibility = View.GONE
        }
        if (data.list.isNotEmpty()) {
            // With a single page both arrows stay hidden, because onPageSelected changes arrows
            // only when there is more than one page.
            if (data.list.size == 1) {
                mBinding.leftImg.visibility = View.INVISIBLE
                mBinding.rightImg.visibility = View.INVISIBLE
            }
            // The listeners pass this dialog to the companion functions, which read its mBinding
            // and mAdapter2. They must only fire after mBinding is assigned above.
            mBinding.leftImg.setOnClickListener {
                showPreviousPage(this)
            }
            mBinding.rightImg.setOnClickListener {
                showNextPage(this)
            }
            mBinding.viewpager.adapter = mAdapter2
            mAdapter2.setList(data.list)
            // The pager starts on page 0, so the left arrow is hidden at the start while the right
            // one keeps its layout visibility.
            mBinding.leftImg.visibility = View.INVISIBLE
            mBinding.viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // For 3 pages: position 0 hides left and shows right, position 2 hides right
                    // and shows left, and position 1 shows both. For 2 pages, position 1 takes the
                    // last-page branch.
                    if (data.list.size > 1) {
                        if (position == 0) {
                            mBinding.leftImg.visibility = View.INVISIBLE
                            mBinding.rightImg.visibility = View.VISIBLE
                        } else if (position == data.list.size - 1) {
                            mBinding.rightImg.visibility = View.INVISIBLE
                            mBinding.leftImg.visibility = View.VISIBLE
                        } else {
                            mBinding.leftImg.visibility = View.VISIBLE
                            mBinding.rightImg.visibility = View.VISIBLE
                        }
                    }

                }
            })
        }

        mBinding.ok.setOnClickListener {
            dismiss()
        }
        // 阿拉伯语时镜像翻转箭头
        var isArabic = false
        // The language is "ar", or it starts with "ar_"; either sets isArabic.
        val appLanguage = MultiLanguages.getAppLanguage().language
        when (appLanguage) {
            "ar" -> isArabic = true
            else -> if (appLanguage.startsWith("ar_")) {
                isArabic = true
            }
        }
        if (isArabic){
            // A scaleX of -1 flips each arrow horizontally, so it points the right way in
            // right-to-left reading order.
            mBinding.leftImg.scaleX = -1f
            mBinding.rightImg.scaleX = -1f
        }

    }


    companion object {
        const val INITIAL_POSITION = 0

        fun show(context: Context, data: UserConsumableDailyRewardResp) {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(TogetherReceiveDialog(context, data))
                .show()
        }

        // 向下翻页
        @JvmStatic
        fun showNextPage(dialog: TogetherReceiveDialog) {
            // For 3 pages at item 1 the target is 2, which exists, so the pager scrolls smoothly
            // to it and onPageSelected updates the arrows. At item 2 the target is 3,
            // getItemOrNull gives null, and the call returns.
            val currentPosition = dialog.mBinding.viewpager.currentItem + 1
            // 检查下一页数据是否存在
            dialog.mAdapter2.getItemOrNull(currentPosition) ?: return
            // 设置当前页面位置
            dialog.mBinding.viewpager.setCurrentItem(currentPosition, true)
        }

        // 向上翻页
        @JvmStatic
        fun showPreviousPage(dialog: TogetherReceiveDialog) {
            // At item 0 the target is -1, which has no item, so the first page stays put.
            val currentPosition = dialog.mBinding.viewpager.currentItem - 1
            // 检查上一页数据是否存在
            dialog.mAdapter2.getItemOrNull(currentPosition) ?: return
            // 设置当前页面位置
            dialog.mBinding.viewpager.setCurrentItem(currentPosition, true)
        }

    }


}
