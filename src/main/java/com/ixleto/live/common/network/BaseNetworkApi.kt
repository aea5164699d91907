/*
 * Builds Retrofit service proxies on top of a freshly built OkHttp client. The client is wrapped
 * by RetrofitUrlManager for runtime base-URL switching and given a TLS socket factory backed by
 * the platform's default trust store. Subclasses then adjust the OkHttp and Retrofit builders
 * through the two abstract hooks before each is built. Every getApi call builds a new client and
 * Retrofit instance.
 */
package com.ixleto.live.common.network

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {


    /**
     * okhttp配置
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * retrofit配置
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private fun getOkHttpClient(): OkHttpClient {
        //动态域名
        val builder = RetrofitUrlManager
            .getInstance()
            .with(OkHttpClient.Builder())
        // The subclass hook runs after this, so it can override the socket factory or add
        // interceptors on the same builder.
        builder.sslSocketFactory(getSslSocketFactory(), getX509TrustManager())
        return setHttpClientBuilder(builder).build()
    }

    /**
     * 获取https的证书
     * @return
     */
    private fun getSslSocketFactory(): SSLSocketFactory {
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // Null key managers means no client certificate is offered during the handshake.
        sslContext.init(null, arrayOf<TrustManager>(getX509TrustManager()), SecureRandom())
        return sslContext.socketFactory
    }


    /**
     * 使用系统默认的证书校验
     * @return
     */
    private fun getX509TrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default CA certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory yields no X509TrustManager.
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }


    /**
     * 获取对应的Service
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        // Retrofit rejects a baseUrl whose path does not end with a slash, throwing
        // IllegalArgumentException here.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build()
            .create(serviceClass)
    }

}
