/*
 * Shows a user-space like badge that stays hidden until updateLikeState supplies a count. On
 * another user's space, a click sends addLike through the bound UserSpaceViewModel unless the user
 * already liked; on the current user's own space, it opens the /user_space/LikeActivity route. For
 * the own space, the number shown is the last count stored in MMKV, with the increase since then
 * beside it, and the new count is then saved. bind sets userId and the view model; a successful
 * likeResult then plays the icon swap animation and bumps the shown count.
 */
package com.ixleto.live.widget.user_space

import account.AccountSession
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.WidgetAddLikeViewBinding
import com.ixleto.live.utils.route.Router
import com.ixleto.live.viewmodel.UserSpaceViewModel
import com.ixleto.live.widget.ViewAnimUtils
import com.tencent.mmkv.MMKV
import ui.setOnSingleClick

class AddLikeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var viewModel: UserSpaceViewModel? = null
    var userId: Long? = null

    private val binding = WidgetAddLikeViewBinding.inflate(LayoutInflater.from(context), this)
    var liked = false
    private var likeCount: Long = 0L
    init {
        visibility = GONE
        binding.clLiked.layoutDirection = LAYOUT_DIRECTION_LTR
        this.setOnSingleClick(500) {
            // A null userId also counts as someone else's space, but then no request is sent
            // because the let block is skipped.
            if (userId == null || userId != AccountSession.getCurrentUserId()) {
                if (!this.liked) {
                    userId?.let { viewModel?.addLike(it) }
                }
            } else {
                Router.start(Router.builder("/user_space/LikeActivity"), context)
            }
        }
    }

    fun updateLikeState(likeCount: Long, liked: Boolean) {
        this.visibility = VISIBLE
        this.liked = liked
        this.likeCount = likeCount
        binding.clLiked.visibility = if (this.liked) VISIBLE else INVISIBLE
        binding.tvIconAdd.visibility = if (this.liked) GONE else VISIBLE

        if (this.userId == null || userId != AccountSession.getCurrentUserId()){
            binding.tvLikeNumAdd.text = ""
            binding.tvLikeNum.text = likeCount.toString()
        } else {
            // MMKV's decodeLong yields 0 for a missing key, so a first visit shows 0 and the whole
            // count as the increase.
            val last = MMKV.mmkvWithID("app")
                .decodeLong("LIKE" + this.userId.toString())
            binding.tvLikeNum.text = last.toString()
            // Example: a stored 10 and a new 13 show 10 with +3 (3+ in RTL), and the store then
            // holds 13. A zero or negative diff leaves tvLikeNumAdd's text as it was.
            val diff = likeCount - last
            if (diff > 0) {

                val isRtl = binding.tvLikeNumAdd.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL
                if (isRtl) {
                    binding.tvLikeNumAdd.text = "$diff+"
                } else {
                    binding.tvLikeNumAdd.text = "+$diff"
                }
            }
            MMKV.mmkvWithID("app").encode("LIKE" + this.userId.toString(), likeCount)
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, viewModel: UserSpaceViewModel, userId: Long) {
        this.viewModel = viewModel
        this.userId = userId
        viewModel.likeResult.observe(lifecycleOwner) {
            parseState(
                it, {
                    this.liked = true
                    val animatorSet1 = AnimatorSet()
                    // The add icon shrinks to zero over 300 ms while, after a 200 ms delay, the
                    // liked row grows from zero over 500 ms.
                    val oa1 = ObjectAnimator.ofFloat(binding.tvIconAdd, "scaleX", 1f, 0f, 0f)
                        .apply {
                            duration = 300
                        }
                    val oa2 = ObjectAnimator.ofFloat(binding.tvIconAdd, "scaleY", 1f, 0f, 0f)
                        .apply {
                            duration = 300
                        }

                    val oa3: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.clLiked, "scaleX", 0f, 1f, 1f).apply {
                            startDelay = 200
                            duration = 500
                            addListener(LikeAnimatorListener(this@AddLikeView, 0))
                        }

                    val oa4 = ObjectAnimator.ofFloat(binding.clLiked, "scaleY", 0f, 1f, 1f)
                        .apply {
                            startDelay = 200
                            duration = 500
                        }
                    animatorSet1.playTogether(oa1, oa2, oa3, oa4)
                    animatorSet1.addListener(LikeAnimatorListener(this, 1))
                    ViewAnimUtils.startAnimatorWithTag(binding.tvIcon, animatorSet1)
                    // Shows the likeCount from the last updateLikeState plus one; the likeCount
                    // field itself is not changed.
                    binding.tvLikeNum.text = (this.likeCount + 1).toString()
                },
            )
        }
    }
}
