package com.example.ad_lib.sdk.enums

/** Where [com.example.ad_lib.sdk.WCommercialSDK.shareMessage] sends the content. */
enum class ShareMethod {
    Type_Messenger, Type_WhatsApp, Type_FaceBook, Type_Twitter, Type_System
}
