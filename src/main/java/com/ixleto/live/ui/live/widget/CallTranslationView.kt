/*
 * Shows the local user's recognized speech and the other party's translated text in two lists that
 * fill from the bottom, each with its own avatar and frame. bindData sets the backgrounds, avatars
 * and list setup and attaches the adapters. appendRecognizeModel feeds both adapters, and any rows
 * it adds earlier stay in the adapters until bindData attaches them. A model older than the last
 * accepted one is dropped. Otherwise its content and translation either add a row or overwrite the
 * last row, based on a type flag taken from the previous model. A list that reaches ten rows loses
 * its two oldest.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixleto.live.R
import account.UserSession
import com.ixleto.live.adapter.live.TranslationTextAdapter
import com.ixleto.live.common.R.id
import com.ixleto.live.databinding.WidgetCallTranslationBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.RecognizeModel
import com.ixleto.live.resp.bean.TranslationBean
import com.ixleto.live.utils.image.ImageLoader
import frame.FrameUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CallTranslationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding: WidgetCallTranslationBinding =
        WidgetCallTranslationBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These flags come from the previous model. When a flag is true, the next text of that kind
     * gets a new row; when it is false, the next text overwrites the last row.
     */
    private var myContentType = false
    private var otherContentType = false
    /**
     * Holds the timestamp of the last accepted model. Zero means none yet, so the first model
     * always passes the age check.
     */
    private var lastTimestamp = 0L

    fun getMBinding(): WidgetCallTranslationBinding = binding
    /**
     * Created lazily, these adapters hold the rows themselves and can be filled before bindData
     * attaches them to the lists.
     */
    private val mContentAdapter by lazy { TranslationTextAdapter() }
    private val mTranslationContentAdapter by lazy { TranslationTextAdapter() }
    init {
        orientation = VERTICAL
    }
    fun bindData(headUrl: String?, frameUrl: String?, isFlipCamera: Boolean) {
        // Flipping swaps the two gradient backgrounds between the local panel and the other-party
        // panel.
        if (isFlipCamera) {
            binding.conMyContent.setBackgroundResource(R.drawable.r8_gradient_18b5fe_2a5bfc_70)
            binding.conOtherContent.setBackgroundResource(R.drawable.r8_gradient_back_fa3a9e_fe1849_fc772a_70)
        } else {
            binding.conMyContent.setBackgroundResource(R.drawable.r8_gradient_back_fa3a9e_fe1849_fc772a_70)
            binding.conOtherContent.setBackgroundResource(R.drawable.r8_gradient_18b5fe_2a5bfc_70)

        }
        // The top avatar and frame come from the arguments for the other party. The bottom ones
        // come from the logged-in user's session.
        ImageLoader.loadCircleAvatar(Glide.with(binding.itemTranslationHead), headUrl)
            .transform(CircleCrop()).into(binding.itemTranslationHead)
        binding.avFvTop.setFrameImage(FrameUtils.getFrameImage(frameUrl))
        ImageLoader.loadCircleAvatar(Glide.with(binding.itemMyTranslation), UserSession.getUser().avatar
        ).transform(CircleCrop())
            .into(binding.itemMyTranslation)
        binding.avFvBottom.setFrameImage(FrameUtils.getFrameImage(UserSession.getUser().decoration?.avatarFrame))
        binding.myContentRecycler.apply {
            adapter = mContentAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            // stackFromEnd anchors rows to the bottom so the newest line sits lowest. Item
            // animations are off, so overwriting the last row in place does not animate.
            linearLayoutManager.stackFromEnd = true
            layoutManager = linearLayoutManager
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
        binding.otherContentRecycler.apply {
            adapter = mTranslationContentAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.stackFromEnd = true
            layoutManager = linearLayoutManager
            itemAnimator = null
            isNestedScrollingEnabled = false

        }
        // The lists only display text; touches on them are consumed
        binding.myContentRecycler.setOnTouchListener { _, _ -> true }
        binding.otherContentRecycler.setOnTouchListener { _, _ -> true }
    }

    fun appendRecognizeModel(payload: UserBasicVo?, recognizeModel: RecognizeModel) {
        // Only strictly older models are rejected; an equal timestamp passes. For example, after
        // 1000 a model stamped 990 is dropped and one stamped 1000 is kept.
        if (lastTimestamp != DEFAULT_VALUE.toLong() && recognizeModel.timestamp < lastTimestamp) {
            return
        }
        lastTimestamp = recognizeModel.timestamp
        if (!TextUtils.isEmpty(recognizeModel.content)) {
            // A local row needs the session user's avatar. Without one the content is skipped, but
            // the timestamp above has already been recorded.
            val bean = UserSession.getUser().avatar?.let {
                TranslationBean(
                    recognizeModel.content,
                    it,
                    recognizeModel.timestamp
                )
            }
            if (bean != null) {
                // A row is added when the list is empty or the previous contentType was true.
                // Otherwise this text replaces the last row, so successive models refresh one line
                // until a model with contentType true arrives.
                if (mContentAdapter.data.size == 0 || myContentType) {
                    mContentAdapter.addData(bean)
                } else {
                    val indexOfLast = mContentAdapter.data.size - 1
                    mContentAdapter.data[indexOfLast] = bean
                    mContentAdapter.notifyItemChanged(indexOfLast)
                }
                // The flag is stored after it is used, so it decides where the next model goes,
                // not this one.
                myContentType = recognizeModel.contentType
                binding.myContentRecycler.scrollToPosition(mContentAdapter.data.size - 1)

                binding.myContentRecycler.visibility = View.VISIBLE
                // Trimming runs after the add. When the 10th row arrives, rows 0 and 1 are removed
                // and 8 remain.
                if (mContentAdapter.data.size >= 10) {
                // 删除前两条数据
                    repeat(2) {
                        mContentAdapter.data.removeAt(0)
                    }
                    mContentAdapter.notifyItemRangeRemoved(0, 2)
                }
            }
        }

        if (!TextUtils.isEmpty(recognizeModel.translationContent)) {
            val bean2 =
                payload?.avatar?.let {
                    TranslationBean(
                        recognizeModel.translationContent,
                        it,
                        recognizeModel.timestamp
                    )
                }
            if (bean2 != null) {
                // The same add-or-overwrite rule applies here, driven by the previous model's
                // translationContentType.
                if (mTranslationContentAdapter.data.size == 0 || otherContentType) {
                    mTranslationContentAdapter.addData(bean2)
                } else {
                    val indexOfLast = mTranslationContentAdapter.data.size - 1
                    mTranslationContentAdapter.data[indexOfLast] = bean2
                    mTranslationContentAdapter.notifyItemChanged(indexOfLast)
                }
                otherContentType = recognizeModel.translationContentType
                binding.otherContentRecycler.scrollToPosition(mTranslationContentAdapter.data.size - 1)

                binding.otherContentRecycler.visibility = View.VISIBLE
                if (mTranslationContentAdapter.data.size >= 10) {
                    // 删除前两条数据
                    repeat(2) {
                        mTranslationContentAdapter.data.removeAt(0)
                    }
                    mTranslationContentAdapter.notifyItemRangeRemoved(0, 2)
                }
            }

        }
    }
    fun setVisible(visibility: Int) {
        this.visibility = visibility
        // The value is also stored as a tag under view_visible_tag, so other code can read back
        // the visibility set through this method.
        setTag(
            R.id.view_visible_tag,
            visibility
        ) // 使用资源ID作为唯一标识符R.id.view_visible_tag
    }
    companion object{
        private const val DEFAULT_VALUE = 0
    }
}
