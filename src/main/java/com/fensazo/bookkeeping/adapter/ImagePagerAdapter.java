/*
 * Pages through ImageBean paths. Each page is a new zoomable PhotoView loaded by Glide with full
 * disk caching. instantiateItem returns the view itself as the page key, which isViewFromObject
 * compares by identity and destroyItem removes from the container. Because getItemPosition always
 * returns POSITION_NONE, notifyDataSetChanged rebuilds every page rather than reusing any.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.fensazo.bookkeeping.utils.GlideApp;

import java.util.List;

/**
 * 查看大图用
 */
public class ImagePagerAdapter extends PagerAdapter {
    
    private List<ImageBean> datas;
    private Context context;
    /**
     * This must be set before pages are created, because instantiateItem attaches the click
     * handler only to views built while the listener is non-null.
     */
    private OnItemClickListener listener;
    
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    public interface OnItemClickListener{
        void OnItemclick();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks for an item from it.
        return datas!=null?datas.size():0;
    }

    /**
     * 初始化一个界面，将数据与视图绑定
     * @param container pageritem的容器，来自ViewPager
     * @param position  item的位置索引
     * @return  返回代表该项item的view
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView iv = new PhotoView(context);
        if (listener != null) {
            iv.setOnClickListener(view -> {
                listener.OnItemclick();
            });
        }
        // DiskCacheStrategy.ALL caches both the source and the transformed image, so paging back
        // to an image avoids decoding its source again.
        GlideApp.with(context).load(datas.get(position).getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        // ViewPager expects the adapter to add the page to the container itself before returning
        // its key.
        container.addView(iv);
        return iv;
    }
    public ImagePagerAdapter(Context context, List<ImageBean> datas) {
        this.context = context;
        this.datas = datas;
    }
    /**
     * Gives the same count as getCount, including 0 for a null list.
     */
    public int getSize() {
        return datas!=null?datas.size():0;
    }

    /**
     * 销毁一个界面，将该移除的view从ViewPager中移除掉。
     * @param container  pageritem的容器，来自ViewPager
     * @param position   item的位置索引
     * @param object     生成item时返回的代表该项item的view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 返回POSITION_NONE，数据源更新时所有页面都会重新创建。
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 判断view和object是否来自同一页面。
     * @param view  要判断的view
     * @param object 生成view时的object
     * @return      判断view和object的对应关系。
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
}
