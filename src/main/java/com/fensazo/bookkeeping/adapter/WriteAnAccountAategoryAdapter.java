/*
 * Shows the account categories as a pickable list while an entry is being written, with an extra
 * "add" item at the end that opens category management. setAllData copies the caller's list and
 * appends a sentinel bean with id -100. onBindViewHolder tells that sentinel apart by its id and
 * draws every other row in the theme color if its position equals mPosition, or in gray if not. A
 * click restyles the old and new rows directly through the RecyclerView, then updates mPosition
 * and categoryName and passes the name to the registered listener. Icons come from the
 * application's shared map, looked up first by name, then by avatar, then falling back to s_5.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.CategoryManagementActivity;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CategoryBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WriteAnAccountAategoryAdapter extends RecyclerView.Adapter<WriteAnAccountAategoryAdapter.ViewHolder> {
    /**
     * Adapter index of the highlighted row; with the default 0 the first category starts out
     * selected.
     */
    private int mPosition = 0;      // 当前选中的位置


    private List<CategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Replaced in the constructor by the application's map, whose keys are category names or
     * avatar strings and whose values are drawable resource ids.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();
    private int light_gray;
    private int themeColor;
    private Context context;
    /**
     * Written whenever the selected row is bound or a new row is clicked, so it holds the most
     * recently bound or clicked selection.
     */
    private String categoryName;
    /**
     * Marks the appended add item; a real category with this id would be drawn and handled as the
     * add button.
     */
    private static final int default_added_id = -100;

    //获的被选中的分类名称
    public String getCategoryName() {
        // Returns an empty string instead of null, so callers never need a null check.
        if (categoryName == null) {
            return "";
        }
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        if (categoryName == null) {
            categoryName = "";
        }
        this.categoryName = categoryName;
    }

    /**
     * Has no bounds check. A position at or past the add item leaves every category gray. The full
     * rebind lets the newly matching row refresh categoryName.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    private RecyclerView recyclerView;

    public WriteAnAccountAategoryAdapter(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
        light_gray = context.getResources().getColor(R.color.light_gray);
        // Parsed only once, so a theme color changed later shows only in a new adapter; an
        // unparseable string makes Color.parseColor throw IllegalArgumentException.
        themeColor = Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor());
        hashMap = MyApplication.getInstance().getHashMap();
    }

    public void setAllData(List<CategoryBean> categoryBeans) {
        this.categoryBeans.clear();
        // Copies the list so that later changes to the caller's list do not alter the rows.
        this.categoryBeans = new ArrayList<>(categoryBeans);
        // Compares against the caller's size before the sentinel is added; for example, with 3
        // categories and mPosition 3, it resets to 0 because index 3 will be the add item.
        if (this.mPosition >= categoryBeans.size()) {
            this.mPosition = 0;
        }
        CategoryBean addCategoryBean = new CategoryBean();
        addCategoryBean.setCategory_name("添加");
        addCategoryBean.setCategory_id(default_added_id);
        // Appended last, so getItemCount is the category count plus one.
        this.categoryBeans.add(addCategoryBean);
        notifyDataSetChanged();
    }

    @Override
    public WriteAnAccountAategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.write_account_aategory_item, parent, false);
        return new WriteAnAccountAategoryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final WriteAnAccountAategoryAdapter.ViewHolder holder, final int position) {
        final CategoryBean categoryBean = categoryBeans.get(position);
        if (categoryBean != null) {
            if (categoryBean.getCategory_id() == default_added_id) {
                // The background casts here and below need the item layout's background to be a
                // GradientDrawable, or they throw ClassCastException.
                holder.writeAccountAategoryItemCiv.setImageDrawable(context.getResources().getDrawable(R.mipmap.category_add));
                holder.writeAccountAategoryItemName.setText("添加");
                //设置ImageView颜色
                holder.writeAccountAategoryItemCiv.setColorFilter(null);
                ((GradientDrawable) holder.writeAccountAategoryItemCiv.getBackground()).setColor(context.getResources().getColor(R.color.light_gray));
            } else {

                if (mPosition == position) {
                    // Refreshes the selected name during binding, so getCategoryName matches the
                    // highlight once this row has been bound.
                    categoryName = categoryBean.getCategory_name();

                    ((GradientDrawable) holder.writeAccountAategoryItemCiv.getBackground()).setColor(themeColor);
                    //设置ImageView颜色
                    holder.writeAccountAategoryItemCiv.setColorFilter(Color.WHITE);
                    holder.writeAccountAategoryItemName.setTextColor(themeColor);
                } else {
                    ((GradientDrawable) holder.writeAccountAategoryItemCiv.getBackground()).setColor(context.getResources().getColor(R.color.light_gray));
                    //设置ImageView颜色
                    holder.writeAccountAategoryItemCiv.setColorFilter(Color.BLACK);
                    holder.writeAccountAategoryItemName.setTextColor(Color.BLACK);
                }
                // Called after the colors are set; it sets the label and icon, and returns early
                // on an empty name.
                setPictureAndName(categoryBean, holder.writeAccountAategoryItemCiv, holder.writeAccountAategoryItemName);
            }
        }


        // The listener captures the bind-time position, which stays correct only because data
        // changes trigger a full rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryBean.getCategory_id() == default_added_id) {
                    Intent intent = new Intent(context, CategoryManagementActivity.class);
                    context.startActivity(intent);
                } else {
                    if (mPosition != position) {

                        // 旧选中项可见时直接改样式，否则刷新该项
                        WriteAnAccountAategoryAdapter.ViewHolder oldholder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                        if (oldholder != null) {
                            ((GradientDrawable) oldholder.writeAccountAategoryItemCiv.getBackground()).setColor(context.getResources().getColor(R.color.light_gray));
                            //设置ImageView颜色
                            oldholder.writeAccountAategoryItemCiv.setColorFilter(Color.BLACK);
                            oldholder.writeAccountAategoryItemName.setTextColor(Color.BLACK);
                        } else {
                            notifyItemChanged(mPosition);
                        }

                        // Updated before the new row is styled, so any later rebind of the clicked
                        // row keeps its highlight.
                        mPosition = position;


                        // The clicked row is on screen, so it is looked up again by the new
                        // mPosition.
                        WriteAnAccountAategoryAdapter.ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                        ((GradientDrawable) holder.writeAccountAategoryItemCiv.getBackground()).setColor(themeColor);
                        //设置ImageView颜色
                        holder.writeAccountAategoryItemCiv.setColorFilter(Color.WHITE);
                        holder.writeAccountAategoryItemName.setTextColor(themeColor);

                        //点击后把选中的类型名称回调给调用者
                        categoryName = categoryBean.getCategory_name();
                        // Fires only when the selection changes; clicking the row that is already
                        // selected does nothing.
                        if (mDeleteClickListener != null) {
                            mDeleteClickListener.onSelectedClick(categoryName);
                        }
                    }
                }
            }
        });

    }

    private void setPictureAndName(final CategoryBean categoryBean, ImageView itemCit, TextView itemName) {

        String category_name = categoryBean.getCategory_name();
        // An empty name leaves both the text and the icon untouched.
        if (TextUtils.isEmpty(category_name)) return;

        itemName.setText(category_name);

        String category_avatar = categoryBean.getCategory_avatar();

        Drawable s_5 = context.getResources().getDrawable(R.mipmap.s_5);

        // With no map, every category gets the s_5 fallback icon.
        if (hashMap == null || hashMap.isEmpty()) {
            itemCit.setImageDrawable(s_5);
            return;
        }
        //获的分类名称所对应的图片id
        Integer integer = hashMap.get(category_name);

        if (integer != null) {
            itemCit.setImageDrawable(context.getResources().getDrawable(integer));
        } else {
            if (TextUtils.isEmpty(category_avatar)) {
                itemCit.setImageDrawable(s_5);
                return;
            }

            Integer integer1 = hashMap.get(category_avatar);
            if (integer1 != null) {
                itemCit.setImageDrawable(context.getResources().getDrawable(integer1));
            } else {
                itemCit.setImageDrawable(s_5);

            }
        }


    }

    @Override
    public int getItemCount() {
        return categoryBeans.size();
    }

    /**
     * Caches the icon and label views once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView writeAccountAategoryItemCiv;
        private TextView writeAccountAategoryItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            writeAccountAategoryItemCiv = (ImageView) itemView.findViewById(R.id.write_account_aategory_item_civ);
            writeAccountAategoryItemName = (TextView) itemView.findViewById(R.id.write_account_aategory_item_name);
        }
    }

    // 选中分类的点击回调
    private OnSelectedClickLister mDeleteClickListener;

    /**
     * 设置选中分类的回调
     */
    public void setOnSelectedClickListener(OnSelectedClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }


    /**
     * Receives the category name each time a different category is selected.
     */
    public interface OnSelectedClickLister {
        void onSelectedClick(String categoryName);
    }


}
