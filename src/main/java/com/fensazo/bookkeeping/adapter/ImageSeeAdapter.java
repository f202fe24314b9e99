/*
 * Shows each ImageBean in the image-choose row layout. The row's delete icon is hidden, and the
 * image path is passed to GlideUtils.showResPhotoError along with a fixed mipmap.
 */
package com.fensazo.bookkeeping.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.GlideUtils;

import java.util.List;

/**
 * 查看大图/小图适配器
 */
public class ImageSeeAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public ImageSeeAdapter(List<ImageBean> data) {
        super(R.layout.su_item_image_choose_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // Hidden on every bind, so a recycled row never shows the delete icon.
        helper.setVisible(R.id.iv_del,false);
        GlideUtils.showResPhotoError(mContext,item.getPath(),R.mipmap.zx_head_portrait,(ImageView) helper.getView(R.id.iv));
    }
}
