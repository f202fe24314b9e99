/*
 * Holds a VIP offer parsed from JSON by Gson, with each field bound to its JSON key, plus two
 * nullable styled-text fields whose Expose annotation opts them out of JSON when Gson honours it.
 */
package com.fensazo.bookkeeping.alitest.bean

import android.text.SpannableStringBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Price and amount stay as raw strings, so any formatting or arithmetic must parse them first.
 */
data class VipData(
    @SerializedName("publicVipTitle")
    val publicVipTitle: String,
    @SerializedName("publicVipMonthPrice")
    val publicVipMonthPrice: String,
    @SerializedName("publicVipContent")
    val publicVipContent: String,
    @SerializedName("publicVipAmout")
    val publicVipAmout: String,
    @SerializedName("publicVipList")
    val publicVipList: List<VipDataList>,
    @Expose(serialize = false, deserialize = false)
    var titleStr: SpannableStringBuilder? = null,
    @Expose(serialize = false, deserialize = false)
    var desStr: SpannableStringBuilder? = null
)
