/*
 * Gson model for red-packet state. Every value, including the count and the times, arrives as a
 * string that callers must parse. Only the type and the title are declared nullable.
 */
package com.fensazo.bookkeeping.alitest.bean

import com.google.gson.annotations.SerializedName

data class RedPackageInfo(
    @SerializedName("djsTime")
    val djsTime: String,//开团倒计时
    @SerializedName("count")
    val count: String,//可用次数
    @SerializedName("publicRedpackTime")
    val publicRedpackTime: String,//红包开团等待时间
    @SerializedName("publicRedpackNum")
    val publicRedpackNum: String,//抢红包人员情况
    @SerializedName("publicRedpackType")
    val publicRedpackType: String?,//红包状态
    @SerializedName("publicVipRedpacketTitle")
    val publicVipRedpacketTitle: String?,
    @SerializedName("ryInit")
    val ryInit: String
)
