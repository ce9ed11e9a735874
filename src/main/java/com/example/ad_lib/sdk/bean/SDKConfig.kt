/*
 * Groups the request, purchase and other sub-configs; thConfig and fool may be null.
 */
package com.example.ad_lib.sdk.bean

data class SDKConfig (
    var isAppKey: String,
    var requestConfig: RequestConfig,
    var ajConfig: AjConfig,
    var thConfig: ThinkingConfig?,
    var gpConfig: GpConfig,
    var fool:  List<String>?  // 数组
)
