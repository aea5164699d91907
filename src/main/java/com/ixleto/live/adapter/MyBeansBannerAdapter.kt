/*
 * Binds each banner page of a beans balance card: the total, a withdraw button, a help icon and a
 * get-more button, with page 0 styled differently from the rest. Taps go out through three
 * optional callbacks that receive the page position, and the handlers are attached again on every
 * bind.
 */
package com.ixleto.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.shape.view.ShapeTextView
import com.ixleto.live.R
import com.ixleto.live.resp.bean.MyBeansBannerBean
import com.ixleto.live.utils.CommonUtils2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import account.UserSession
import ui.ViewUtils
import com.ixleto.live.translation.R as CR

class MyBeansBannerAdapter : BaseBannerAdapter<MyBeansBannerBean?>() {
    /**
     * Each callback is invoked with the banner position; if it is left null, the tap does nothing.
     */
    var onWithdrawClick: ((Int) -> Unit)? = null
    var onWhatClick: ((Int) -> Unit)? = null
    var onGetMoreClick: ((Int) -> Unit)? = null

    override fun bindData(
        holder: BaseViewHolder<MyBeansBannerBean?>,
        data: MyBeansBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val tvBeans = holder.findViewById<ShapeTextView>(R.id.tv_beans)
        val tvWithdraw = holder.findViewById<TextView>(R.id.tv_withdraw)
        val ivWhat = holder.findViewById<ImageView>(R.id.iv_my_beans_what)
        val getMoreBeans = holder.findViewById<ShapeTextView>(R.id.tv_get_more_beans)
        val tvMyBeansBalance = holder.findViewById<TextView>(R.id.tv_my_beans_balance)


        // The figure shown is gainCoin plus coin, so 120 and 30 give "150 " with a trailing space;
        // if either is null the text is left untouched.
        val gainCoin = data?.gainCoin
        val coin = data?.coin
        if (null != gainCoin && null != coin) {
            tvBeans.setText((gainCoin + coin).toString() + " ")
        }

        // A null page or allowWithdraw being false hides the withdraw button.
        if (null != data&&data.allowWithdraw) {
            tvWithdraw.visibility = View.VISIBLE
        } else {
            tvWithdraw.visibility = View.GONE
        }
        // The get-more button stays hidden for users whose sex flag is set (hasSexSet, as the
        // start-play popup checks), users without a category, and audit users; it shows only
        // otherwise.
        if (CommonUtils2.hasSexSet()||UserSession.getUser().category== null)
            getMoreBeans.visibility = View.GONE
        else {
            val category = UserSession.getUser().category
            if (category != null) {
                if (category.auditUser)
                    getMoreBeans.visibility = View.GONE
                else
                    getMoreBeans.visibility = View.VISIBLE
            } else {
                getMoreBeans.visibility = View.GONE
            }

        }

        // Page 0 gets the brown text, the black help icon and the my_beans_balance label; every
        // other page gets the purple set and the agency_beans_balance label.
        if (position == 0) {
            tvMyBeansBalance.setTextColor(ColorUtils.getColor(R.color.color_924a1c))
            ivWhat.setImageResource(R.drawable.btn_doubt_black)
            tvMyBeansBalance.text = StringUtils.getString(CR.string.my_beans_balance)
        } else {
            tvMyBeansBalance.setTextColor(ColorUtils.getColor(R.color.color_9757ff))
            ivWhat.setImageResource(R.drawable.btn_doubt_black_purple)
            tvMyBeansBalance.text = StringUtils.getString(CR.string.agency_beans_balance)
        }
        // The handlers capture the position of this bind, so a recycled page reports its current
        // position.
        ViewUtils.setOnSingleClick(ivWhat, 500) { _ -> onWhatClick?.invoke(position) }
        ViewUtils.setOnSingleClick(tvWithdraw, 500) { _ ->
            onWithdrawClick?.invoke(position)
        }
        ViewUtils.setOnSingleClick(getMoreBeans, 500) { _ ->
            onGetMoreClick?.invoke(position)
        }
    }
    /**
     * Every view type uses the same layout.
     */
    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_my_beans_banner

}
