/*
 * Gson model for one equities entry, carrying only its redirect address.
 */
package com.fensazo.bookkeeping.alitest.bean

import com.google.gson.annotations.SerializedName

data class EquitiesItemData(
    @SerializedName("redirectUrl")
    val redirectUrl: String//跳转地址，非空为专享服务
)
