/*
 * Handles clicks on a photo banner page by opening a full-screen preview at the clicked photo. It
 * records the clicked view's bounds and turns each photo's URL into a full URL, keeping the order.
 * It then hands the list, the position and the profile to a preview built on the owner proxy's
 * activity and opens it. Both switch branches run the same steps, so classId does not change the
 * outcome.
 */
package com.ixleto.live.ui.user_space.proxy;

import android.view.View;

import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.UserOtherPhotoVo;
import com.ixleto.live.utils.image.ImageUtils2;
import com.ixleto.live.utils.photo.PicturePreview;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import com.zhpan.bannerview.BannerViewPager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PhotoClickListener implements BannerViewPager.OnPageClickListener {
    /**
     * Selects a switch branch; every value ends in the same preview.
     */
    public final int classId;
    public final UserSpaceUiChangeProxy owner;
    /**
     * Every element must be a UserOtherPhotoVo. The cast in onPageClick throws on anything else.
     */
    public final List photos;
    /**
     * Passed to the preview as its userInfo; it must be non-null, or the check below throws.
     */
    public final InfoOtherResp infoOtherResp;

    public PhotoClickListener(UserSpaceUiChangeProxy userSpaceUiChangeProxy, List list, InfoOtherResp infoOtherResp, int classId) {
        this.classId = classId;
        this.owner = userSpaceUiChangeProxy;
        this.photos = list;
        this.infoOtherResp = infoOtherResp;
    }

    @Override
    public final void onPageClick(View view, int position) {
        switch (classId) {
            case 0:
                UserSpaceUiChangeProxy proxy = this.owner;
                Intrinsics.checkNotNullParameter(proxy, "this$0");
                Iterable data = this.photos;
                Intrinsics.checkNotNullParameter(data, "$data");
                InfoOtherResp infoOtherResp = this.infoOtherResp;
                Intrinsics.checkNotNullParameter(infoOtherResp, "$infoOtherResp");

                // The preview is created on the activity held by the owning proxy, so the proxy
                // must already have one.
                PicturePreview companion = new PicturePreview(proxy.activity);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The bounds are captured before openDragPhoto, so the preview knows the view it
                // opens from.
                companion.captureSourceBounds(view);
                Iterable iterable = data;
                // Each photo's URL is mapped to its full URL in order, so the list position lines
                // up with the clicked item's position. The capacity hint comes from
                // collectionSizeOrDefault with default 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(ImageUtils2.toFullUrl(((UserOtherPhotoVo) it.next()).getUrl()));
                }
                companion.list = new ArrayList<>(arrayList);
                // The banner position is used directly and is not checked against the list size.
                // For example, with photos a, b and c, a click on position 1 opens at the full URL
                // of b.
                companion.index = position;
                companion.userInfo = infoOtherResp;

                companion.openDragPhoto();
                return;
            // Any classId other than 0 runs these same steps.
            default:
                UserSpaceUiChangeProxy proxy2 = this.owner;
                Intrinsics.checkNotNullParameter(proxy2, "this$0");
                Iterable photos = this.photos;
                Intrinsics.checkNotNullParameter(photos, "$photos");
                InfoOtherResp infoOtherResp2 = this.infoOtherResp;
                Intrinsics.checkNotNullParameter(infoOtherResp2, "$infoOtherResp");

                PicturePreview companion3 = new PicturePreview(proxy2.activity);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                companion3.captureSourceBounds(view);
                Iterable iterable2 = photos;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(ImageUtils2.toFullUrl(((UserOtherPhotoVo) it2.next()).getUrl()));
                }
                companion3.list = new ArrayList<>(arrayList2);
                companion3.index = position;
                companion3.userInfo = infoOtherResp2;

                companion3.openDragPhoto();
                return;
        }
    }
}
