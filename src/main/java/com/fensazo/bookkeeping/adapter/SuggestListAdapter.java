/*
 * Binds one feedback ticket per row. It shows the time, a status label mapped from the numeric
 * status, the type with a "类型：" prefix, the title and the description.
 */
package com.fensazo.bookkeeping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.fensazo.bookkeeping.R;

import java.util.List;

public class SuggestListAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {
    public SuggestListAdapter(List<ServiceItemBean> data) {
        super(R.layout.su_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(R.id.tv_time, item.getAddtime());
        int status = item.getStatus(); //2-已回复  99-已解决  其余-待回复
        // The preset label also covers every status value the switch does not list. So only 2 and
        // 99 change it, and 0 and 1 leave it as "待回复".
        String str = "待回复";
        switch (status) {
            case 0:
            case 1:
                str = "待回复";
                break;
            case 2:
                str = "已回复";
                break;
            case 99:
                str = "已解决";
                break;
        }
        helper.setText(R.id.tv_state, str);

        helper.setText(R.id.tv_type, "类型：" + item.getType());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescribe());

    }
}
