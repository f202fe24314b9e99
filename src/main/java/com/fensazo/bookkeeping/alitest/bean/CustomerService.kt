/*
 * Holds customer-service settings that Gson fills from the JSON keys in the annotations, and is
 * Parcelable so it can travel in an Intent or Bundle. All six fields are nullable strings. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, because parcel
 * values are read back by position.
 */
package com.fensazo.bookkeeping.alitest.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerService(
        @SerializedName("hasDeductOrder")
        val hasDeductOrder: String?,//是否有扣款订单
        @SerializedName("color")
        val color: String?,
        @SerializedName("showBtn")
        val showBtn: String?,
        @SerializedName("onlineStaffNumber")
        val onlineStaffNumber: String?,//在线客服人数
        @SerializedName("onlineStaffUrl")
        val onlineStaffUrl: String?,//在线客服地址
        @SerializedName("ryInit")
        val ryInit: String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, so a new field must be added
     * at the same position in both.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hasDeductOrder)
        parcel.writeString(color)
        parcel.writeString(showBtn)
        parcel.writeString(onlineStaffNumber)
        parcel.writeString(onlineStaffUrl)
        parcel.writeString(ryInit)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService {
            return CustomerService(parcel)
        }

        override fun newArray(size: Int): Array<CustomerService?> {
            return arrayOfNulls(size)
        }
    }
}
