package com.example.ad_lib.sdk

import android.content.Context

/**
 * Whitelist check of the SDK: an entry of the whitelist passes when it names the host app (its package).
 */
object FoolTools {
    @JvmStatic
    fun isFool(context: Context, name: String): Boolean = context.packageName == name
}
