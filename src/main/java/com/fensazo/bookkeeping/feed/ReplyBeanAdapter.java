/*
 * Lists feedback replies, each item marked as either the user's own reply (type 1) or a staff
 * reply (type 2). Both types use the same row layout; convert sets the name, the text and the
 * staff badge according to the type. It also hides the divider on the last row, and fills a
 * three-column image grid when the reply has images. Tapping an image opens the image viewer with
 * the tapped position and every image in that reply encoded as JSON.
 */
package com.fensazo.bookkeeping.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.ImagesVIewActivity;
import com.fensazo.bookkeeping.adapter.ImageSeeAdapter;

import java.util.List;

public class ReplyBeanAdapter extends BaseMultiItemQuickAdapter<ReplyBean, BaseViewHolder> {


    Context mcontext;
    public ReplyBeanAdapter(List<ReplyBean> data,Context content) {
        super(data);
        mcontext=content;
        // Both types share one layout, so the differences between them come only from the fields
        // set in convert.
        addItemType(2, R.layout.su_item_reply_left_layout);
        addItemType(1, R.layout.su_item_reply_left_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {


        // The last row hides its divider; every other row shows it, since rows are reused.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);


        } else {
            helper.setVisible(R.id.view_line, true);

        }
        switch (item.getItemType()) {

            case 1:

                // Type 1 is the user's own reply: hide the staff badge, label it "me" and prefix
                // the text.
                helper.setVisible(R.id.tv_kf,false);
                helper.setText(R.id.tv_name,"我");
                helper.setText(R.id.tv_context,"我回复客服:  "+item.getDescribe());

                break;

            case 2:
                                // Type 2 is a staff reply: show the badge and the staff name. Any
                                // other type leaves both fields as the recycled row had them.
                                helper.setVisible(R.id.tv_kf,true);
                                helper.setText(R.id.tv_name,item.getStaff());
                                helper.setText(R.id.tv_context,item.getDescribe());

                break;

            default:
                break;
        }
        helper.setText(R.id.tv_time,"回复时间:  "+item.getAddtime());

        // setGone with true shows the grid and with false removes it; a null or empty image list
        // hides it.
        if (item.getImg()!=null&&item.getImg().size()>0){
            helper.setGone(R.id.rc_img,true);
            // A new layout manager and adapter are built on every bind, so a reused row never
            // keeps the images of the reply it showed before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView rc_img = helper.getView(R.id.rc_img);
            rc_img.setLayoutManager(gridLayoutManager);
            ImageSeeAdapter imageSeeAdapter =new ImageSeeAdapter(item.getImg());
            rc_img.setAdapter(imageSeeAdapter);
            imageSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImagesVIewActivity.class);
                    intent.putExtra("pos",(int)position);

                    // The viewer gets every image in this reply as JSON, with the tapped index as
                    // the start position.
                    intent.putExtra("datas",new Gson().toJson(adapter.getData()));
                    mContext.startActivity(intent);
                }
            });
        }else{
            helper.setGone(R.id.rc_img,false);
        }
    }
}
