package com.ixleto.live.net;

import checks.NullChecks;

import com.ixleto.live.common.network.BaseNetworkApi;
import com.ixleto.live.common.network.interceptor.CommonParamsInterceptor;
import com.ixleto.live.common.network.interceptor.HttpLoggingInterceptor;
import com.ixleto.live.common.network.interceptor.ResponseInterceptor;
import com.ixleto.live.common.util.JsonUtils;

import kotlin.c;
import kotlin.d_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Network client setup: adds shared interceptors, a 15 second timeout and a 32-request dispatcher
 * limit, and decodes responses with the shared Moshi instance.
 */
public final class NetworkApi extends BaseNetworkApi {
    public static final NetworkApi$Companion companion = new NetworkApi$Companion(null);
    public static final c apiLazy = d_2.c(NetworkApi$Companion$INSTANCE$2.INSTANCE);

    @Override 
    public OkHttpClient.Builder setHttpClientBuilder(OkHttpClient.Builder builder) {
        NullChecks.checkParameterNotNull(builder, "builder");
        final CommonParamsInterceptor interceptor = new CommonParamsInterceptor();
        // The interceptors are added in this order, so common parameters are attached before
        // logging and response handling see the call.
        final ArrayList interceptors = builder.c;
        interceptors.add(interceptor);
        interceptors.add(new HttpLoggingInterceptor(kotlin.coroutines.d_2.t));
        interceptors.add(new ResponseInterceptor());
        final long timeout = 15;
        TimeUnit unit = TimeUnit.SECONDS;
        NullChecks.checkParameterNotNull(unit, "unit");
        // The timeout is 15 seconds, turned into milliseconds by the helper before it is stored on
        // the builder.
        builder.x = Util.c(timeout, unit);
        final Dispatcher dispatcher = new Dispatcher();
        // No more than 32 requests run at once; further calls wait in the dispatcher queue.
        dispatcher.g(32);
        builder.a = dispatcher;
        return builder;
    }

    @Override 
    public Retrofit.Builder setRetrofitBuilder(Retrofit.Builder builder) {
        NullChecks.checkParameterNotNull(builder, "builder");
        // Uses the shared Moshi instance so request and response models decode with the same
        // adapters as the rest of the app.
        final MoshiConverterFactory factory = MoshiConverterFactory.create(JsonUtils.moshi);
        builder.addConverterFactory(factory);
        return builder;
    }
}
