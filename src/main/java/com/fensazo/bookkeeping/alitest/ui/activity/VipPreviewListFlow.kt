/*
 * Combines three flows into the list the preview screen shows, using the library's internal
 * combine, which the suppressions allow. Every combined emission builds [image resource, VipData,
 * 1.4f spacer, equities...], stores the protocol list on the activity and emits the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fensazo.bookkeeping.alitest.ui.activity

import com.fensazo.bookkeeping.R
import com.fensazo.bookkeeping.alitest.bean.VipData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class VipPreviewListFlow(
    private val flowArray: Array<out Flow<Any?>>,
    private val activity: VipPreviewEquitiesActivity
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        val t: suspend FlowCollector<List<Any>>.(Array<Any?>) -> Unit = {
            val list = ArrayList<Any>()
            //添加一个标题
            list.add(R.drawable.ic_vip_no_equities)
            //添加一个会员购买列表
            val publicVipList = it[0] as VipData
            activity.mSelectVip = publicVipList.publicVipList[0]
            activity.mSelectVip?.isSelect = true
            list.add(publicVipList)
            //添加一个固定间隔的分割线
            list.add(1.4f)
            //添加权益列表
            @Suppress("UNCHECKED_CAST")
            list.addAll(it[1] as List<Any>)
            @Suppress("UNCHECKED_CAST")
            activity.mListProtocol = it[2] as List<Nothing>
            emit(list)
        }
        // The slots are ordered by flowArray: index 0 must hold VipData, 1 the equity list and 2
        // the protocol list.
        collector.combineInternal(flowArray, { arrayOfNulls<Any>(flowArray.size) }, t)
    }
}
