package account

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.Utils
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.JsonUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV
import ui.ViewUtils

/**
 * 当前登录用户。The user is kept as JSON in MMKV, so the session survives an app restart; an empty
 * UserResp (no userId) means nobody is signed in.
 */
object UserSession {

    private const val STORE_ID = "user"
    private const val KEY_USER = "USER_INFO"

    private val adapter by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(UserResp::class.java)
    }

    @Volatile
    private var cachedUser: UserResp? = null

    private val store: MMKV
        get() = MMKV.mmkvWithID(STORE_ID)

    /** The signed-in user, read from MMKV on first use; never null. */
    @JvmStatic
    fun getUser(): UserResp {
        cachedUser?.let { return it }
        val loaded = store.decodeString(KEY_USER)?.let {
            runCatching { adapter.fromJson(it) }.getOrNull()
        } ?: UserResp()
        cachedUser = loaded
        return loaded
    }

    val user: UserResp
        @JvmName("userValue") get() = getUser()

    @JvmStatic
    fun get(): UserResp = getUser()

    @JvmStatic
    fun getCurrentUser(): UserResp = getUser()

    /** Replaces the session user and writes it to MMKV; null is ignored. */
    @JvmStatic
    fun saveUser(user: UserResp?) {
        user ?: return
        cachedUser = user
        store.encode(KEY_USER, adapter.toJson(user))
        // the main page's tabs handed out with the user, where LandingPageCache reads them
        user.extension?.landingPage?.let { MMKV.mmkvWithID("app").encode("LANDING_PAGE_NEW_50", JsonUtils.toJson(it)) }
    }

    @JvmStatic
    fun hasUserId(): Boolean = (getUser().userId ?: 0L) != 0L

    /** The signed-in user's id, 0 when signed out. */
    @JvmStatic
    fun getUserId(): Long = getUser().userId ?: 0L

    val userId: Long
        @JvmName("userIdValue") get() = getUserId()

    @JvmStatic
    fun getUserId2(): Long = getUserId()

    val userId2: Long
        @JvmName("userId2Value") get() = getUserId()

    /** Set once the main screen has been set up for the signed-in user. */
    @Volatile
    var ownerReady = false

    /**
     * Whether the daily-recharge activity entry is shown; RechargeActView turns it off when the
     * daily price list is empty (no further requests) and on again when it has an item.
     */
    @Volatile
    var enabled = true

    @JvmStatic
    fun userId2(): Long = getUserId()

    @JvmStatic
    fun getCurrentUserId(): Long = getUserId()

    @JvmStatic
    fun globalId(): Long = getUserId()

    @JvmStatic
    fun isSuperHost(): Boolean = getUser().category?.superHost == true

    val isSuperHost: Boolean
        @JvmName("superHostValue") get() = isSuperHost()

    /**
     * The two halves of the games check (CommonUtils.isPositiveAndZero(safeLevel, safeType)): the
     * game rank shows for a user of safe type 0 with a safe level above 0.
     */
    @JvmStatic
    fun isBanned(): Boolean = getUser().flag?.safeType == 0

    val isBanned: Boolean
        @JvmName("bannedValue") get() = isBanned()

    @JvmStatic
    fun hasHighSafeLevel(): Boolean = (getUser().flag?.safeLevel ?: 0) > 0

    val hasHighSafeLevel: Boolean
        @JvmName("highSafeLevelValue") get() = hasHighSafeLevel()

    /**
     * Opens this app's page in the app store (the update prompt and the settings version row); the
     * web page of the store when no store app takes the market link.
     */
    @JvmStatic
    fun openAppStore() {
        val app = Utils.getApp()
        val packageName = app.packageName
        try {
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * The guide hand bobs up and down without end (10 dp, 600 ms each way) until its view goes
     * away with the guide (the super-host guide and the views whose show animation ends with it).
     */
    @JvmStatic
    fun startBounceAnimation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -ViewUtils.dpToPx(10).toFloat())
        animator.duration = 600L
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        animator.start()
    }

    /**
     * The wait in ms before paged request [attempt] (the party pager's and the live pager's next
     * room pages): none for the first page, then 1 s doubling per page up to [max] s, plus [base] ms.
     */
    @JvmStatic
    fun computeBackoffDelay(attempt: Int, base: Long, max: Int): Long? {
        if (attempt <= 1) return null
        return base + minOf(1L shl minOf(attempt - 2, 30), max.toLong()) * 1000L
    }
}
