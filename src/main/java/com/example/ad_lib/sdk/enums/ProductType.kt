package com.example.ad_lib.sdk.enums

/** Store product kind of a purchase list handed to onPurchasedProductsFetched. */
enum class ProductType {
    INAPP, SUBS
}
