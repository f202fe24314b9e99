package com.fensazo.bookkeeping.utils.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensazo.bookkeeping.bean.CategoryBean;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The category manager: seeded order, new ones last, moved, hidden and shown again. */
@RunWith(RobolectricTestRunner.class)
public class CategoryUtilsTest {

    @Before
    public void setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication());
        CategoryUtils.nitializationCategoryBean(new String[]{"餐饮", "交通"}, new String[]{"工资"});
    }

    private static List<String> names(List<CategoryBean> list) {
        List<String> names = new ArrayList<>();
        for (CategoryBean bean : list) {
            names.add(bean.getCategory_name());
        }
        return names;
    }

    @Test
    public void newCategoryGoesLastAndCanBeMovedFirst() {
        assertTrue(CategoryUtils.newCategory("宠物", 0, 0, true, "pet"));
        List<CategoryBean> expense = CategoryUtils.getCategoryBeanList(0);
        assertEquals(List.of("餐饮", "交通", "宠物"), names(expense));
        CategoryBean pet = expense.get(2);
        assertTrue(pet.isCategory_customize());
        assertEquals("pet", pet.getCategory_avatar());

        CategoryUtils.editCategoryLocation(pet.getCategory_id(), -1);
        assertEquals(List.of("宠物", "餐饮", "交通"), names(CategoryUtils.getCategoryBeanList(0)));
        assertEquals(List.of("工资"), names(CategoryUtils.getCategoryBeanList(1)));
    }

    @Test
    public void hiddenCategoryLeavesTheShownListAndComesBack() {
        int traffic = CategoryUtils.getCategoryBeanList(0).get(1).getCategory_id();
        CategoryUtils.modifyDisplayStatus(traffic, 1);
        assertEquals(List.of("餐饮"), names(CategoryUtils.getCategoryBeanList(0, 0)));
        assertEquals(List.of("交通"), names(CategoryUtils.getCategoryBeanList(0, 1)));

        CategoryUtils.modifyDisplayStatus(traffic, 0);
        assertEquals(List.of("餐饮", "交通"), names(CategoryUtils.getCategoryBeanList(0, 0)));
    }
}
