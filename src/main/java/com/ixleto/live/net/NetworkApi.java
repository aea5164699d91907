/*
 * Configures the OkHttp client and Retrofit builder that the shared base network class hands in.
 * Three interceptors are added in a fixed order, each call is capped at 15 seconds, a dedicated
 * dispatcher limits how many calls run at once, and bodies are converted with Moshi. Both
 * overrides change the given builder in place and return that same instance.
 */
package com.ixleto.live.net;

import com.ixleto.live.common.network.BaseNetworkApi;
import com.ixleto.live.common.network.interceptor.CommonParamsInterceptor;
import com.ixleto.live.common.network.interceptor.HttpLoggingInterceptor;
import com.ixleto.live.common.network.interceptor.ResponseInterceptor;
import com.ixleto.live.common.util.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkApi extends BaseNetworkApi {
    /** The one instance, which every service is built with. */
    public static final NetworkApi INSTANCE = new NetworkApi();

    @Override 
    public OkHttpClient.Builder setHttpClientBuilder(OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        final CommonParamsInterceptor interceptor = new CommonParamsInterceptor();
        // Interceptors run in the order added, so the first one sees each request before the
        // others and the last one added sees each response first.
        builder.addInterceptor(interceptor);
        builder.addInterceptor(new HttpLoggingInterceptor(kotlin.coroutines.BuildSettings.debug));
        builder.addInterceptor(new ResponseInterceptor());
        final long timeout = 15;
        TimeUnit unit = TimeUnit.SECONDS;
        // The timeout is 15 seconds for the whole call.
        builder.callTimeout(timeout, unit);
        final Dispatcher dispatcher = new Dispatcher();
        // A new Dispatcher keeps OkHttp's default per-host limit. Only the total cap changes, and
        // calls beyond 32 wait in its queue.
        dispatcher.setMaxRequests(32);
        builder.dispatcher(dispatcher);
        return builder;
    }

    @Override 
    public Retrofit.Builder setRetrofitBuilder(Retrofit.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        final MoshiConverterFactory factory = MoshiConverterFactory.create(JsonUtils.moshi);
        builder.addConverterFactory(factory);
        return builder;
    }
}
