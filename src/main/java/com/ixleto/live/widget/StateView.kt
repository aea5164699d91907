/*
 * Renders a user's presence as a colored dot or a small icon next to a localized label.
 * setUserState reduces the flags of a UserBasicVo to one status code and passes it to
 * setStateInfo, together with the party game type and the game name from DisplayUserBean.
 * setStateInfo can also be called directly with a code. Codes 0, 1 and 2 show a green, grey or red
 * dot; 3, 4, 5, 9 and 10 show an icon for a live mode; 7 and 8 show a red dot with a game label;
 * any other code hides both the dot and the icon.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetStateBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CommonUtils2

class StateView : LinearLayout {
    private val binding = WidgetStateBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        /** 状态类型：默认 */
        const val defaultStatus = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Runs for every construction, after the binding property above has inflated its layout,
     * giving the bar its rounded background and horizontal row.
     */
    init {
        setBackgroundResource(R.drawable.hot_shape_item_back_round)
        orientation = HORIZONTAL
    }

    /**
     * 设置状态信息
     *
     * @param status 状态，需要自己定义好  0 1 2 分别代表：在线 离线 忙碌
     */
    fun setStateInfo(
        status: Int,
        playType: Int?,
        gameName: String?,
        fontSize: Float?
    ) {
        // A null fontSize keeps the label's current size.
        if (fontSize != null) {
            binding.tvState.textSize = fontSize
        }
        when (status) {
            0, 1, 2 -> {
                binding.vState.visibility = VISIBLE
                binding.ivStateLive.visibility = GONE
                binding.tvState.text = ""
                if (status == 0) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_green)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.Online)
                } else if (status == 1) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_grey)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.Offline)
                } else if (status == 2) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_red)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.Busy)
                }
            }

            // 3 直播 4 匹配 5 派对 9 视频派对 10 才艺直播
            3, 4, 5, 9, 10 -> {
                binding.vState.visibility = GONE
                binding.ivStateLive.visibility = VISIBLE
                binding.tvState.text = ""
                if (status == 3) {
                    // Resource 0 leaves the icon slot visible but empty, so plain live shows only
                    // the label.
                    binding.ivStateLive.setImageResource(0)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.Live)
                } else if (status == 4) {
                    binding.ivStateLive.setImageResource(R.drawable.icon_list_match)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.match)
                } else if (status == 5) {
                    binding.ivStateLive.setImageResource(R.drawable.icon_party)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.party)
                } else if (status == 9) {
                    binding.ivStateLive.setImageResource(R.drawable.icon_party_video)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.video_party)
                } else if (status == 10) {
                    binding.ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.talent_live)
                }
            }
            // 7 游戏等待中 8 游戏进行中
            7, 8 -> {
                binding.vState.visibility = VISIBLE
                binding.ivStateLive.visibility = GONE
                binding.tvState.text = ""
                // Without a game type the game codes fall back to the same red Busy look as code
                // 2, and gameName is ignored.
                if (playType == null) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_red)
                    binding.tvState.text = StringUtils.getString(com.ixleto.live.translation.R.string.Busy)
                    return
                }
                // A null or empty name still leaves the joining space, so the label becomes a
                // single space followed by the waiting or playing text.
                val game = if (!gameName.isNullOrEmpty()) gameName else ""
                if (status == 7) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_red)
                    binding.tvState.setText(game + " " + StringUtils.getString(com.ixleto.live.translation.R.string.waiting))
                } else if (status == 8) {
                    binding.vState.setBackgroundResource(R.drawable.hot_shape_item_dot_red)
                    binding.tvState.setText(game + " " + StringUtils.getString(com.ixleto.live.translation.R.string.playing))
                }
            }
            else -> {
                binding.vState.visibility = GONE
                binding.ivStateLive.visibility = GONE
            }
        }
    }

     /**
      * Checks run in priority order: an active call wins over live, live wins over online, and
      * anything else counts as offline. For example calling=1 with living=1 yields 2 (Busy), while
      * living=1 with liveType=6 yields 9 (video party).
      */
     fun setUserState(
        userBasic: UserBasicVo,
        res2: DisplayUserBean?,
        fontSize: Float?
    ) {
        // 默认忙碌
        var status = 2
        val online = userBasic.online
        val living = userBasic.living
        val liveType = userBasic.liveType
        val calling = userBasic.calling
        val partyGameStatus: Int? = userBasic.partyGameStatus
        val partyGaming: Int? = userBasic.partyGaming
        val partyGameSite: Int? = userBasic.partyGameSite

        if (calling == 1) {
            status = 2
        } else if (living == 1) {
            // liveType 5 is a party game: partyGameStatus 2 maps to 8 (playing), and any other
            // value, null included, maps to 7 (waiting).
            if (liveType == 5) {
                status = if (partyGameStatus == 2) {
                    8
                } else {
                    7
                }
            } else {
                // A null or unlisted liveType stays 4 (match); liveType 4, 6, 1 and 3 map to 5, 9,
                // 3 and 10.
                status = 4
                if (liveType != null && liveType == 4) {
                    status = 5
                } else if (liveType != null && liveType == 6) {
                    status = 9
                } else if (liveType != null && liveType == 1) {
                    status = 3
                } else if (liveType != null && liveType == 3) {
                    status = 10
                }
            }
        } else if (online == 1) {
            //玩家在线
            val partyGamingStatus = partyGaming?.let { CommonUtils2.isEqualToOne(it) } ?: false
            // An online user shows as online only when not party gaming and with no game site (-1
            // or null); otherwise the busy default of 2 stays.
            status = if (!partyGamingStatus && (partyGameSite == -1 || partyGameSite == null)) {
                //在线
                0
            } else {
                status
            }
        } else {
            //离线
            status = 1
        }
        setStateInfo(status, userBasic.partyGameType, res2?.gameName, fontSize)
    }


}
