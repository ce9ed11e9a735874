package com.example.ad_lib.sdk.bean

data class CustomAdConfig(
    // 描述
    var adDescription: String,
    // 标题
    var adTitle: String,
    // 应用Icon
    var appIconUrl: String,
    // 名称
    var appName: String,
    // 背景图
    var backgroundUrl: String,
    // 广告banner
    var bannerUrl: String,
    // 跳转的地址
    var deepLink: String,
    // 包名
    var packName: String,
    // 隐私政策
    var privacyUrl: String,
    // 评分
    var rating: Float,
    // 视频链接
    var videoUrl: String,
    var weight:Double,
    var minRam:Double,
    var maxRam:Double
)
