/*
 * Holds the Application set by init and answers app-wide questions about the device, locale,
 * network and app version. Identifiers are read from SPUtils or the "app" MMKV store, and are
 * generated and saved there when absent, so they persist across launches. init must run before any
 * member that touches mApplication, and it also starts two background coroutines on the IO
 * dispatcher. udid, versionCode and googleAdId keep their value in the backing field after the
 * first non-null read.
 */
package com.ixleto.live.common

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.tencent.mmkv.MMKV
import java.net.NetworkInterface
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.BuildConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppConfig {
    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, and
     * isReady lets callers check for that first.
     */
    lateinit var mApplication: Application

    /**
     * Stores the application before anything else, then starts two independent coroutines on the
     * IO dispatcher. init returns before either finishes, and the two may run in any order.
     */
    fun init(application: Application) {
        mApplication = application
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            initGoogleAdId()
        }
        GlobalScope.launch(CoroutineScopeManager.ioDispatcher) {
            initDeviceUuid()
        }
    }

    fun isGooglePlayAvailable(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val ret = api.isGooglePlayServicesAvailable(mApplication)
        // Any result other than SUCCESS counts as unavailable, including a result saying an update
        // is required.
        return ret == ConnectionResult.SUCCESS
    }

    // 1 if a VPN network is connected or connecting, 0 if not, 2 on error
    fun isNetworkConnected(): Int {
        return try {
            val connectivityManager = mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)
            if(netInfo?.isConnectedOrConnecting == true) 1 else 0
        }catch (error: Throwable){
            // Any throwable maps to 2, so callers must treat 2 separately from 0.
            2
        }
    }

    fun isTestMode(): Boolean {
        // True for debug builds and also when the configured type is TEST, so a non-debug test
        // build counts as well.
        return BuildConfig.isDebug || BuildConfig.configType == ConfigType.TEST
    }

    /** True in a debug build (the build setting alone, unlike isTestMode). */
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.isDebug

    val timeZoneId: String
        get() {
            val tz = TimeZone.getDefault()
            val tzId = tz.id
            val tzShort = tz.getDisplayName(false, TimeZone.SHORT)
            // Uses the zone id, such as "Asia/Shanghai", and falls back to the short display name
            // only when the id is empty.
            val timeZoneName = if (TextUtils.isEmpty(tzId.toString())) tzShort else tzId
            return timeZoneName
        }

    var cachedUuid: String? = null

    val deviceId: String?
        get() {
            // Prefers UNIQUE_ID from the "app" MMKV store and falls back to the locally generated
            // udid.
            return uniqueId ?: udid
        }

    /**
     * Resolved once per process with double-checked locking. A saved KEY_UDID_ANDROID value wins.
     * Otherwise an id built from the Android ID is made and saved. If that fails, a saved
     * KEY_UDID_UUID value is used, or else a new random id with prefix "9".
     */
    var udid: String? = null
    get() {
        if(null == field){
            synchronized(AppConfig::class.java) {
                if(null == field){
                    val udidKey  = "KEY_UDID_ANDROID"
                    val localUdid = SPUtils.getInstance().getString(udidKey, null)
                    if (localUdid.isNullOrEmpty()) {
                        try {
                            val androidId = DeviceUtils.getAndroidID()
                            if(androidId.isNullOrEmpty().not()){
                                // The UUID is name-based, so the same Android ID always yields the
                                // same udid: "2" followed by 32 hex digits, 33 characters in all.
                                return generateUdid("2", androidId, udidKey)
                            }
                        } catch (ignored: Exception) {
                            // do nothing
                        }
                        // Reached when the Android ID is empty or reading it throws.
                        return SPUtils.getInstance().getString("KEY_UDID_UUID", null)
                            ?: return generateUdid("9", "", "KEY_UDID_UUID")
                    }else{
                        field = localUdid
                    }
                }
            }
        }
        return field
    }

    /**
     * An empty source gives a random UUID, and any other source gives a type-3 name-based UUID
     * from its bytes. Dashes are removed and pre is put in front. The result is cached in udid and
     * saved under key.
     */
    fun generateUdid(pre: String, source: String, key: String): String {
        val udid = if(source == ""){
            pre + UUID.randomUUID().toString().replace("-", "")
        }else{
            pre + UUID.nameUUIDFromBytes(source.toByteArray()).toString().replace("-", "")
        }

        // Caching in the property lets later reads of udid skip storage.
        this.udid = udid
        SPUtils.getInstance().put(key, udid)
        return udid
    }

    val language2: String?
        get() {
            var language: String
            // Returns only the ISO language code of the system language, for example "en", without
            // the country.
            language = MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()).language
            return language
        }

    val appLanguageTag: String?
    get() {
        // Returns the full BCP 47 tag of the language chosen in the app, for example "zh-TW".
        var langTag: String = MultiLanguages.getAppLanguage().toLanguageTag()
        return langTag
    }

    /**
     * Tries the system language's country, then the default locale's, then the system
     * configuration locale's, then the telephony codes. The first non-empty value wins, and an
     * empty string comes back when all of them fail.
     */
    val country2: String
        get() {
            var country: String
            // Country of the system language
            country = MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()).country
            if (country.length > 0) {
                return country
            }
            // The country of System init local country
            country = Locale.getDefault().country
            if (country.length > 0) {
                return country
            }
            // Real time of System country
            country = Resources.getSystem().configuration.locale.country
            if (country.length > 0) {
                return country
            }
            // SIM county
            var telephonyManager = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var simCountry = telephonyManager.networkCountryIso //Detect network country code
            var networkCountry = telephonyManager.simCountryIso //Detect device SIM country code
            var locale: Locale
            if (networkCountry != null) {
                locale = Locale.getDefault()
                networkCountry = networkCountry.uppercase(locale)
            }
            // The value from simCountryIso, uppercased, replaces the one from networkCountryIso
            // when it is non-empty. Otherwise the network value is returned as reported, without
            // uppercasing.
            if (!TextUtils.isEmpty(networkCountry)) simCountry = networkCountry
            country = simCountry ?: ""
            return country
    }

    val mcc: String?
    get() {
        return try {
            val op: String? = telephonyManager?.networkOperator
            var mcc: String?
            mcc = if (null != op && op.length >= 3) {
                op.substring(0, 3)
            } else {
                null
            }
            mcc
        } catch (e: Throwable) {
            null
        }
    }

    val mnc: String?
    get() {
        return try {
            val op: String? = telephonyManager?.networkOperator
            var mnc: String?
            mnc = if (null != op && op.length >= 3) {
                // Takes everything after the first three digits, so "310260" gives "260" and
                // "31026" gives "26". An exception gives null.
                op.substring(3)
            } else {
                null
            }
            mnc
        } catch (e: Throwable) {
            null
        }
    }

    val telephonyManager: TelephonyManager? 
    get() {
        val service = mApplication.getSystemService(Context.TELEPHONY_SERVICE)
        // Returns null instead of failing a cast when the service is missing or of another type.
        return if (service is TelephonyManager) service else null
    }

    /**
     * A random UUID without dashes, created on the first read and kept under UUID in the "app"
     * MMKV store. It stays the same across launches while that store holds it.
     */
    val uuid: String?
    get() {
        var uuid: String?
        if (!TextUtils.isEmpty(MMKV.mmkvWithID("app").decodeString("UUID", ""))) {
            uuid = MMKV.mmkvWithID("app").decodeString("UUID", "")
            // Dashes are stripped on read as well, so a stored value that has dashes comes back in
            // the same 32-character form.
            uuid = uuid?.replace("-", "")
        } else {
            uuid = UUID.randomUUID().toString()
            uuid = uuid.replace("-", "")
            MMKV.mmkvWithID("app").encode("UUID", uuid)
        }
        return uuid
    }

    val vpnIpAddress: String?
    get() {
        var ipAddress: String? = null
        // Interfaces are scanned only while a VPN network reports connected or connecting.
        if(isNetworkConnected() == 1){
            try {
                for (en in NetworkInterface.getNetworkInterfaces()) {
                    for (inetAddress in en.inetAddresses) {
                        // Matches any non-loopback address on an interface whose name contains
                        // "tun". When there are several matches, the last one seen is kept.
                        if (!inetAddress.isLoopbackAddress && en.name.contains("tun")) {
                            // Drops an IPv6 zone suffix, so "fe80::1%tun0" becomes "fe80::1".
                            ipAddress = inetAddress.hostAddress?.substringBefore('%')
                        }
                    }
                }
            } catch (ignored: Throwable) {
                // do nothing
            }
        }
        return ipAddress
    }

    /**
     * Looked up once on first use, then reused by versionName.
     */
    val packageInfo by lazy {
        mApplication.packageManager.getPackageInfo(mApplication.packageName, 0)
    }

    var versionCode: Int? = null
    get() {
        return if(null == field){
            // Queried directly rather than through packageInfo, then kept in the field so later
            // reads skip the lookup.
            field = mApplication.packageManager.getPackageInfo(mApplication.packageName, 0).versionCode
            field
        }else{
            field
        }
    }

    val versionName: String?
    get() {
        return try {
            // A null versionName reads as "1.0.0", while a failed lookup returns an empty string
            // instead.
            packageInfo.versionName ?: "1.0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    val uniqueId: String?
    get() {
        // Has no default, so it returns null while UNIQUE_ID is not stored.
        return MMKV.mmkvWithID("app").decodeString("UNIQUE_ID")
    }

    var googleAdId: String? = null
    get() {
        // Storage is read only while the field is null, so a missing value is looked up again on
        // every access.
        if (field == null) {
            field = MMKV.mmkvWithID("app").decodeString("GOOGLE_AD_ID")
        }
        return field
    }

    /** True once [init] has set the application. */
    fun isReady(): Boolean = ::mApplication.isInitialized
}
