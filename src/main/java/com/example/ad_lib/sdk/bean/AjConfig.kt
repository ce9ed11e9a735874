/*
 * Holds a token string and an optional, nullable list of Long keys.
 */
package com.example.ad_lib.sdk.bean

data class AjConfig(
    var token:String,
    var key: List<Long>?)
