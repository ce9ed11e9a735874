/*
 * Data class of two mutable strings. Both feed the generated equals and hashCode, so changing one
 * changes the hash.
 */
package com.example.ad_lib.sdk.bean

data class ThinkingConfig(
    var app_id: String,
    var server_url: String)
