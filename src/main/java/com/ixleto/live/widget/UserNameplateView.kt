/*
 * Shows a user's nameplates in a RecyclerView, which stays hidden until setNameplate receives a
 * non-empty list. Each call builds a fresh adapter and layout manager. When isMine is true, it
 * shows one horizontal row of at most three items; otherwise it shows all items in a three-column
 * vertical grid. Tapping an item opens a preview dialog, and rapid taps are dropped using a click
 * time stored outside this view.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.adapter.UserNameplateAdapter
import com.ixleto.live.databinding.WidgetUserNameplateBinding
import com.ixleto.live.dialog.NameplatePreviewDialog
import com.ixleto.live.resp.back_resp.UserBadgeVo
import io.grpc.internal.LastClickTime

class UserNameplateView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = WidgetUserNameplateBinding.inflate(LayoutInflater.from(context), this)

    init {
        visibility = View.GONE
    }

    /**
     * Assigned only by setNameplate after the empty check; the click handler reads it later.
     */
    private lateinit var mAdapter: UserNameplateAdapter

    fun setNameplate(
        nameplates: List<UserBadgeVo>?, coroutineScope: LifecycleCoroutineScope, isMine: Boolean
    ) {
        if (nameplates.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // 创建 Adapter
        mAdapter = UserNameplateAdapter(coroutineScope)
        val nameplateRecycler = binding.nameplateRecycler
        nameplateRecycler.adapter = mAdapter
        // No item animator, so list updates swap items without change animations.
        nameplateRecycler.itemAnimator = null

        if (isMine) {
            // 水平单排，展示前三个
            nameplateRecycler.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

            // E.g. five nameplates show items 0 to 2; two nameplates show both.
            if (nameplates.size >= 3) {
                // 获取前三个数据
                mAdapter.setList(nameplates.subList(0, 3))
            } else {
                // 数量不足 3 个，全部展示
                mAdapter.setList(nameplates)
            }
        } else {
            // 三列多排，一行三个
            nameplateRecycler.layoutManager = GridLayoutManager(
                context, 3, GridLayoutManager.VERTICAL, false
            )

            // 设置所有数据
            mAdapter.setList(nameplates)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val showPreview = {
                mAdapter.getItemOrNull(position)?.let {
                    NameplatePreviewDialog.show(context, it)
                }
            }
            // 500ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted click time is kept in LastClickTime.millis, not in this view.
            // Clicks inside 500ms of that stored time are ignored.
            if (currentTimeMillis - LastClickTime.millis > 500) {
                showPreview()
                LastClickTime.millis = currentTimeMillis
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
