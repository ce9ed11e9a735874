/*
 * Holds privacy notice text and a nullable, mutable list of custom ad entries.
 */
package com.example.ad_lib.sdk.bean

data class CustomConfig(
    // 隐私政策提示文案
    var adPrivacy: String,
    // 广告列表
    var adCustomList: MutableList<CustomAdConfig>?
)
