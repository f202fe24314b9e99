/*
 * Maps JSON keys "vipData" and "ryInit" into one VipData plus a string.
 */
package com.fensazo.bookkeeping.alitest.bean

import com.google.gson.annotations.SerializedName

data class VipExport(
    @SerializedName("vipData")
    val vipData: VipData,
    @SerializedName("ryInit")
    val ryInit: String
) {


}
