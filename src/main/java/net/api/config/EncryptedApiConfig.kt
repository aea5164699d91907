package net.api.config

/**
 * API config chosen by BuildSettings.environment (see CommonParamsInterceptor); values from [ApiSettings].
 */
object EncryptedApiConfig : SettingsApiConfig()
