/*
 * Extension that asks the package manager for this app's own icon drawable.
 */
package com.fensazo.bookkeeping.alitest.utils

import android.content.Context
import android.graphics.drawable.Drawable

object AppUtils {
    /**
     * 应用图标
     */
    fun Context.getIcon(): Drawable? = packageManager.getApplicationIcon(applicationInfo)
}
