/*
 * Asks the user to confirm sending, showing the total amount and a room or world label inside a
 * translated sentence, then runs one of two callbacks. Both buttons dismiss first and then invoke
 * their callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRedBagTipsBinding
import com.ixleto.live.translation.R.string
import ui.setOnSingleClick

/**
 * 红包二次确认弹窗
 *
 * @param context 上下文
 * @param mTotalAmount 总金额
 * @param roomType 房间类型 2-房间 其他-世界
 * @param confirmCallback 确认回调
 * @param cancelCallback 取消回调
 */
class RedBagTipsDialog(
    context: Context,
    private val mTotalAmount: String,
    private val roomType: Int,
    private val confirmCallback: () -> Unit,
    private val cancelCallback: (() -> Unit)? = null
) : CenterPopupView(context) {
    
    lateinit var mBinding: DialogRedBagTipsBinding
    
    override fun getImplLayoutId(): Int = R.layout.dialog_red_bag_tips
    
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRedBagTipsBinding.bind(popupImplView)
        
        // 设置提示文本格式
        val text = context.getString(string.red_bag_send_tips)
        // The template is split on literal %s markers instead of being formatted, so each inserted
        // value can get its own color; e.g. "Send %s to %s?" splits into "Send ", " to " and "?",
        // which is three parts.
        val parts = text.split("%s")
        // With fewer than two markers, tvDetail keeps whatever the layout provides. Any text after
        // a third marker is dropped, because only parts 0 to 2 are appended.
        if (parts.size >= 3) {
            // 使用SpanUtils实现特殊文本样式
            SpanUtils.with(mBinding.tvDetail)
                // 第一部分
                .append(parts[0])
                // 第二部分：总金额
                .append(mTotalAmount)
                .setForegroundColor(ColorUtils.getColor(R.color.redBagTipsPink))
                // 第三部分
                .append(parts[1])
                // 第四部分：房间/世界
                .append(
                    if (roomType == 2) 
                        context.getString(string.red_bag_room) 
                    else 
                        context.getString(string.red_bag_world)
                )
                .setForegroundColor(ColorUtils.getColor(R.color.redBagTipsPink))
                // 第五部分
                .append(parts[2])
                .create()
        }
        
        // 取消按钮
        mBinding.tvQx.setOnSingleClick(500) {
            dismiss()
            // The cancel callback is optional; when none was passed, cancelling only dismisses.
            cancelCallback?.invoke()
        }
        
        // 确认按钮
        mBinding.tvConfirm.setOnSingleClick(500) {
            dismiss()
            confirmCallback.invoke()
        }
    }
}
