/*
 * Renders greeting messages in four layouts chosen by item type: 0 to 3 map to the review,
 * success, failure and upload layouts registered in init. Types 0 and 2 bind the same avatar
 * thumbnail and text, type 1 adds the pushed and reply counts from stat, and type 3 shows
 * greetCount out of 3.
 */
package com.ixleto.live.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.im.sfs.bean.chat.GreetMessage
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.translation.R as CR

class MessageGreetAdapter : BaseMultiItemQuickAdapter<GreetMessage, BaseViewHolder>(
) {
    /**
     * Read only when an upload row is bound, so a new value shows only after that row is rebound.
     */
    var greetCount = 0
    init {
        addItemType(0, R.layout.item_message_greet_review)
        addItemType(1, R.layout.item_message_greet_success)
        addItemType(2, R.layout.item_message_greet_failure)
        addItemType(3, R.layout.item_message_greet_upload)
    }

    override fun convert(holder: BaseViewHolder, item: GreetMessage) {
        when (holder.itemViewType) {
            0 -> {
                ImageLoader.applyGrayPlaceholder(Glide.with(context).load(ImageUtils2.getThumb200Url(item.photoUrl))).into(holder.getView<ImageView>(R.id.iv_avatar))

                holder.getView<AppCompatTextView>(R.id.tv_message).text = item.content
            }
            1 -> {
                ImageLoader.applyGrayPlaceholder(Glide.with(context).load(ImageUtils2.getThumb200Url(item.photoUrl))).into(holder.getView<ImageView>(R.id.iv_avatar))
                holder.getView<AppCompatTextView>(R.id.tv_message).text = item.content
                holder.getView<AppCompatTextView>(R.id.tv_push_num).text = (item.stat?.pushedNumber).toString()
                holder.getView<AppCompatTextView>(R.id.tv_receive_num).text = (item.stat?.replyNumber).toString()
                // The colon separator is appended in code after the localized label.
                holder.getView<AppCompatTextView>(R.id.tv_push).text = StringUtils.getString(CR.string.message_greet_pushed) + ": "
                holder.getView<AppCompatTextView>(R.id.tv_receive).text = StringUtils.getString(CR.string.message_greet_receive) + ": "
            }
            2 -> {
                ImageLoader.applyGrayPlaceholder(Glide.with(context).load(ImageUtils2.getThumb200Url(item.photoUrl))).into(holder.getView<ImageView>(R.id.iv_avatar))
                holder.getView<AppCompatTextView>(R.id.tv_message).text = item.content
            }
            3 -> {
                // Shows for example "2/3" when greetCount is 2; the denominator is fixed at 3.
                holder.setText(R.id.tv_num, greetCount.toString() + "/3")
            }
        }
    }
}
