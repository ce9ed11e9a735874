/*
 * Checks that Gson maps the SDK config JSON onto the config beans by their field names, that
 * writing and re-reading the object gives an equal copy, and that splash id rows parse as lists of
 * strings.
 */
package com.example.ad_lib.sdk.bean

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

// CORE-J34: the config asset model read and written by Gson (plain field names), remote id rows.
class SdkConfigGsonTest {
    /**
     * Default Gson with no naming policy, so the JSON keys must match the names the beans declare.
     */
    private val gson = GsonBuilder().create()

    @Test
    fun coreJ34_configRoundTrip() {
        val json = """{"isAppKey":"key","requestConfig":{"app_name":"game"},"ajConfig":{"token":"tok","key":[7]},
            "thConfig":{"app_id":"id","server_url":"url"},
            "gpConfig":{"isNeedPurchase":true,"license_key":"lic","consumableIds":[{"productId":"p1","dollar_price":"0.99"}],
            "nonConsumableIds":null,"subscribeIds":[],"adjust_event_key":"ev"},"fool":["com.host"]}"""
        val config = gson.fromJson(json, SDKConfig::class.java)
        assertEquals(
            SDKConfig(
                "key", RequestConfig("game"), AjConfig("tok", listOf(7L)), ThinkingConfig("id", "url"),
                GpConfig(true, "lic", listOf(ProduceBean("p1", "0.99")), null, emptyList(), "ev"), listOf("com.host")
            ),
            config
        )
        // Equality after the round trip holds because the beans compare by value, as the check
        // above also relies on.
        assertEquals(config, gson.fromJson(gson.toJson(config), SDKConfig::class.java))
    }

    @Test
    fun coreJ34_splashIdRows() {
        val rows = gson.fromJson("""[["1.5","a"]]""", SplashIdList::class.java)
        assertEquals(listOf(listOf("1.5", "a")), rows)
    }
}
