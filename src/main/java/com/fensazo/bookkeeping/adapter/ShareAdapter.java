/*
 * Shows a list of share records, each with a nickname, an avatar loaded through GlideUtils and an
 * activation label.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.WechatShareBean;
import com.fensazo.bookkeeping.utils.GlideUtils;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<WechatShareBean, BaseViewHolder> {
    private Context mcontext;

    public ShareAdapter(Context mcontext, List<WechatShareBean> data) {
        super(R.layout.share_item, data);
        // The context is kept for loading avatars in convert.
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WechatShareBean item) {
        if (item != null){
            helper.setText(R.id.si_name,item.getWechat_nick());
            ImageView imageView = helper.getView(R.id.si_svatar);
            // GlideUtils gets the avatar address, the R.mipmap.zx_head_portrait drawable and the
            // target view.
            GlideUtils.showResPhotoError(mcontext,item.getWechat_head(),R.mipmap.zx_head_portrait,imageView);

            // Only state 1 shows "已激活"; every other value, including 0, shows "未激活".
            if (item.getState()  == 1){
                helper.setText(R.id.si_activation_state,"已激活");
            }else {
                helper.setText(R.id.si_activation_state,"未激活");
            }
        }
    }
}
