/*
 * Shows a bottom sheet with the top three contributors of one side of a cross-room PK, with side 0
 * drawn in red and any other value drawn in blue. The companion show sets the popup options,
 * builds the view and displays it. onCreate binds the layout, mirrors four images for Arabic,
 * wires the tab and help clicks, and then renders once. refreshSide reads the mutable side field,
 * which is the only state the click handlers and the rendering share, and restyles the whole sheet
 * from rankResp.
 */
package com.ixleto.live.popup.cross_pk

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupRoomPkRankingListBinding
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import android.widget.TextView
import com.ixleto.live.widget.LevelChangeColorText
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.widget.avatar.AvatarView
import ui.dpToPx
import ui.setOnSingleClick
import com.lxj.xpopup.core.PopupInfo

class CrossPkRankingListPopup(
    context: Context,
    val initialSide: Int,
    mLiveCrossRoomPkRankResp: LiveCrossRoomPkRankResp
) : BottomPopupView(context) {
    companion object {
        /**
         * Because the popup is destroyed on dismiss, each call builds a new view whose side starts
         * again from initialSide.
         */
        fun show(context: Context, initialSide: Int, liveCrossRoomPkRankResp: LiveCrossRoomPkRankResp) {
            val info = PopupInfo()
            info.isMoveUpToKeyboard = false
            info.isDestroyOnDismiss = true
            info.hasShadowBg = false
            info.enableDrag = false
            val view: BasePopupView = CrossPkRankingListPopup(context, initialSide, liveCrossRoomPkRankResp)
            view.popupInfo = info
            view.show()
        }
    }

    /**
     * Only this response object is read on every refresh, so switching tabs shows the same data
     * the popup was created with.
     */
    val rankResp = mLiveCrossRoomPkRankResp

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pk_ranking_list
    }

    private lateinit var binding: PopupRoomPkRankingListBinding

    /**
     * Each branch below tests only for 0, so any other value renders the blue side. For example, 2
     * shows blue.
     */
    private var side: Int = 0

    override fun onCreate() {
        // Copying into side lets the tab clicks change the selection while initialSide keeps the
        // value passed in.
        this.side = initialSide
        binding = PopupRoomPkRankingListBinding.bind(popupImplView)
        val appLanguage = MultiLanguages.getAppLanguage().language
        // The language is counted as Arabic only when it equals "ar" or starts with "ar_".
        val isRtl = appLanguage == "ar" || appLanguage.startsWith("ar_")
        if (isRtl) {
            // A scaleX of -1 flips these images horizontally so they point the other way in a
            // right-to-left layout.
            binding.ivBlue1.scaleX = -1f
            binding.ivBlue2.scaleX = -1f
            binding.ivRed1.scaleX = -1f
            binding.ivRed2.scaleX = -1f
        }
        // Each height the callback reports becomes the fixed height of the bottom view.
        binding.bottom.onHeightChange { v, inset ->
            v.layoutParams =
                v.layoutParams.apply {
                    height = inset
                }
        }
        // Taps within 500 ms of the last one are ignored. The relative page path is made absolute
        // by toFullUrl before the web page opens.
        binding.btnWhat.setOnSingleClick(500) {
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/pkBattleDetails"))
        }
        // Tapping the side that is already selected just repeats the same rendering.
        binding.clRed.setOnSingleClick(500) {
            side = 0
            refreshSide()
        }
        binding.clBlue.setOnSingleClick(500) {
            side = 1
            refreshSide()
        }
        // This first render has to follow the bind above, because refreshSide reads the lateinit
        // binding.
        refreshSide()
    }

    private fun refreshSide() {
        // isInvisible = false makes a view visible, while isGone = true also removes it from
        // layout, so hidden indicators take up no space.
        if (side == 0) {
            binding.ivRedLeft.isInvisible = false
            binding.ivRedRight.isInvisible = false
            binding.ivBlueLeft.isGone = true
            binding.ivBlueRight.isGone = true
            binding.ivBlue1.isInvisible = false
            binding.ivBlue2.isGone = true
            binding.ivRed1.isGone = true
            binding.ivRed2.isInvisible = false
        } else {
            binding.ivRedLeft.isGone = true
            binding.ivRedRight.isGone = true
            binding.ivBlueLeft.isInvisible = false
            binding.ivBlueRight.isInvisible = false
            binding.ivBlue1.isGone = true
            binding.ivBlue2.isInvisible = false
            binding.ivRed1.isInvisible = false
            binding.ivRed2.isGone = true
        }

        if (side == 0) {
            binding.sllBg.shapeDrawableBuilder.setSolidGradientColors(
                ColorUtils.getColor(R.color.color_FFD5FB),
                ColorUtils.getColor(R.color.white)
            ).intoBackground()
            binding.sclBg1.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_FF3282_5)).intoBackground()
            binding.sclBg2.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_FF3282_5)).intoBackground()
            binding.sclBg3.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_FF3282_5)).intoBackground()
        } else {
            binding.sllBg.shapeDrawableBuilder.setSolidGradientColors(
                ColorUtils.getColor(R.color.color_DFF2FF),
                ColorUtils.getColor(R.color.white)
            ).intoBackground()
            binding.sclBg1.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_28A4FF_5)).intoBackground()
            binding.sclBg2.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_28A4FF_5)).intoBackground()
            binding.sclBg3.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.color_28A4FF_5)).intoBackground()
        }

        // If the chosen list is null, the safe calls below give three nulls, so all rows show as
        // vacant seats.
        val contributors = if (side == 0) {
            rankResp.redTopContributors
        } else {
            rankResp.blueTopContributors
        }

        // The three red-named rows are used for both sides. getOrNull pads the slots, so with two
        // contributors the third row is vacant, and any entries past the third are ignored.
        listOf(
            Quadruple(
                binding.tpRedAvUser1,
                binding.tvRedName1,
                binding.widgetRedLabel1,
                binding.tpRedCount1
            ),
            Quadruple(
                binding.tpRedAvUser2,
                binding.tvRedName2,
                binding.widgetRedLabel2,
                binding.tpRedCount2
            ),
            Quadruple(
                binding.tpRedAvUser3,
                binding.tvRedName3,
                binding.widgetRedLabel3,
                binding.tpRedCount3
            )
        ).zip(listOf(contributors?.getOrNull(0), contributors?.getOrNull(1), contributors?.getOrNull(2))).forEach { (ava, contributor) ->
            val avatar = ava.first as AvatarView
            val name = ava.second as LevelChangeColorText
            val label = ava.third as UserLabelsView
            val count = ava.fourth as TextView
            val color = ColorUtils.getColor(if (side == 0) R.color.color_FF3282 else R.color.color_28A4FF)
            if (contributor == null) {
                avatar.setImageResource(if (side == 0) R.drawable.team_pk_red_seat else R.drawable.team_pk_blue_seat)
                name.setTextColor(color)
                // The label is passed a null user with forceRefresh so it does not keep showing
                // whoever filled the row on the other side.
                label.updateUser(2901, null, forceRefresh = true)
                name.text = StringUtils.getString(TranslationR.string.tv_keep_position_vacant_someone)
                // The vacant-seat text has no width cap, while a nickname is capped at 53 dp.
                name.maxWidth = Int.MAX_VALUE
                // Clearing the count stops a value left from the other side's contributor from
                // staying in a vacant row.
                count.text = ""
            } else {
                avatar.loadAvatar(null, contributor.user.avatar)
                label.updateUser(2901, contributor.user)
                name.setTextColor(color)
                name.maxWidth = dpToPx(53)
                name.text = contributor.user.nickname
                count.text = contributor.pkValue.toString()
            }
        }
    }
}
