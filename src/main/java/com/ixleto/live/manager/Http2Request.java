/*
 * Implements the downloader's request interface with two Retrofit services that share one OkHttp
 * client. A request whose Range header is exactly "bytes=0-" becomes a HEAD request, and its
 * response is mapped first. Any other request becomes a streaming GET. In both cases the response
 * is then flat-mapped into the Flowable that the downloader consumes. Calls are subscribed on the
 * RxJava IO scheduler.
 */
package com.ixleto.live.manager;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;
import download.DownloadRequest;

public final class Http2Request implements DownloadRequest {
    public static final Http2Request INSTANCE = new Http2Request();
    public static final StreamingApi streamingApi;
    public static final HeadRequestApi headRequestApi;

    static {
        // Both services take the client from the same Kotlin Lazy, so they share one OkHttpClient
        // instance and its connection pool.
        Lazy lazy = DownloadHttpClient.client;
        OkHttpClient okHttpClient = (OkHttpClient) lazy.getValue();
        RxJava2CallAdapterFactory rxJava2CallAdapterFactoryCreateWithScheduler = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(rxJava2CallAdapterFactoryCreateWithScheduler, "RxJava2CallAdapterFactor…cheduler(Schedulers.io())");
        GsonConverterFactory gsonConverterFactoryCreate = GsonConverterFactory.create();
        Intrinsics.checkExpressionValueIsNotNull(gsonConverterFactoryCreate, "GsonConverterFactory.create()");
        // Retrofit will not build without a base URL; each service call receives the request URL
        // as its own argument.
        streamingApi = new Retrofit.Builder().baseUrl("http://www.example.com").client(okHttpClient).addCallAdapterFactory(rxJava2CallAdapterFactoryCreateWithScheduler).addConverterFactory(gsonConverterFactoryCreate).build().create(StreamingApi.class);
        OkHttpClient okHttpClient2 = (OkHttpClient) lazy.getValue();
        RxJava2CallAdapterFactory rxJava2CallAdapterFactoryCreateWithScheduler2 = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(rxJava2CallAdapterFactoryCreateWithScheduler2, "RxJava2CallAdapterFactor…cheduler(Schedulers.io())");
        GsonConverterFactory gsonConverterFactoryCreate2 = GsonConverterFactory.create();
        Intrinsics.checkExpressionValueIsNotNull(gsonConverterFactoryCreate2, "GsonConverterFactory.create()");
        headRequestApi = new Retrofit.Builder().baseUrl("http://www.example.com").client(okHttpClient2).addCallAdapterFactory(rxJava2CallAdapterFactoryCreateWithScheduler2).addConverterFactory(gsonConverterFactoryCreate2).build().create(HeadRequestApi.class);
    }

    @Override // download.DownloadRequest
    public final Flowable get(String str, Map map) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(map, "headers");
        Flowable flowable;
        // Only the exact header value "bytes=0-" takes the HEAD path. A missing Range header or
        // any other range, such as "bytes=100-", uses the streaming GET.
        if (Intrinsics.areEqual("bytes=0-", map.get("Range"))) {
            Flowable headFlowable = headRequestApi.headUrl(str, map);
            Http2RequestGetMapper emptyMapper = Http2RequestGetMapper.INSTANCE;
            flowable = headFlowable.map(new ResponseMapper2(0, emptyMapper));
        } else {
            flowable = streamingApi.streamGet(str, map);
        }
        Http2RequestGetFlowMapper bodyMapper = Http2RequestGetFlowMapper.INSTANCE;
        // ResponseMapper2 with type 1 casts the mapper's result to a Flowable, which is what
        // flatMap requires here.
        Flowable flowableFlatMap = flowable.flatMap(new ResponseMapper2(1, bodyMapper));
        Intrinsics.checkNotNullExpressionValue(flowableFlatMap, "if (\"bytes=0-\" == header…          }\n            }");
        return flowableFlatMap;
    }
}
