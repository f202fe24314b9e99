/*
 * Drops the emitted list and only calls the activity's notifyBottom for each emission.
 */
package com.fensazo.bookkeeping.alitest.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class VipPreviewBottomCollector(private val activity: VipPreviewEquitiesActivity) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        activity.notifyBottom()
    }

}
