package com.example.ad_lib.sdk.models

import com.android.billingclient.api.ProductDetails
import com.example.ad_lib.sdk.enums.SkuProductType

/** A product fetched from the store, as listed to the host by onProductsFetched. */
class ProductInfo(val skuProductType: SkuProductType, val product: String, val productDetails: ProductDetails)
