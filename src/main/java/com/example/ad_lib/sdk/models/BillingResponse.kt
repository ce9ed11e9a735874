package com.example.ad_lib.sdk.models

import com.example.ad_lib.sdk.enums.ErrorType

/** A billing failure as PurchaseFailHandler reports it. */
class BillingResponse(val errorType: ErrorType, val responseCode: Int, val debugMessage: String)
