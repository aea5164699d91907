package net.api.config

import kotlin.jvm.internal.n_2

/**
 * An API config with its own base URL and domain list; the keys come from [base].
 */
class CustomApiConfig(
    private val base: n_2,
    private val url: String,
    private val domainList: Collection<String>,
) : n_2() {
    override fun b(): Collection<String> = domainList

    override fun c(): String = base.c()

    override fun e(): String = base.e()

    override fun f(): String = url
}
