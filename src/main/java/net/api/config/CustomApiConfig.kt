package net.api.config

import kotlin.jvm.internal.ApiConfig

/**
 * An API config with its own base URL and domain list; the keys come from [base].
 */
class CustomApiConfig(
    private val base: ApiConfig,
    private val url: String,
    private val domainList: Collection<String>,
) : ApiConfig() {
    override fun domains(): Collection<String> = domainList

    override fun signKey(): String = base.signKey()

    override fun secretKey(): String = base.secretKey()

    override fun baseUrl(): String = url
}
