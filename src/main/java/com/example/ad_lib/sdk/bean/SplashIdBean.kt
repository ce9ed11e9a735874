package com.example.ad_lib.sdk.bean

/**
 * desc : 开屏广告id对应的价格
 */
class SplashIdBean(var floorPrice: Float, var splashId: String)
