package com.example.ad_lib.sdk.bean

data class FaceBookInfo(
    // id
    var id: String,
    // 名称
    var name: String,
    // 头像
    var avatarUrl: String
)
