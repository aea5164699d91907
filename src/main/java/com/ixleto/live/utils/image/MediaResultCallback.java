/*
 * Callback for media picker results that pulls the real file path out of the selected items and
 * passes it to a Kotlin function. The kind chosen at construction decides what is passed. Kind 0
 * gives a list of paths. Any other kind gives the first item's path as a single string. Cancelling
 * does nothing.
 */
package com.ixleto.live.utils.image;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;


import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MediaResultCallback implements OnResultCallbackListener {
	public final int kind;
	public final Function1 callback;

	public MediaResultCallback(int i, Function1 callback) {
		this.kind = i;
		this.callback = callback;
	}

	@Override
	public void onResult(ArrayList result) {
		ArrayList arrayList = null;
		// Cases 1 and default behave the same way: they take the first item and invoke the
		// callback only when that item and its path are non-null.
		switch(this.kind) {
			case 0:
				if (result != null) {
					ArrayList realPaths = new ArrayList();
					for(Object element : (Iterable) result) {
						String realPath = ((LocalMedia) element).getRealPath();
						if (realPath != null) {
							realPaths.add(realPath);
						}
					}

					arrayList = realPaths;
				}

				// Items without a real path are skipped. The callback is not invoked for a null
				// result or when no path remains.
				if (!(arrayList == null || arrayList.isEmpty())) {
					this.callback.invoke(arrayList);
				}
				break;
			case 1:
				if (result != null) {
					LocalMedia localMedia = (LocalMedia) CollectionsKt.firstOrNull(result);
					if (localMedia != null) {
						String realPath = localMedia.getRealPath();
						if (realPath != null) {
							this.callback.invoke(realPath);
						}
					}
				}
				break;
			default:
				if (result != null) {
					LocalMedia media = (LocalMedia) CollectionsKt.firstOrNull(result);
					if (media != null) {
						String realPath = media.getRealPath();
						if (realPath != null) {
							this.callback.invoke(realPath);
						}
					}
				}
				break;
		}

	}

	@Override
	public void onCancel() {
	}
}
