package com.example.ad_lib.sdk.bean

/**
 * Use: 业务类配置文件
 */
data class BusinessBean(
    var name:String,
    var appKey:String="")
