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
            this.proxy.photoAdapter.data.size - 1
        // The new item goes just before the last entry, which is the placeholder when one is
        // present.
        val targetInsertIndex: Int = this.proxy.photoAdapter.data.size
        // With six entries and a placeholder, the placeholder slot is replaced in place, so the
        // list never grows past six. Example: five photos plus placeholder gives size 6, and index
        // 5 becomes the new photo.
        if (targetInsertIndex == 6 && this.proxy.photoAdapter.data.contains(
                UserOtherPhotoVo(
                    photoId = 0,
                    url = "",
                    status = 0
                )
            )
        ) {
            // photoId stays 0 here until the list is reloaded from the server.
            this.proxy.photoAdapter.data[targetRemoveIndex] =
                UserOtherPhotoVo(photoId = 0, url = this.path, 0)
            this.proxy.photoAdapter.notifyItemChanged(targetRemoveIndex)
        } else
            this.proxy.photoAdapter.addData(
                targetRemoveIndex,
                UserOtherPhotoVo(
                    photoId = 0,
                    url = this.path,
                    status = 0
                )
            )

        val photo = this.proxy.photoAdapter
        // Only entries with a url feed the banner, so the placeholder never becomes a page.
        val correctPhoto = photo.data.filter {
            it.url.isNotEmpty()
        }.toMutableList()
        this.proxy.initBannerViewPager(photo,correctPhoto, resp = this.resp)
        this.proxy.binding.clickView.visibility = View.GONE
    }
}
