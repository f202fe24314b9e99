/*
 * Lets the user manage income and expenditure categories: reorder the shown ones by dragging, hide
 * or delete them, restore hidden ones and add new ones. Two adapters show the shown and hidden
 * categories for the current account_type. Each list is filled from CategoryUtils by
 * setRecyclerViewData. Every change (drag end, remove, restore, add, tab switch) first writes to
 * the database through CategoryUtils and then calls setRecyclerViewData to read the lists back.
 * setAdapter must run before any reload, because the reload calls setNewData on both adapters.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.CategoryManagementAdapter;
import com.fensazo.bookkeeping.adapter.CategoryManagementHideAdapter;
import com.fensazo.bookkeeping.adapter.EditTitleAdapter;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CategoryBean;
import com.fensazo.bookkeeping.bean.EditTitleBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.CategoryUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理
 */
public class CategoryManagementActivity extends BaseActivity {

    @BindView(R.id.category_management_iv_return)
    ImageView categoryManagementIvReturn;
    @BindView(R.id.category_management_carry_out)
    TextView categoryManagementCarryOut;
    @BindView(R.id.category_management_title)
    RelativeLayout categoryManagementTitle;
    @BindView(R.id.category_management_expenditure)
    TextView categoryManagementExpenditure;
    @BindView(R.id.category_management_income)
    TextView categoryManagementIncome;
    @BindView(R.id.category_management_ll)
    LinearLayout categoryManagementLl;
    @BindView(R.id.category_management_recyclerview)
    RecyclerView categoryManagementRecyclerview;
    @BindView(R.id.category_management_vi)
    View categoryManagementVi;
    @BindView(R.id.category_management_add_category)
    TextView categoryManagementAddCategory;
    @BindView(R.id.category_management_ll_hide)
    LinearLayout categoryManagementLlHide;
    @BindView(R.id.category_management_hide)
    RecyclerView categoryManagementHide;
    /**
     * Adapter for the draggable list of shown categories; it is created once in setAdapter and fed
     * new lists by setRecyclerViewData.
     */
    private CategoryManagementAdapter categoryManagementAdapter;
    /**
     * List of shown categories that the drag and click handlers index by adapter position. Each
     * reload replaces it with a fresh query result and hands that same object to the adapter.
     */
    private List<CategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Hidden categories for the current account_type; like categoryBeans, it is replaced on each
     * reload and shared with the hidden-list adapter.
     */
    private List<CategoryBean> categoryHideBeans = new ArrayList<>();

    private int account_type = 0;//0：支出  1：收入
    private CategoryManagementHideAdapter categoryManagementhideAdapter;
    /**
     * Holds the hidden category most recently restored from the hidden list.
     */
    private CategoryBean categoryHideBean = new CategoryBean();

    /**
     * Binds the views, builds both adapters, then loads both lists; the adapters must exist before
     * setRecyclerViewData(3) uses them.
     */
    @Override
    protected void init() {
        setContentView(R.layout.activity_category_management);
        ButterKnife.bind(this);
        setAdapter();
        setRecyclerViewData(3);
    }

    /**
     * Applies the theme colour string to the title bar, the income tab text and the tab frame
     * border. Color.parseColor throws on a malformed string. isLight chooses dark or light title
     * controls so they stay readable on that background.
     */
    @Override
    protected void setStatusColor(boolean isLight, String themeColor) {
        setSlidr();
        categoryManagementTitle.setBackgroundColor(Color.parseColor(themeColor));
        categoryManagementIncome.setTextColor(Color.parseColor(themeColor));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(Utils.dipToPx(this, 4));
        gradientDrawable.setStroke(Utils.dipToPx(this, 2), Color.parseColor(themeColor));
        // Fully transparent fill, so the rounded frame shows only its 2dp theme-coloured stroke.
        gradientDrawable.setColor(Color.parseColor("#00000000"));
        categoryManagementLl.setBackgroundDrawable(gradientDrawable);
        if (isLight) {
            categoryManagementCarryOut.setTextColor(getResources().getColor(R.color.black));
            categoryManagementIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            categoryManagementCarryOut.setTextColor(getResources().getColor(R.color.white));
            categoryManagementIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * Modal add-category dialog. Because it is not cancelable, only its two buttons close it.
     */
    private void showFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_category_view, null);
        builder.setView(inflate);
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();

        EditText linkEdit = inflate.findViewById(R.id.add_category_link);
        CircleImageView avatar = inflate.findViewById(R.id.add_category_avatar);

        inflate.findViewById(R.id.add_category_cancel).setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
            dialog.dismiss();
        });
        inflate.findViewById(R.id.add_category_submit).setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
            String s = linkEdit.getText().toString();
            // An empty name, or one that already exists, returns without dismissing, so the dialog
            // stays open for correction. A name of only spaces is not empty to TextUtils.isEmpty
            // and is passed on.
            if (TextUtils.isEmpty(s)) {
                toast("名字不能为空");
                return;
            } else {
                boolean whetherQueryAlreadyExists = CategoryUtils.whetherQueryAlreadyExists(s);
                if (whetherQueryAlreadyExists) {//已存在此类别
                    toast("已存在此类别，无需新增");
                    return;
                } else {
                    // Creates the category under the current tab's account_type. On success, both
                    // lists are reloaded so the new entry appears.
                    boolean category = CategoryUtils.newCategory(s, account_type, 0, true);
                    if (category) {
                        toast("新增成功");
                        setRecyclerViewData(3);//新增了一个类别
                    }
                }
            }
            // Reached after any insert attempt, so the dialog closes even when newCategory returns
            // false and no toast is shown.
            dialog.dismiss();
        });
    }

    /**
     * Opens a full-screen popup for adding a category. The user picks an icon from a five-column
     * grid and types a name; confirming checks the name and inserts it with the chosen icon name.
     */
    private void editTitle() {
        ViewGroup contentView = findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        View view = View.inflate(this, R.layout.edit_title_popwindow, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        
        CardView chuo = view.findViewById(R.id.etp_chuo);
        CardView dui = view.findViewById(R.id.etp_duei);
        ImageView avatar = view.findViewById(R.id.etp_category_avatar);
        EditText linkEdit = view.findViewById(R.id.etp_category_link);
        RecyclerView recyclerView = view.findViewById(R.id.etp_recycler);

        // One-element array so the grid click lambda can change the chosen icon name. It stays
        // "其他" when no icon is tapped.
        final String[] imgName = {"其他"};

        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        EditTitleAdapter adapter = new EditTitleAdapter(R.layout.edit_title_item, MyApplication.getInstance().getEditTitleBean());
        recyclerView.setAdapter(adapter);

        // The popup is sized to the whole display and anchored at the bottom. Because it is
        // focusable, the EditText can receive keyboard input.
        PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Translucent dark background that dims the activity behind the full-screen popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        chuo.setOnClickListener(view13 -> {
            ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
            popupWindow.dismiss();
        });
        dui.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
            // Same checks as the dialog flow: an empty or duplicate name leaves the popup open,
            // and a successful insert reloads both lists.
            String s = linkEdit.getText().toString();
            if (TextUtils.isEmpty(s)) {
                toast("名字不能为空");
                return;
            } else {
                boolean whetherQueryAlreadyExists = CategoryUtils.whetherQueryAlreadyExists(s);
                if (whetherQueryAlreadyExists) {//已存在此类别
                    toast("已存在此类别，无需新增");
                    return;
                } else {
                    // Unlike the dialog flow, this also stores imgName[0], the name of the icon
                    // last tapped in the grid.
                    boolean category = CategoryUtils.newCategory(s, account_type, 0, true, imgName[0]);
                    if (category) {
                        toast("新增成功");
                        setRecyclerViewData(3);//新增了一个类别
                    }
                }
            }
            // Closes the popup after any insert attempt, whether or not it succeeded.
            popupWindow.dismiss();
        });

        // Tapping a grid cell previews its drawable in the avatar view and records its name for
        // the insert.
        adapter.setOnItemClickListener((adapter1, view12, position) -> {
            List<EditTitleBean> data = adapter1.getData();
            EditTitleBean editTitleBean = data.get(position);
            avatar.setImageDrawable(getResources().getDrawable(editTitleBean.getImg()));
            imgName[0] = editTitleBean.getName();
        });
    }

    /**
     * 1:用户类别 2:隐藏 其他:全部
     */
    private void setRecyclerViewData(int i) {
        // Mode 1 reloads only the shown list (after a drag or a restore). Mode 2 reloads only the
        // hidden list (after hiding or deleting). Any other value, 3 by convention here, reloads
        // both (at start, on a tab switch, after an add).
        switch (i) {
            case 1: {//重置用户类别
                // Clears the list the adapter currently holds before the fresh query result
                // replaces it. The second query argument 0 selects shown categories, matching the
                // display status set by modifyDisplayStatus.
                categoryBeans.clear();
                categoryBeans = CategoryUtils.getCategoryBeanList(account_type, 0);
                categoryManagementAdapter.setNewData(categoryBeans);
                break;
            }
            case 2: {//重置隐藏栏数据
                categoryHideBeans.clear();

                categoryHideBeans = CategoryUtils.getCategoryBeanList(account_type, 1);
                categoryManagementhideAdapter.setNewData(categoryHideBeans);

                // The hidden section header and list are shown only when at least one hidden
                // category exists. A null or empty result collapses both with GONE.
                if (categoryHideBeans != null && categoryHideBeans.size() > 0) {
                    categoryManagementLlHide.setVisibility(View.VISIBLE);
                    categoryManagementHide.setVisibility(View.VISIBLE);
                } else {
                    categoryManagementLlHide.setVisibility(View.GONE);
                    categoryManagementHide.setVisibility(View.GONE);
                }
                break;
            }
            // Full reload: the same steps as modes 1 and 2, one after the other, using display
            // status 0 for shown categories and 1 for hidden ones.
            default: {
                categoryBeans.clear();
                categoryBeans = CategoryUtils.getCategoryBeanList(account_type, 0);
                categoryManagementAdapter.setNewData(categoryBeans);

                categoryHideBeans.clear();
                categoryHideBeans = CategoryUtils.getCategoryBeanList(account_type, 1);
                categoryManagementhideAdapter.setNewData(categoryHideBeans);

                if (categoryHideBeans != null && categoryHideBeans.size() > 0) {
                    categoryManagementLlHide.setVisibility(View.VISIBLE);
                    categoryManagementHide.setVisibility(View.VISIBLE);
                } else {
                    categoryManagementLlHide.setVisibility(View.GONE);
                    categoryManagementHide.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Wires the shown list, which supports drag reordering and a remove button, and the hidden
     * list, which has a restore button. Each list gets its own adapter, ItemTouchHelper and
     * vertical LinearLayoutManager.
     */
    private void setAdapter() {
        categoryManagementAdapter = new CategoryManagementAdapter(R.layout.category_management_item, categoryBeans);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(categoryManagementAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(categoryManagementRecyclerview);
        // Limits the swipe directions of the callback to start and end.
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        categoryManagementRecyclerview.setLayoutManager(linearLayoutManager1);
        categoryManagementRecyclerview.setAdapter(categoryManagementAdapter);

        // Dragging starts only from the cm_gd handle view inside each row; the true argument lets
        // a long press on that handle start the drag.
        categoryManagementAdapter.enableDragItem(itemTouchHelper, R.id.cm_gd, true);
        categoryManagementAdapter.setOnItemDragListener(new OnItemDragListener() {
            // Start position of the current drag; -1 until a drag begins.
            int dragStart = -1;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                dragStart = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            /**
             * 拖动结束后，把起止位置之间各类别的 Category_sort 依次轮换，按新顺序写回数据库
             */
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // By drag end, categoryBeans is in its new on-screen order. The slice between the
                // start and end positions is rotated so each row takes the sort value of the
                // position it now holds.
                List<CategoryBean> categoryBokeList = new ArrayList<>();
                // Move up, for example A10,B20,C30 with C dragged from 2 to 0. The slice is
                // C30,A10,B20. Last B gets C's 30, then C gets A's 10 and A gets B's 20, giving
                // C10,A20,B30.
                if (dragStart > pos) {//向上移
                    for (int i = pos; i <= dragStart; i++) {
                        categoryBokeList.add(categoryBeans.get(i));
                    }
                    if (categoryBokeList.size() >= 1) {
                        int size = categoryBokeList.size();
                        CategoryBean categoryBean = categoryBokeList.get(0);//前
                        CategoryBean categoryBen = categoryBokeList.get(size - 1);//后
                        CategoryUtils.editCategoryLocation(categoryBen.getCategory_id(), categoryBean.getCategory_sort());//改最后一个
                        for (int k = 0; k < size - 1; k++) {
                            CategoryUtils.editCategoryLocation(categoryBokeList.get(k).getCategory_id(), categoryBokeList.get(k + 1).getCategory_sort());
                        }
                    }
                } else {//向下移
                    // Move down, for example A10,B20,C30 with A dragged from 0 to 2. The slice is
                    // B20,C30,A10. First B gets A's 10, then C gets B's 20 and A gets C's 30,
                    // giving B10,C20,A30. Equal positions write nothing.
                    if (dragStart < pos) {
                        for (int j = dragStart; j <= pos; j++) {
                            categoryBokeList.add(categoryBeans.get(j));
                        }
                        if (categoryBokeList.size() >= 1) {
                            int size = categoryBokeList.size();
                            CategoryBean categoryBean = categoryBokeList.get(0);//前
                            CategoryBean categoryBen = categoryBokeList.get(size - 1);//后
                            CategoryUtils.editCategoryLocation(categoryBean.getCategory_id(), categoryBen.getCategory_sort());//改第一个
                            for (int k = 1; k < size; k++) {
                                CategoryUtils.editCategoryLocation(categoryBokeList.get(k).getCategory_id(), categoryBokeList.get(k - 1).getCategory_sort());
                            }
                        }
                    }
                }
                // Sort values are read from the in-memory beans, which the writes above do not
                // change. Reloading picks up the new order from the database.
                setRecyclerViewData(1);//按写回的排序重新读取
            }
        });
        categoryManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
                // The remove button on a shown row. A user-added category with no records is
                // deleted outright. One that has records, or any built-in category, is only hidden
                // (status 1), so it moves to the hidden list.
                if (view.getId() == R.id.cm_gn) {
                    CategoryBean categoryBean = categoryBeans.get(position);
                    boolean customize = categoryBean.isCategory_customize();
                    if (customize) {//用户自行添加的类别
                        // Existing records are matched by category name, not id.
                        boolean alreadyData = WritePenUtils.findCategoryAlreadyData(categoryBean.getCategory_name());
                        if (alreadyData) {//存在数据
                            CategoryUtils.modifyDisplayStatus(categoryBean.getCategory_id(), 1);//隐藏
                            toast("该类别以存在数据，无法删除，已为您隐藏");
                        } else {//不存在数据
                            CategoryUtils.deleteDataById(categoryBean.getCategory_id());
                        }
                    } else {//系统类别
                        CategoryUtils.modifyDisplayStatus(categoryBean.getCategory_id(), 1);//隐藏
                    }
                    // Drops the row from the shown list at once; the hidden list is then reloaded
                    // so the entry appears there.
                    categoryManagementAdapter.remove(position);
                    setRecyclerViewData(2);
                }
            }
        });

        // Hidden-list adapter, backed by the categoryHideBeans object that its click handler
        // indexes.
        categoryManagementhideAdapter = new CategoryManagementHideAdapter(R.layout.category_management_item, categoryHideBeans);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback1 = new ItemDragAndSwipeCallback(categoryManagementhideAdapter);
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(itemDragAndSwipeCallback1);
        itemTouchHelper1.attachToRecyclerView(categoryManagementHide);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        categoryManagementHide.setLayoutManager(linearLayoutManager);
        categoryManagementHide.setAdapter(categoryManagementhideAdapter);
        categoryManagementhideAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(CategoryManagementActivity.this).PlayClick();
                if (view.getId() == R.id.cm_gn) {
                    // Restore sets the category back to display status 0.
                    categoryHideBean = categoryHideBeans.get(position);
                    CategoryUtils.modifyDisplayStatus(categoryHideBean.getCategory_id(), 0);
                    // When the last hidden entry is restored, both lists are reloaded, which also
                    // collapses the hidden section. Otherwise only the shown list is reloaded and
                    // the row is removed from the hidden adapter.
                    if (categoryHideBeans.size() <= 1) {
                        setRecyclerViewData(3);
                    } else {
                        setRecyclerViewData(1);
                        categoryManagementhideAdapter.remove(position);
                    }
                }
            }
        });
    }

    /**
     * Handles the back arrow, the two account tabs and the add button. The tab handlers repaint
     * both tabs with the current theme colour from SharedPreferenceUtils.
     */
    @OnClick({R.id.category_management_add_category, R.id.category_management_expenditure, R.id.category_management_income, R.id.category_management_iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category_management_iv_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.category_management_expenditure:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // The selected tab gets a theme-coloured background with white text. The other tab
                // gets a white background with theme-coloured text.
                categoryManagementExpenditure.setBackgroundResource(R.drawable.theme_color_left_bg);
                GradientDrawable myGrad = (GradientDrawable) categoryManagementExpenditure.getBackground();
                myGrad.setColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                categoryManagementExpenditure.setTextColor(getResources().getColor(R.color.white));
                categoryManagementIncome.setBackgroundResource(R.drawable.white_right_bg);
                categoryManagementIncome.setTextColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                // Reloads only when the tab actually changes, so tapping the tab that is already
                // selected does not query the database again.
                if (account_type != 0) {
                    account_type = 0;
                    setRecyclerViewData(3);
                }
                break;
            case R.id.category_management_income:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                categoryManagementExpenditure.setBackgroundResource(R.drawable.white_left_bg);
                categoryManagementExpenditure.setTextColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                categoryManagementIncome.setBackgroundResource(R.drawable.theme_color_right_bg);
                GradientDrawable myGrad2 = (GradientDrawable) categoryManagementIncome.getBackground();
                myGrad2.setColor(Color.parseColor(SharedPreferenceUtils.getInstance().getThemeColor()));
                categoryManagementIncome.setTextColor(getResources().getColor(R.color.white));
                // Switching to income (account_type 1) reloads both lists for income categories.
                if (account_type != 1) {
                    account_type = 1;
                    setRecyclerViewData(3);
                }
                break;
            case R.id.category_management_add_category:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // Opens the icon-and-name popup rather than the dialog flow.
                editTitle();
                break;
        }
    }
}
