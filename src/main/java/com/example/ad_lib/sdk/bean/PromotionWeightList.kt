package com.example.ad_lib.sdk.bean

/**
 * Remote config rows of two texts each ([price or weight, id or package]), as read by Gson.
 */
class PromotionWeightList : ArrayList<List<String>>()
