/*
 * Returns this app's PackageInfo, queried with no extra flags, on every call.
 */
package com.ixleto.live.common

object AppPackageInfoProvider : Function0<android.content.pm.PackageInfo> {
    override fun invoke() = AppConfig.mApplication.packageManager.getPackageInfo(
        AppConfig.mApplication.packageName,
        0
    )
}
