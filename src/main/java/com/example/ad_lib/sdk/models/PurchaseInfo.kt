package com.example.ad_lib.sdk.models

import com.android.billingclient.api.ProductDetails
import com.example.ad_lib.sdk.enums.SkuProductType

/** A bought (or pending) product as the host sees it. */
class PurchaseInfo(val skuProductType: SkuProductType, val product: String, val productInfo: ProductDetails?)
