/*
 * Static helpers that build request builders from a request manager and an image URL, each with a
 * fixed placeholder, error image or transformation. Every loader first passes the URL through
 * ImageUtils, then starts the request and chains its options. The apply helpers add options to a
 * builder the caller already has, and some loaders reuse them. Each result is cast back to
 * RequestBuilder because the chained option calls are declared to return BaseRequestOptions.
 */
package com.ixleto.live.utils.image;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.ixleto.live.R;

public abstract class ImageLoader {

	/**
	 * One drawable instance is shared as placeholder and error by every request from
	 * loadWithErrorDrawable. Its constructor reads App's instance, so the App must exist before
	 * this class is first loaded.
	 */
	public static final InsetPlaceholderDrawable wejoyLoading = new InsetPlaceholderDrawable(
			0xECECEC, R.drawable.wejoy_loading);


	/**
	 * The same colour is used for the placeholder and the error, so a failed load looks like one
	 * still in progress.
	 */
	public static final RequestBuilder applyGrayPlaceholder(RequestBuilder request) {
		BaseRequestOptions requestOptions = request
				.placeholder(R.color.gray99)
				.error(R.color.gray99);
		return (RequestBuilder) requestOptions;
	}

	public static final RequestBuilder applyAvatarPlaceholder(RequestBuilder request) {
		BaseRequestOptions requestOptions = request
				.placeholder(R.drawable.avatar_default)
				.error(R.drawable.avatar_default);
		return (RequestBuilder) requestOptions;
	}

	/**
	 * Circle-crops the image, then adds the avatar default as both placeholder and error.
	 */
	public static final RequestBuilder loadCircleAvatar(RequestManager requestManager, String url) {
		String imgPath = ImageUtils.getThumb120Url(url);
		BaseRequestOptions requestOptions = requestManager.load(imgPath).circleCrop();
		return applyAvatarPlaceholder((RequestBuilder) requestOptions);
	}

	public static final RequestBuilder loadGiftIcon(RequestManager requestManager, String url) {
		String imgPath = ImageUtils.imgPath(url);
		BaseRequestOptions requestOptions = requestManager.load(imgPath);
		requestOptions = ((RequestBuilder) requestOptions).placeholder(R.drawable.icon_gift_empty)
				.error(R.drawable.icon_gift_empty);
		return (RequestBuilder) requestOptions;
	}

	public static final RequestBuilder loadPlain(RequestManager requestManager, String url) {
		String imgPath = ImageUtils.imgPath(url);
		RequestBuilder requestOptions = requestManager.load(imgPath);
		return requestOptions;
	}


	public static final RequestBuilder loadWithGrayPlaceholder(RequestManager requestManager, String url) {
		String imgPath = ImageUtils.imgPath(url);
		RequestBuilder requestOptions = requestManager.load(imgPath);
		return applyGrayPlaceholder(requestOptions);
	}

	public static RequestBuilder loadWithErrorDrawable(RequestManager requestManager, String url) {
		String imgPath = ImageUtils.imgPath(url);
		BaseRequestOptions requestOptions = requestManager.load(imgPath)
				.placeholder(wejoyLoading)
				.error(wejoyLoading);
		return (RequestBuilder) requestOptions;
	}

	/**
	 * CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped image.
	 * The gray placeholder is then added on top.
	 */
	public static final RequestBuilder applyRoundedCorners(RequestBuilder request, int roundingRadius) {
		BaseRequestOptions requestOptions = request.transform(new CenterCrop(), new RoundedCorners(roundingRadius));
		return applyGrayPlaceholder((RequestBuilder) requestOptions);
	}
}
