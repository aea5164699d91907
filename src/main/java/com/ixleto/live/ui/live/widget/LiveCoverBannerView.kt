/*
 * Shows a user's cover and profile photos in an auto-playing banner that the user cannot swipe.
 * showPhotos rebuilds the photo list each time, then passes it to the banner with a fixed setup.
 * phoneNum reads that same list, so it reflects the last showPhotos call.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.adapter.live.LiveCoverBannerAdapter
import com.ixleto.live.databinding.WidgetLiveCoverBannerBinding
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.zhpan.bannerview.constants.PageStyle

class LiveCoverBannerView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    val mBinding = WidgetLiveCoverBannerBinding.inflate(LayoutInflater.from(context),this)
    private val mBannerAdapter by lazy { LiveCoverBannerAdapter() }
    private val photos = mutableListOf<UserOtherPhotoVo>()

    /**
     * Counts the entries built by the last showPhotos. For example, a cover that is added plus
     * three photos gives 4.
     */
    val phoneNum: Int
        get() = photos.size

    fun showPhotos(infoOtherResp: InfoOtherResp,owner:LifecycleOwner?) {
        photos.clear()
        infoOtherResp.coverPhoto?.let {
            // The cover is added only when isValidType rejects the sex value, and it always goes
            // first.
            if (!CommonUtils2.isValidType(infoOtherResp.sex)) {
                // The cover URL is made absolute. A null currentStatus becomes 1.
                photos.add(UserOtherPhotoVo(6666666, ImageUtils2.toFullUrl(it.url), it.currentStatus  ?: 1))
            }
        }
        infoOtherResp.photos?.run {
            if (isNotEmpty()) {
                photos.addAll(this)
            }
        }
        mBinding.bvpBanner.run {
            setCanUserScroll(false)
            // A null owner passes a null lifecycle.
            registerLifecycleObserver(owner?.lifecycle)
            setPageStyle(PageStyle.NORMAL)
            // Pages advance every 5000 ms, each scroll taking 500 ms.
            setAutoPlay(true)
            setAdapter(mBannerAdapter)
            setInterval(5000)
            setScrollDuration(500)
            create(photos)
        }
        mBannerAdapter.notifyDataSetChanged()
    }

    fun setShowView(isMe:Boolean) {
        visibility = if (isMe) VISIBLE else GONE
    }

}
