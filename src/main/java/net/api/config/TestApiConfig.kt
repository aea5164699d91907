package net.api.config

/**
 * API config chosen by BuildSettings.environment (see CommonParamsInterceptor); values from [ApiSettings]. key1/key2 are the key pair that
 * readEncryptKey1/readEncryptKey2 use.
 */
object TestApiConfig : SettingsApiConfig() {
    val key1: String get() = ApiSettings.get("key1")

    val key2: String get() = ApiSettings.get("key2")
}
