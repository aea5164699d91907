package net.api.config

import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.common.constant.ConfigType
import java.util.Properties

/**
 * The backend settings shipped with the app in assets/api.properties (base URL, domain list, keys,
 * environment). Read once, on first use.
 */
object ApiSettings {

    private val props: Properties by lazy {
        Properties().apply {
            // In an APK the assets are also class-loader resources, which needs no Context; on a
            // host without them (Robolectric) they come from the application's assets.
            val stream = ApiSettings::class.java.classLoader?.getResourceAsStream("assets/api.properties")
                ?: AppContextHolder.getAppContext().assets.open("api.properties")
            stream.use { load(it) }
        }
    }

    fun get(key: String): String =
        props.getProperty(key)?.trim() ?: throw IllegalStateException("api.properties has no $key")

    fun flag(key: String): Boolean = get(key).toBoolean()

    fun list(key: String): List<String> = get(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun environment(): ConfigType {
        val code = get("environment")
        return ConfigType.values().firstOrNull { it.code == code }
            ?: throw IllegalStateException("api.properties: unknown environment $code")
    }
}

/**
 * An API config whose values come from [ApiSettings].
 */
abstract class SettingsApiConfig : kotlin.jvm.internal.ApiConfig() {
    val instance: kotlin.jvm.internal.ApiConfig get() = this

    override fun domains(): Collection<String> = ApiSettings.list("domains")

    override fun signKey(): String = ApiSettings.get("sign_key")

    override fun secretKey(): String = ApiSettings.get("secret_key")

    override fun baseUrl(): String = ApiSettings.get("base_url")
}
