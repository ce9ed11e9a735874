package com.example.ad_lib.sdk.bean

/**
 * desc : 原生广告id对应的价格
 */
class NativeIdBean(var floorPrice: Float, var nativeId: String)
