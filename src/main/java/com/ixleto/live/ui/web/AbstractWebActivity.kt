/*
 * Hosts a web page in an AgentWeb view inside a screen whose subclass supplies the container,
 * title bar and menu views. initData measures the status bar, navigation bar and app bar heights
 * in dp. It then builds the final address from the "url" extra: it adds the user's config
 * parameters, replaces the three height keys in the query and appends any "parameter" JSON pairs.
 * After that it picks the bar mode, loads the page and registers a bridge object under the name
 * "android". Public methods such as addRightMenu, openUploadImageModal and saveBase64Img do their
 * view work through lifecycleScope, and the lifecycle callbacks forward to AgentWeb and call the
 * page's onShow and onHide functions.
 */
package com.ixleto.live.ui.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWeb.SecurityType
import com.just.agentweb.DefaultWebClient.OpenOtherPageWays
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.AppActionHandler
import com.ixleto.live.R
import com.ixleto.live.common.engine.GlideEngine
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.AndroidBug5497Workaround
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.popup.SelectImagePopup
import com.ixleto.live.ui.web.js.AbstractActivityJsBridgeProxy
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.ImageCropEngine
import com.ixleto.live.utils.MediaResultListener
import com.ixleto.live.utils.WebAppConfig
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.sensor.impl.WebModuleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.AccountSession
import toast.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.roundToInt
import com.lxj.xpopup.core.PopupInfo

/**
 * Generic over the view model and view binding of BaseVbActivity. initData must run before any
 * member that reads mTitle or mUrl, since both are lateinit and would throw if read earlier.
 */
abstract class AbstractWebActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>() {

    /**
     * Null until initData finishes building the page; every other use goes through ?. so calls
     * made before that do nothing.
     */
    var agentWeb: AgentWeb? = null
    /**
     * Set from the "title" extra, empty when absent; titleView shows it only when non-empty.
     */
    protected lateinit var mTitle: String
    /**
     * The address handed to AgentWeb and to the JavaScript bridge, after all query rewriting in
     * initData.
     */
    private lateinit var mUrl: String
    var isActCache = false

    /**
     * Both clients are created with the activity and passed to the AgentWeb builder in initData.
     */
    private val webViewClient = NativeLinkWebViewClient(this, 0)
    private val mWebChromeClient = ActivityWebChromeClient(this)

    /**
     * Parent of the WebView; setImmersiveBar repositions it only when its layout params are
     * ConstraintLayout.LayoutParams.
     */
    abstract val webContainer: ViewGroup

    abstract val backIcon: ImageView

    /**
     * Receive the icon loaded by addRightMenu and addRightMenu2, together with their click
     * callbacks.
     */
    abstract val rightMenuIcon: ImageView

    abstract val rightMenuIcon2: ImageView

    /**
     * When null, gallery picks open as their own screen; when present, the gallery is launched
     * into this view by its id, and the view is stretched to fill its parent while it runs.
     */
    abstract val popupContainer: FrameLayout?

    abstract val rightMenuView: ImageView

    /**
     * Shown only when addRightMenu2 is called with canAction true; rightMenuView plays the same
     * role for addRightMenu.
     */
    abstract val rightMenuView2: ImageView

    /**
     * Anchor for the web container in non-immersive mode, and the view ImmersionBar offsets below
     * the status bar.
     */
    abstract val titleBar: ConstraintLayout

    abstract val titleView: TextView

    /**
     * Order matters: the bar heights are measured first, then the URL is rewritten in three
     * passes, then the bar mode is set, and the WebView is created last so that it loads the
     * finished address.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mTitle = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url") ?: ""

        // Once the window is laid out, the visible frame's top is the status bar height in pixels.
        // Before that it can be 0, which triggers the two fallbacks below.
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        var statusBarPx = rect.top
        if (statusBarPx == 0) {
            // Reads the internal dimension id by reflection; any failure is swallowed by
            // runCatching and leaves the value at 0.
            runCatching {
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val instance = dimenClass.newInstance()
                dimenClass.getField("status_bar_height").get(instance)?.toString()?.let {
                    statusBarPx = applicationContext.resources.getDimensionPixelSize(it.toInt())
                }
            }
        }
        // Last fallback is the public framework dimension; an unknown name gives identifier 0, and
        // the height stays 0.
        if (statusBarPx == 0) {
            val identifier = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                statusBarPx = applicationContext.resources.getDimensionPixelSize(identifier)
            }
        }
        // Pixels are converted to dp and rounded, so 72 px at density 3.0 gives 24. The page
        // receives dp values.
        val statusBarHeight =
            (statusBarPx / Utils.getApp().resources.displayMetrics.density).roundToInt()

        val sdkInt = Build.VERSION.SDK_INT
        // Each source returns its bottom inset only when it is positive; a 0 falls through to the
        // next source. The order is live window insets, then WindowManager metrics, then the
        // framework dimension, and finally 0.
        val navigationBarPx = run {
            if (sdkInt >= Build.VERSION_CODES.R) {
                // rootWindowInsets is null until the view is attached, so this yields 0 and falls
                // through.
                val insets = window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.navigationBars())
                val bottom = insets?.bottom ?: 0
                if (bottom > 0) {
                    return@run bottom
                }
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                val rootWindowInsets = window.decorView.rootWindowInsets
                if (rootWindowInsets != null) {
                    val bottom = rootWindowInsets.systemWindowInsetBottom
                    if (bottom > 0) {
                        return@run bottom
                    }
                }
            }
            try {
                val manager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (sdkInt >= Build.VERSION_CODES.R) {
                    val insets = manager.currentWindowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
                    if (insets.bottom > 0) {
                        return@run insets.bottom
                    }
                } else {
                    // Below API 30 the bar height is inferred as real screen height minus usable
                    // height, e.g. 2400 - 2274 = 126 px. It is 0 when no bar takes vertical space.
                    val display = manager.defaultDisplay
                    val realMetrics = DisplayMetrics()
                    val metrics = DisplayMetrics()
                    display.getRealMetrics(realMetrics)
                    display.getMetrics(metrics)
                    val bottom = realMetrics.heightPixels - metrics.heightPixels
                    if (bottom > 0) {
                        return@run bottom
                    }
                }
            } catch (e: Throwable) {
                // fall back to the system dimension below
            }
            // Used only when every earlier source gave 0 or threw.
            val identifier = applicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (identifier > 0) applicationContext.resources.getDimensionPixelSize(identifier) else 0
        }
        val navigationBarHeight =
            (navigationBarPx / Utils.getApp().resources.displayMetrics.density).roundToInt()
        // The app's own bar_height dimension, converted to dp. It is sent to the page as
        // navigationBarHeight, while the system navigation bar height goes out as
        // safeAreaBottomHeight.
        val barHeightPx = resources.getDimension(R.dimen.bar_height).roundToInt()
        val navBarHeight = (barHeightPx / applicationContext.resources.displayMetrics.density).roundToInt()

        var webUrl = AppUtils2.withOssPrefix(url)
        if (AppUtils2.isSafeUrl(webUrl)) {
            val builder = StringBuilder(webUrl)
            if (webUrl.indexOf("?") == -1) {
                builder.append("?")
            } else {
                builder.append("&")
            }

            val user = AccountSession.getUser()
            webUrl = builder.append(
                WebAppConfig(user).params.map { (key, value) -> "$key=$value" }.joinToString("&")
            ).toString()
        }
        mUrl = webUrl
        webUrl = AppUtils2.withOssPrefix(webUrl)
        if (AppUtils2.isSafeUrl(webUrl)) {
            val uri = Uri.parse(webUrl)
            // these are dropped from the original query and appended again with the current values
            val existingParams = setOf("statusBarHeight", "navigationBarHeight", "safeAreaBottomHeight")

            val newUri = Uri.Builder()
                .scheme(uri.scheme)
                .encodedAuthority(uri.encodedAuthority)
                .encodedPath(uri.encodedPath)
                .encodedFragment(uri.encodedFragment)

            // queryParameterNames lists each name once, and getQueryParameters returns all of its
            // values, so repeated keys such as "a=1&a=2" survive.
            uri.queryParameterNames.forEach { name: String ->
                if (name !in existingParams) {
                    uri.getQueryParameters(name)
                        .forEach { value -> newUri.appendQueryParameter(name, value) }
                }
            }

            webUrl = newUri.appendQueryParameter("statusBarHeight", statusBarHeight.toString())
                .appendQueryParameter("navigationBarHeight", navBarHeight.toString())
                .appendQueryParameter("safeAreaBottomHeight", navigationBarHeight.toString())
                .build().toString()
        }
        mUrl = webUrl

        // Pairs from the "parameter" JSON extra are appended to the finished address as
        // "&key=value"; an absent or empty extra adds nothing. This block tests the raw "url"
        // extra, not the rewritten one.
        if (AppUtils2.isSafeUrl(url)) {
            val parametersJson = intent.getStringExtra("parameter")
            val parameters = parametersJson?.takeIf { it.isNotEmpty() }
                ?.let { JsonUtils.fromJson<Map<String, String>>(it) }
            if (parameters != null) {
                val builder = StringBuilder(mUrl)
                parameters.forEach { (key: String, value: String) ->
                    builder.append("&$key=$value")
                }
                mUrl = builder.toString()
            }
            // substringAfter returns the whole string when "#/" is missing, so an address without
            // a hash route is tested from its start.
            isActCache = url.substringAfter("#/", url).startsWith("actCache/")
        }

        // The same extra also sets the bar mode. Only the string "true" under "immersive" turns it
        // on; a missing extra or JSON that fails to parse leaves it off.
        val parametersJson = intent.getStringExtra("parameter")
        setImmersiveBar(
            parametersJson?.let {

                val parameters = try {
                    JsonUtils.fromJson<HashMap<String, String>?>(it) ?: emptyMap()
                } catch (e: Exception) {
                    emptyMap()
                }
                parameters["immersive"] == "true"
            } ?: false)

        if (mTitle.isNotEmpty()) {
            titleView.text = mTitle
        }
        // Remote WebView debugging is enabled only in debug builds.
        if (kotlin.coroutines.BuildSettings.debug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // The WebView is placed full size in webContainer and uses this activity's chrome client,
        // web client and permission listener. AgentWeb is set to ask before opening other apps, to
        // check strictly and to intercept unknown URLs, and it starts loading mUrl at once.
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(webContainer, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(webViewClient)
            .setOpenOtherPageWays(OpenOtherPageWays.ASK)
            .setMainFrameErrorView(R.layout.widget_item_error_full, -1)
            .setSecurityType(SecurityType.STRICT_CHECK)
            .setPermissionInterceptor(ActivityPermissionListener(this))
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(mUrl)

        // The bridge is registered after go(mUrl), under the name "android".
        val activityJsBridgeProxy = AbstractActivityJsBridgeProxy(this, agentWeb, mUrl)
        agentWeb.jsInterfaceHolder.addJavaObject("android", activityJsBridgeProxy)
        // The web module helper is attached in debug builds, or in any environment other than
        // PROD.
        if (kotlin.coroutines.BuildSettings.debug || kotlin.coroutines.BuildSettings.environment != ConfigType.PROD) {
            WebModuleHelper.attach(this, agentWeb)
        }
        // The field is set only after the bridge is added, so lifecycle forwarding starts with a
        // fully built instance.
        this.agentWeb = agentWeb

        AndroidBug5497Workaround.assistActivity(this)
    }

    /**
     * lifecycleScope runs the view changes on the main thread and drops them once the activity is
     * destroyed. A null canAction counts as false, which keeps rightMenuView hidden, while
     * rightMenuIcon is still made visible and clickable.
     */
    fun addRightMenu(url: String, canAction: Boolean?, callback: () -> Unit) {
        lifecycleScope.launch {
            rightMenuView.isVisible = canAction == true
            uploadRightMenuImage(rightMenuIcon, url, callback)
        }
    }

    /**
     * Same as addRightMenu, but for the second menu slot.
     */
    fun addRightMenu2(url: String, canAction: Boolean?, callback: () -> Unit) {
        lifecycleScope.launch {
            rightMenuView2.isVisible = canAction == true
            uploadRightMenuImage(rightMenuIcon2, url, callback)
        }
    }

    private fun uploadRightMenuImage(view: ImageView, url: String, callback: () -> Unit) {
        // Glide.with throws for a destroyed activity, so the check comes before the load.
        if (!isDestroyed) {
            view.visibility = View.VISIBLE
            Glide.with(this).load(url).into(view)
            // Each call replaces the earlier click listener, so only the latest callback runs.
            view.setOnClickListener { callback() }
        }
    }

    /**
     * Immersive mode pins the web container to the parent's top, so the page draws under the
     * status bar; otherwise the container sits below titleBar. Setting -1 clears the other top
     * constraint, so only one of the two applies.
     */
    fun setImmersiveBar(isImmersive: Boolean) {
        (webContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            if (isImmersive) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToBottom = -1
            } else {
                params.topToTop = -1
                params.topToBottom = titleBar.id
            }
            // Bottom, start and end are set on every call, so in either mode the container spans
            // the parent's width and reaches its bottom.
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // Reassigning the params makes the container lay out again with the changed
            // constraints.
            webContainer.layoutParams = params
        }

        // start from default bar settings
        val immersionBar = ImmersionBar.with(this).apply {
            // reset clears settings left from an earlier call, so switching modes back and forth
            // does not mix the two configurations.
            reset()
        }
        // init applies everything. Immersive mode uses a transparent status bar, with titleBar
        // offset below it; the other mode uses a white bar with dark status icons and
        // fitsSystemWindows.
        immersionBar.titleBarMarginTop(titleBar).apply {
            if (isImmersive) {
                transparentStatusBar()
                navigationBarDarkIcon(true)
                titleBar(titleBar)
            } else {
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                fitsSystemWindows(true)
            }
        }.init()

    }


    /** The page asks to go on in a floating window; screens that can do so override this. */
    open fun webMiniWindow(text: String, title: String?) {
    }

    /**
     * The page's navigation settings as JSON; "immersive" ("true" or true) switches the immersive
     * bar as the "parameter" extra does when the page opens. Malformed JSON changes nothing.
     */
    fun setNavigationConfig(configJsonMsg: String) {
        // A parse exception or a null result returns early, as does a missing "immersive" key, so
        // the current mode is kept.
        val config = try {
            JsonUtils.fromJson<Map<String, Any?>>(configJsonMsg)
        } catch (e: Exception) {
            null
        } ?: return
        val immersive = config["immersive"] ?: return
        lifecycleScope.launch {
            // A Boolean true and the string "true" both print as "true"; any other value, such as
            // "1", turns immersive mode off.
            setImmersiveBar(immersive.toString() == "true")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // AgentWeb's web lifecycle is destroyed after the activity's own teardown.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the key first, such as Back stepping through the page history; only when
        // it returns false does the activity handle the key. The method is final, so subclasses
        // cannot bypass this.
        return (agentWeb?.handleKeyEvent(keyCode, event) == true) || super.onKeyDown(keyCode, event)
    }

    final override fun onPause() {
        // The WebView is paused before the activity.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Runs "javascript:onShow()" every time the screen resumes, before AgentWeb resumes the
        // WebView.
        agentWeb?.webCreator?.webView?.loadUrl(String.format("javascript:%s(%s)", "onShow", ""))
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    final override fun onStop() {
        // Runs "javascript:onHide()" when the activity is no longer visible.
        agentWeb?.webCreator?.webView?.loadUrl(String.format("javascript:%s(%s)", "onHide", ""))
        super.onStop()
    }

    /**
     * Shows the photo source popup and routes the chosen image, with the page's function names,
     * through uploadImageFile.
     */
    fun openUploadImageModal(
        imgType: Int,
        imageScale: Float,
        loadFunction: String,
        successFunction: String,
        errorFunction: String?
    ) {
        lifecycleScope.launch {
            // Example: an imageScale of 1.5 gives 500, which is passed to ImageCropEngine
            // alongside 750. Any imageScale whose toInt() is 0, meaning 0 up to just below 1,
            // skips cropping below. For 0 the division yields Infinity, which only the crop
            // branches would use.
            val scaleValue = 750f / imageScale
            val popupInfo = PopupInfo()
            // The popup stays in place when the keyboard opens and is destroyed on dismiss, so
            // each call builds a fresh one.
            popupInfo.isMoveUpToKeyboard = false
            popupInfo.isDestroyOnDismiss = true
            val targetActivity = this@AbstractWebActivity
            val popup: BasePopupView = SelectImagePopup(targetActivity) { type: Int ->
                // 1: take a photo, otherwise pick from the gallery
                if (type == 1) {
                    // The camera branch ignores popupContainer; only gallery picks use it.
                    if (imageScale.toInt() == 0) {
                        PictureSelector.create(targetActivity as Context)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(MediaResultListener({ path: String ->
                                uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                            }, {}, 4))
                    } else {
                        PictureSelector.create(targetActivity as Context)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(ImageCropEngine(750f, scaleValue, 750, scaleValue.toInt(), 2))
                            .forResult(MediaResultListener({ path: String ->
                                uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                            }, {}, 5))
                    }
                } else if (targetActivity.popupContainer == null) {
                    // Without cropping, this gallery accepts any media type, one item, with webp
                    // off and a file size filter.
                    if (imageScale.toInt() == 0) {
                        PictureSelector.create(targetActivity as Context)
                            .openGallery(SelectMimeType.ofAll())
                            .setFilterMaxFileSize(104857600L)
                            .isWebp(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(MediaResultListener({ path: String ->
                                uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                            }, {}, 3))
                    } else {
                        // Cropped gallery picks allow images only, one at a time, through
                        // galleryModel.
                        val selector = PictureSelector.create(targetActivity as Context)
                        galleryModel(selector, 1)
                            .setCropEngine(ImageCropEngine(750f, scaleValue, 750, scaleValue.toInt(), 0))
                            .forResult(MediaResultListener({ path: String ->
                                uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                            }, {}, 1))
                    }
                } else {
                    val layout = targetActivity.popupContainer
                    if (layout != null) {
                        // The container is stretched to fill its parent before the embedded
                        // gallery opens, and both result callbacks shrink it back to wrap content,
                        // so it takes space only while picking.
                        val layoutParams = layout.layoutParams ?: ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layout.layoutParams = layoutParams
                        if (imageScale.toInt() == 0) {
                            // The gallery is built into the container's view id rather than a
                            // separate screen, with preview off.
                            val id = layout.id
                            val selector = PictureSelector.create(targetActivity as Context)
                            galleryModel(selector, 1)
                                .isPreviewImage(false)
                                .setPreviewInterceptListener(AppActionHandler(12))
                                .buildLaunch(id, MediaResultListener({ path: String ->
                                    uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                                    // Restores wrap content after the upload starts, reusing the
                                    // existing params object when there is one.
                                    val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layout.layoutParams = params
                                }, {
                                    // The second callback also restores wrap content, so the
                                    // container does not stay full screen when that callback runs.
                                    val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layout.layoutParams = params
                                }, 0))
                        } else {
                            // The same embedded launch, with the crop engine added.
                            val id = layout.id
                            val selector = PictureSelector.create(targetActivity as Context)
                            galleryModel(selector, 1)
                                .isPreviewImage(false)
                                .setPreviewInterceptListener(AppActionHandler(13))
                                .setCropEngine(ImageCropEngine(750f, scaleValue, 750, scaleValue.toInt(), 1))
                                .buildLaunch(id, MediaResultListener({ path: String ->
                                    uploadImageFile(targetActivity, path, imgType, loadFunction, successFunction, errorFunction)
                                    val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layout.layoutParams = params
                                }, {
                                    val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layout.layoutParams = params
                                }, 2))
                        }
                    }
                }
            }
            // The options are assigned before show so the popup uses them.
            popup.popupInfo = popupInfo
            popup.show()
        }
    }

    fun saveBase64Img(base64Url: String) {
        lifecycleScope.launch {
            // A data URL such as "data:image/png;base64,iVBO…" is cut after "base64,"; a string
            // without that marker is decoded whole.
            val imageData = Base64.decode(base64Url.substringAfter("base64,", base64Url), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            val imagePath = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            // The bitmap is saved to the album as PNG. The success toast appears only when a path
            // comes back, and nothing is shown otherwise.
            if (imagePath != null) {
                ToastUtils.show(StringUtils.getString(com.ixleto.live.translation.R.string.save_success))
            }
        }
    }

    /**
     * Runs the callback on the main thread through lifecycleScope and discards any Throwable it
     * throws, so a failing callback neither crashes the screen nor reports anything.
     */
    fun upDataUserInfo(successFunction: () -> Unit) {
        lifecycleScope.launch {
            try {
                successFunction()
            } catch (e: Throwable) {
            }
        }
    }

    companion object {
        const val NO_FLAG = 0

        /** The image gallery for [maxSelect] pictures, shown with the app's Glide image engine. */
        private fun galleryModel(selector: PictureSelector, maxSelect: Int): PictureSelectionModel =
            selector.openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelect)
                .setImageEngine(GlideEngine.createGlideEngine())

        /**
         * Shows the loading indicator at once, then hands the page a preview and uploads the file
         * through ImageUtils2. The upload uses a JsCallbackHandler built from successFunction and
         * errorFunction.
         */
        fun uploadImageFile(
            activity: AbstractWebActivity<out BaseViewModel, out ViewBinding>,
            imgPath: String,
            imgType: Int,
            loadFunction: String,
            successFunction: String,
            errorFunction: String?
        ) {
            activity.showLoading()
            activity.lifecycleScope.launch {
                // The file is read and encoded off the main thread. A file that is missing or
                // unreadable skips the preview, but the upload is still attempted.
                val imgStr = withContext(Dispatchers.IO) {
                    val file = File(imgPath)
                    if (!file.exists() || !file.canRead()) return@withContext null
                    try {
                        FileInputStream(file).use {
                            // NO_WRAP keeps the string on one line, which the single-quoted
                            // JavaScript string literal below needs.
                            Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                }
                if (imgStr != null) {
                    // The preview reaches the page as a single-quoted string argument, e.g.
                    // "javascript:onLoad('iVBO…')".
                    activity.agentWeb?.webCreator?.webView?.loadUrl(
                        String.format(
                            "javascript:%s(%s)",
                            loadFunction, "'" + imgStr + "'",
                        )
                    )
                }
                // The upload takes the original path, not the encoded string.
                ImageUtils2.uploadToS3(
                    imgPath,
                    imgType,
                    1024,
                    JsCallbackHandler(activity, successFunction, errorFunction)
                )
            }
        }
    }
}
