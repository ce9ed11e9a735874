/*
 * Links a package name to a Double weight; neither is nullable.
 */
package com.example.ad_lib.sdk.bean

data class PromotionBean (
    // 权重
    var weight: Double,
    // 包名
    var packName: String,
)
