/*
 * Carries only the project name, as a required mutable string.
 */
package com.example.ad_lib.sdk.bean

data class RequestConfig (
    // 项目名
    var app_name: String,
)
