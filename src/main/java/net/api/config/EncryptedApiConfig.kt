package net.api.config

/**
 * API config chosen by d_2.u (see CommonParamsInterceptor); values from [ApiSettings].
 */
object EncryptedApiConfig : SettingsApiConfig()
