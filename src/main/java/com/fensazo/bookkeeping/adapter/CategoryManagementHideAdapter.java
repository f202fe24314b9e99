/*
 * Binds category records to draggable rows, each showing the name, a clickable action icon set to
 * a fixed mipmap, and a marker shown only for custom categories. The row icon is resolved from the
 * application-wide map in three steps: by category name first, then by avatar key, then a fixed
 * fallback mipmap.
 */
package com.fensazo.bookkeeping.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CategoryBean;

import java.util.HashMap;
import java.util.List;

/**
 * 分类管理隐藏适配器
 */
public class CategoryManagementHideAdapter extends BaseItemDraggableAdapter<CategoryBean, BaseViewHolder> {
    private HashMap<String, Integer> hashMap = new HashMap<>();

    public CategoryManagementHideAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
        hashMap = MyApplication.getInstance().getHashMap();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        if (item != null) {
            // Registering cm_gn as a child click lets the owning screen handle taps on the action
            // icon through the adapter's child-click listener.
            helper.setText(R.id.cm_category_remarks, item.getCategory_name())
                    .addOnClickListener(R.id.cm_gn)
                    .setImageResource(R.id.cm_gn, R.mipmap.cm_jian)
                    .setVisible(R.id.cm_customize, item.isCategory_customize());
            // Both lookups are null-checked before unboxing, since getDrawable takes an int
            // resource id.
            Integer integer = hashMap.get(item.getCategory_name());
            if (integer != null) {
                helper.setImageDrawable(R.id.cm_circle_image,mContext.getResources().getDrawable(integer));
            } else {
                // This runs only when the name has no entry. For example, a custom category whose
                // name is unknown still gets its icon if its avatar key is in the map.
                String category_avatar = item.getCategory_avatar();
                Integer integer1 = hashMap.get(category_avatar);
                if (integer1 != null) {
                    helper.setImageDrawable(R.id.cm_circle_image,mContext.getResources().getDrawable(integer1));
                } else {
                    helper.setImageDrawable(R.id.cm_circle_image,mContext.getResources().getDrawable(R.mipmap.s_5));
                }
            }
        }
    }
}
