/*
 * Updates the photo grid and banner after an upload succeeds. The uploaded path goes into the
 * adapter list. Then the entries with non-empty urls are passed, with the adapter and resp, to
 * proxy.initBannerViewPager, and clickView is hidden. The response value is ignored, and the new
 * entry carries photoId 0 and status 0.
 */
package com.ixleto.live.ui.user_space.proxy

import android.view.View
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo

class UserSpaceUiChangeProxyUploadPhotoOnSuccess2(
    val proxy: UserSpaceUiChangeProxy,
    val path: String,
    val resp: InfoOtherResp
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val targetRemoveIndex =
            this.proxy.getPhotoAdapter().data.size - 1
        val targetInsertIndex: Int = this.proxy.getPhotoAdapter().data.size
        // With six entries that include the zero entry, the last entry is overwritten: size 6
        // gives index 5, which is replaced and redrawn. Otherwise the photo is inserted at size
        // minus one, so size 3 inserts at index 2, ahead of the last entry.
        if (targetInsertIndex == 6 && this.proxy.getPhotoAdapter().data.contains(
                UserOtherPhotoVo(
                    photoId = 0,
                    url = "",
                    status = 0
                )
            )
        ) {
            this.proxy.getPhotoAdapter().data[targetRemoveIndex] =
                UserOtherPhotoVo(photoId = 0, url = this.path, 0)
            this.proxy.getPhotoAdapter().notifyItemChanged(targetRemoveIndex)
        } else
            this.proxy.getPhotoAdapter().addData(
                targetRemoveIndex,
                UserOtherPhotoVo(
                    photoId = 0,
                    url = this.path,
                    status = 0
                )
            )

        val photo = this.proxy.getPhotoAdapter()
        // Entries with empty urls are left out of the banner list.
        val correctPhoto = photo.data.filter {
            it.url.isNotEmpty()
        }.toMutableList()
        this.proxy.initBannerViewPager(photo,correctPhoto, this.resp)
        this.proxy.binding.clickView.visibility = View.GONE
    }
}
