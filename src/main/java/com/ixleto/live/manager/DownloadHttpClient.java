/*
 * Holds one OkHttpClient, built under a lock on first access, so concurrent first callers share
 * it.
 */
package com.ixleto.live.manager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import okhttp3.OkHttpClient;

public abstract class DownloadHttpClient {
   public static final Lazy<OkHttpClient> client = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new OkHttpClient());
}
