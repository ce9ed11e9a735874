package com.example.ad_lib.sdk.bean

/**
 * Use: 业务广告类配置文件
 */
data class AdConfigBean(
    var name:String,
    var type:String,
    var business:String,
    var adPosition:String)
