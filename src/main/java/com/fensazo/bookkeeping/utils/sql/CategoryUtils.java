/*
 * Manages expense and income categories in the local database. Each category carries a type (0 for
 * expense, 1 for income), a display state, a customize flag and a category_sort position. New
 * categories get one more than the highest category_sort in the whole table, across both types, so
 * at least one row must exist first, which nitializationCategoryBean provides. Rows are addressed
 * by category_id for deletes, display-state changes and moves. Database errors are caught and
 * returned as false or an empty list, except in editCategoryLocation.
 */
package com.fensazo.bookkeeping.utils.sql;

import com.fensazo.bookkeeping.bean.CategoryBean;
import com.fensazo.bookkeeping.bean.CategoryBean_Table;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class CategoryUtils {

    /**
     * 分类新建，排序排在现有分类之后
     *
     * @param categoryName         分类名称
     * @param categoryType         分类类型  0==支出  1==收入
     * @param categoryDisplayState 启用禁用状态
     * @param isCustomizeor        是否自定义
     * @return 是否保存成功
     */
    public static boolean newCategory(String categoryName, int categoryType, int categoryDisplayState, boolean isCustomizeor) {
        try {

            // Rows are read ascending by category_sort, so the last one holds the highest value;
            // for example, sorts 0 to 9 give a new sort of 10. On an empty table, get(-1) throws
            // IndexOutOfBoundsException and the method returns false.
            List<CategoryBean> list = SQLite.select().
                    from(CategoryBean.class)
                    .orderBy(CategoryBean_Table.category_sort, true).queryList();
            int sort = list.get(list.size() - 1).getCategory_sort() + 1;
            LogUtils.i("当前创建的::::" + sort);

            CategoryBean b = new CategoryBean();
            b.setCategory_name(categoryName);
            // category_timestamp takes the current millisecond. Later changes in this class match
            // rows by category_id, not by this value.
            b.setCategory_timestamp(System.currentTimeMillis());
            b.setCategory_type(categoryType);
            b.setCategory_sort(sort);
            b.setCategory_customize(isCustomizeor);
            b.setCategory_display_state(categoryDisplayState);
            return b.save();
        } catch (Exception e) {
            String msg = e.getMessage();

        }
        return false;
    }


    /**
     * 分类新建，排序排在现有分类之后，并设置图像
     *
     * @param categoryName         分类名称
     * @param categoryType         分类类型  0==支出  1==收入
     * @param categoryDisplayState 启用禁用状态
     * @param isCustomizeor        是否自定义
     * @param avatar               图像
     * @return 是否保存成功
     */
    public static boolean newCategory(String categoryName, int categoryType, int categoryDisplayState, boolean isCustomizeor, String avatar) {
        try {
            // The sort value is computed the same way as in the overload without an avatar,
            // including returning false on an empty table. The only difference is that
            // category_avatar is stored as well.
            List<CategoryBean> list = SQLite.select().
                    from(CategoryBean.class)
                    .orderBy(CategoryBean_Table.category_sort, true).queryList();
            int sort = list.get(list.size() - 1).getCategory_sort() + 1;
            LogUtils.i("当前创建的" + sort);
            CategoryBean b = new CategoryBean();
            b.setCategory_name(categoryName);
            b.setCategory_timestamp(System.currentTimeMillis());
            b.setCategory_type(categoryType);
            b.setCategory_sort(sort);
            b.setCategory_customize(isCustomizeor);
            b.setCategory_avatar(avatar);
            b.setCategory_display_state(categoryDisplayState);
            return b.save();
        } catch (Exception e) {
            String msg = e.getMessage();

        }
        return false;
    }


    /**
     * 根据id删除
     *
     * @param category_id id
     */
    public static void deleteDataById(int category_id) {
        try {
            // The row is removed by its category_id. An id that matches nothing leaves the table
            // unchanged.
            SQLite.delete(CategoryBean.class).where(CategoryBean_Table.category_id.eq(category_id)).execute();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * 更改启用禁用状态
     *
     * @param category_id             id
     * @param category_display_status 启用禁用状态
     */
    public static void modifyDisplayStatus(int category_id, int category_display_status) {
        try {
            // getCategoryBeanList(type, display_enable) filters on the value written here, and
            // seeded rows start at 0.
            SQLite.update(CategoryBean.class)
                    .set(CategoryBean_Table.category_display_state.eq(category_display_status))
                    .where(CategoryBean_Table.category_id.eq(category_id))
                    .execute();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * 查询所有分类，按排序排列
     */
    public static List<CategoryBean> getAllCategoryBeanList() {
        List<CategoryBean> list = new ArrayList<>();
        try {

            list = SQLite.select().
                    from(CategoryBean.class)
                    .orderBy(CategoryBean_Table.category_sort, true)
                    .queryList();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }


    /**
     * 查询名称是否已经存在
     *
     * @param name 需要查询的名称
     */
    public static boolean whetherQueryAlreadyExists(String name) {
        boolean Whetherboolean = false;
        try {
            // The name match is exact and covers both types, so an existing expense name also
            // counts as taken for income.
            List<CategoryBean> list = SQLite.select().
                    from(CategoryBean.class)
                    .where(CategoryBean_Table.category_name.eq(name))
                    .orderBy(CategoryBean_Table.category_id, true)
                    .queryList();
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            return false;
        }
    }

    /**
     * 通过类型获取
     *
     * @param type 类型 0==支出  1==收入
     */
    public static List<CategoryBean> getCategoryBeanList(int type) {
        List<CategoryBean> list = new ArrayList<>();
        try {

            // Returns the categories of one type in sort order, or an empty list if the query
            // throws.
            list = SQLite.select().
                    from(CategoryBean.class)
                    .where(CategoryBean_Table.category_type.is(type))
                    .orderBy(CategoryBean_Table.category_sort, true)
                    .queryList();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }

    /**
     * 修改分类的排序位置
     *
     * @param category_id   id
     * @param category_sort 排序
     */
    public static void editCategoryLocation(int category_id, int category_sort) {

        // There is no try/catch here, so a database exception reaches the caller. Only this row's
        // sort value changes, and the other rows are not renumbered.
        SQLite.update(CategoryBean.class)
                .set(CategoryBean_Table.category_sort.eq(category_sort))
                .where(CategoryBean_Table.category_id.eq(category_id))
                .execute();
    }

    /**
     * 根据类型与展示禁用状态来查询列表
     *
     * @param type            类型
     * @param display_enable  启用禁用状态
     */
    public static List<CategoryBean> getCategoryBeanList(int type, int display_enable) {
        List<CategoryBean> list = new ArrayList<>();
        try {
            // Both the type and the display state must match. Seeded rows have display state 0.
            list = SQLite.select().
                    from(CategoryBean.class)
                    .where(CategoryBean_Table.category_type.is(type),
                            CategoryBean_Table.category_display_state.eq(display_enable))
                    .orderBy(CategoryBean_Table.category_sort, true)
                    .queryList();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
        return list;
    }

    /**
     * 初始化
     *
     * @param initializationName1  支出数据
     * @param initializationName2  收入数据
     */
    public static void nitializationCategoryBean(String[] initializationName1,
                                                 String[] initializationName2) {
        List<CategoryBean> list = getAllCategoryBeanList();
        // Seeding runs only when no category exists at all, so later calls add nothing.
        if (list == null || list.size() <= 0) {
            long timestamp = System.currentTimeMillis();
            for (int i = 0; i < initializationName1.length; i++) {
                try {
                    CategoryBean b = new CategoryBean();
                    b.setCategory_name(initializationName1[i]);
                    b.setCategory_timestamp(timestamp + i);
                    b.setCategory_type(0);
                    b.setCategory_customize(false);
                    b.setCategory_display_state(0);
                    // Sort positions restart at 0 for each type, so the expense and income lists
                    // each begin at 0.
                    b.setCategory_sort(i);
                    b.save();
                } catch (Exception e) {
                    String msg = e.getMessage();
                    // A failed save is logged and the loop goes on with the next name.
                    LogUtils.i("==" + msg);
                }
            }
            // Income timestamps start beyond the expense ones with a gap of one. With base T and
            // three expense names, expenses get T to T+2 and income starts at T+4.
            timestamp = timestamp + initializationName1.length + 1;
            for (int i = 0; i < initializationName2.length; i++) {
                try {
                    CategoryBean b = new CategoryBean();
                    b.setCategory_name(initializationName2[i]);
                    b.setCategory_timestamp(timestamp + i);
                    b.setCategory_type(1);
                    b.setCategory_customize(false);
                    b.setCategory_display_state(0);
                    b.setCategory_sort(i);
                    b.save();
                } catch (Exception e) {
                    String msg = e.getMessage();
                    LogUtils.i("==" + msg);
                }
            }


        }
    }
}
