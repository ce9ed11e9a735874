package com.example.ad_lib.sdk.enums

/** How the SDK treats a product: consumed after purchase, kept, or subscribed. */
enum class SkuProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
