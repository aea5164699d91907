/*
 * Turns a user's status code from CallStateUtils.getStatus into either a background shape on
 * vState or an activity icon on ivStateLive. Every outer branch sets the visibility of both views,
 * so a reused view keeps none of its previous visibility.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetUserRoundStateBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import state.CallStateUtils

class UserRoundStateView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding =
        WidgetUserRoundStateBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The status is read once and reused by both the outer and the inner when.
     */
    fun setState(userBasic: UserBasicVo) {
        val status = CallStateUtils.getStatus(userBasic)
        when (status) {
            // Codes 0, 1 and 2 show vState with a different background each and hide the icon.
            1 -> {
                binding.apply {
                    vState.visibility = View.VISIBLE
                    ivStateLive.visibility = View.GONE
                    vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                }
            }

            2 -> {
                binding.apply {
                    vState.visibility = View.VISIBLE
                    ivStateLive.visibility = View.GONE
                    vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                }
            }

            // Codes 3, 4, 5, 6 and 10 hide vState and show ivStateLive; the inner when picks the
            // drawable.
            3, 4, 5, 6, 10 -> {
                binding.apply {
                    vState.visibility = View.GONE
                    ivStateLive.visibility = View.VISIBLE
                    when (status) {
                        10 -> {// 直播间
                            ivStateLive.setImageResource(R.drawable.icon_list_onle_live)
                        }

                        6 -> { // 游戏中
                            ivStateLive.setImageResource(R.drawable.icon_list_gameing)
                        }

                        5 -> { // 派对中
                            ivStateLive.setImageResource(R.drawable.icon_party)
                        }

                        4 -> {//撮合中
                            ivStateLive.setImageResource(R.drawable.icon_list_match)
                        }

                        // Code 3 keeps ivStateLive visible but passes null instead of a drawable
                        // resource.
                        3 -> {
                            ivStateLive.setImageResource(null)
                        }

                        else -> {
                            vState.visibility = View.GONE
                            ivStateLive.visibility = View.GONE
                        }
                    }
                }
            }

            0 -> {
                binding.apply {
                    vState.visibility = View.VISIBLE
                    ivStateLive.visibility = View.GONE
                    vState.setBackgroundResource(R.drawable.ic_user_space)
                }
            }

            else -> {
                binding.apply {
                    vState.visibility = View.GONE
                    ivStateLive.visibility = View.GONE
                }
            }
        }
    }

}
