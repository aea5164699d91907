/*
 * Shows one player's card in a PK settlement: avatar with frame, nickname, a hot icon coloured by
 * team, and the player's PK value. The constructor reads the XML attributes once to size the
 * avatar frame, set the name's text size and top margin, and choose the red or blue icon.
 * setUserBean fills in the player data afterwards and can be called again to show another player.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetSettlementUserInfoBinding
import com.ixleto.live.resp.back_resp.PkResultUserBean
import ui.ViewUtils

class SettlementUserInfoView : ConstraintLayout {

    private val binding: WidgetSettlementUserInfoBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the parent puts the layout's views directly under this view.
        binding = WidgetSettlementUserInfoBinding.inflate(LayoutInflater.from(context), this)

        // These pixel defaults apply only when the XML leaves an attribute out.
        val avatarWidthDefault = ViewUtils.dpToPx(41)
        val avatarHeightDefault = ViewUtils.dpToPx(41)
        val nameSizeDefault = ViewUtils.spToPx(8).toFloat()
        val nameTopDefault = ViewUtils.dpToPx(12).toFloat()

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettlementUserInfoView, 0, 0)

        // getDimension gives float pixels, and toInt truncates them for the layout params, so 41.6
        // px becomes 41.
        val avatarWidth = ta.getDimension(R.styleable.SettlementUserInfoView_su_avatar_width, avatarWidthDefault.toFloat()).toInt()
        val avatarHeight = ta.getDimension(R.styleable.SettlementUserInfoView_su_avatar_height, avatarHeightDefault.toFloat()).toInt()
        // The size is kept in pixels, so it is set with COMPLEX_UNIT_PX below and not as sp.
        val nameSize = ta.getDimension(R.styleable.SettlementUserInfoView_name_size, nameSizeDefault)
        val nameTop = ta.getDimension(R.styleable.SettlementUserInfoView_name_top, nameTopDefault)
        // 0 selects the red hot icon, and any other value selects blue.
        val team = ta.getInt(R.styleable.SettlementUserInfoView_settlement_team, 0)
        ta.recycle()

        // The changed params are assigned back so that the new size requests a relayout.
        val avatarParams = binding.avFv.layoutParams
        avatarParams.width = avatarWidth
        avatarParams.height = avatarHeight
        binding.avFv.layoutParams = avatarParams

        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize)
        // The cast requires tvName to sit directly in a LinearLayout in the inflated layout; with
        // any other parent it throws ClassCastException.
        val nameParams = binding.tvName.layoutParams as LinearLayout.LayoutParams
        nameParams.topMargin = nameTop.toInt()
        binding.tvName.layoutParams = nameParams

        if (team == 0) {
            binding.ivHot.setImageResource(R.drawable.team_pk_red_hot)
        } else {
            binding.ivHot.setImageResource(R.drawable.team_pk_blue_hot)
        }
    }

    fun setUserBean(userBean: PkResultUserBean) {
        // If userBasicVo is null, nothing changes and the card keeps what it showed before.
        userBean.userBasicVo?.apply {
            // Inside apply, avatar, nickname and avatarFrame come from userBasicVo, while userId
            // and pkValue come from the outer bean.
            binding.avView.loadAvatar(userBean.userId, avatar)
            binding.tvName.text = nickname

            binding.tvGiftCount.text = userBean.pkValue.toString()
            binding.avFv.setFrameString(avatarFrame)
        }
    }
}
