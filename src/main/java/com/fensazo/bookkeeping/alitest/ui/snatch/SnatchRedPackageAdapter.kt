/*
 * Binds each integer item to a red-package image. An item of 0 shows the already-taken drawable
 * and disables the row. Any other value shows the available drawable and enables it.
 */
package com.fensazo.bookkeeping.alitest.ui.snatch

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensazo.bookkeeping.R

class SnatchRedPackageAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_snatch_red_package) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.iv_image).apply {
            if (item == 0) {
                Glide.with(this).load(R.drawable.red_package_get_yeat).into(this)
                // Rows are recycled, so the enabled state is set in both branches to keep a reused
                // row from keeping the wrong state.
                holder.itemView.isEnabled = false
            } else {
                Glide.with(this).load(R.drawable.red_package_can_get).into(this)
                holder.itemView.isEnabled = true
            }
        }
    }
}
