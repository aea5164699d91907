/*
 * Fills each banner page of the honor dialog from a UserMedalVo. It shows a Glide-loaded icon, an
 * optional PAG animation that hides the icon while it plays, the name, the description, an
 * optional date and an optional navigation button. The dialog passed in is the lifecycle owner
 * whose lifecycleScope drives the PAG load. Clicks on the shape view are forwarded to
 * onShapeClick.
 */
package com.ixleto.live.adapter

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseLifecycleBannerAdapter
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.dialog.HonorBannerDialog
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.UserMedalVo
import app.util.RoomFlags
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.utils.playAsyncPag
import com.ixleto.live.utils.route.RouterUtils
import com.zhpan.bannerview.BaseViewHolder
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.ViewUtils
import java.util.Locale

class HonorDialogAdapter(
    lifecycleOwner: HonorBannerDialog,
    private val showGoTo: Boolean,
) : BaseLifecycleBannerAdapter<UserMedalVo>(lifecycleOwner) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_honor_item_dialog
    }

    override fun bindData(holder: BaseViewHolder<UserMedalVo>, data: UserMedalVo, position: Int, pageSize: Int) {
        val honorItemIcon: ImageView = holder.findViewById(R.id.honor_item_icon)
        val pagImageView: PAGImageView = holder.findViewById(R.id.honor_item_pag)
        val honorItemName: TextView = holder.findViewById(R.id.honor_item_name)
        val honorItemDetail: TextView = holder.findViewById(R.id.honor_item_detail)
        val honorItemGetTime: TextView = holder.findViewById(R.id.honor_item_get_time)
        val honorItemGoTo: TextView = holder.findViewById(R.id.honor_item_go_to)
        val shapeView: View = holder.findViewById(R.id.shape_view)
        // Hidden first so a reused page shows no animation until this item's PAG reports that it
        // is playing.
        pagImageView.visibility = View.GONE
        if (!data.pagUrl.isNullOrEmpty()) {

            pagImageView.playAsyncPag(
                lifecycleScope = lifecycleOwner?.lifecycleScope,
                url = data.pagUrl,
                onLoaded = { pagFile: PAGFile? ->
                    if (pagFile != null) {
                        // Replaces layers of the loaded file with data.layers, using the
                        // application context.
                        CommonUtils2.replacePagLayers(
                            context = Utils.getApp(),
                            pagFile = pagFile,
                            layers = data.layers,
                            isGame = false
                        )
                    }
                },
                onStateChanged = { playing ->
                    pagImageView.isVisible = playing
                    if (playing) {
                        honorItemIcon.isVisible = false
                    }
                }
            )
        }
        // The static icon is shown up front and only the playing callback hides it, so it stays
        // visible when there is no PAG URL or the animation never plays.
        honorItemIcon.isVisible = true
        Glide.with(honorItemIcon)
            .loadImage(data.photoUrl)
            .into(honorItemIcon)
        honorItemName.text = data.name
        honorItemDetail.text = data.description
        if (data.createTime == null) {
            honorItemGetTime.isVisible = false
        } else {
            honorItemGetTime.isVisible = true
            // The date is formatted as yyyy-MM-dd and passed through StringExt.convertDigits.
            // BidiFormatter then wraps it as left-to-right so it keeps its order inside
            // right-to-left translations of about_time.
            honorItemGetTime.text = StringUtils.getString(
                com.ixleto.live.translation.R.string.about_time,
                BidiFormatter.getInstance(Locale.getDefault())
                    .unicodeWrap(
                        StringExt.convertDigits(
                            TimeUtils.millis2String(
                                data.createTime,
                                "yyyy-MM-dd"
                            )
                        ), TextDirectionHeuristics.LTR
                    )
            )
        }
        // The click handler is attached on every bind, even when the button is hidden, and it
        // navigates only if routerUrl is non-null.
        ViewUtils.setOnSingleClick(honorItemGoTo, 500) {
            data.routerUrl?.let { RouterUtils.navigate(null, it) }
        }

        // The button appears only when showGoTo is set, none of the live, room, anchor page, game,
        // seat, game mode or mic flags is active, and routerTitle is non-null; every other case
        // hides it.
        if (showGoTo && !LiveRoomState.isLiveState() && !LiveRoomState.isRoomActive() && !RoomFlags.isAnchorPageAlive && !GameUtils.isGameShowing && !RoomFlags.isOnSeat && !RoomFlags.isGameMode && !RoomFlags.isOnMic) {
            data.routerTitle?.let {
                honorItemGoTo.isVisible = true
                honorItemGoTo.text = it
            } ?: run { honorItemGoTo.isVisible = false }
        } else {
            honorItemGoTo.isVisible = false
        }

        ViewUtils.setOnSingleClick(shapeView, 500) {
            onShapeClick?.invoke()
        }
    }

    /**
     * Read when the shape view is clicked, not at bind time, so it may be assigned after pages are
     * bound.
     */
    var onShapeClick: (() -> Unit)? = null
}
