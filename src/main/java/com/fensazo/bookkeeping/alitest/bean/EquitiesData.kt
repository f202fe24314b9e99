/*
 * Gson model for a response whose equities array becomes a list of items.
 */
package com.fensazo.bookkeeping.alitest.bean

import com.google.gson.annotations.SerializedName

data class EquitiesData(
    @SerializedName("equities")
    val equities: List<EquitiesItemData>
)
