/*
 * Carries one plan row with title, price and remarks, named for JSON by Gson, plus display-only
 * priceStr and isSelect. It moves between Android components as a Parcel, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.fensazo.bookkeeping.alitest.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VipDataList(
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("remarks")
    val remarks: String,
    @Expose(serialize = false, deserialize = false)
    var priceStr: SpannableStringBuilder? = null,
    @Expose(serialize = false, deserialize = false)
    var isSelect: Boolean = false,
) : Parcelable {

    /**
     * Null strings read back as empty; priceStr is never written, so it always returns as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        null,
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(remarks)
        // Written last as 1 or 0; any nonzero byte reads back as true.
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipDataList> {
        override fun createFromParcel(parcel: Parcel): VipDataList {
            return VipDataList(parcel)
        }

        override fun newArray(size: Int): Array<VipDataList?> {
            return arrayOfNulls(size)
        }
    }

}
