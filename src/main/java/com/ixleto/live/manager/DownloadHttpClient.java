package com.ixleto.live.manager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DownloadHttpClient {
   /**
    * One shared client, created on first use under a lock.
    */
   public static final Lazy client$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DownloadOkHttpUtils$client$2.a);
}
