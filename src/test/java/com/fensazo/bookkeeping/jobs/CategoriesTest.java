/*
 * Tests category management, reached from the bill writer's 添加 tile. It adds 宠物 with the icon at
 * picker position 15; a second identical add is refused with a toast. It hides the two categories
 * that pass through position 4, restores the first of them and reorders the list by dragging rows
 * by their handles. Back in the writer, reloaded, it checks the tile order, the tile count, the
 * new tile's icon and that the still-hidden 水果 remains stored. The 360×800 dp screen keeps every
 * row reachable while dragging, and drag builds the touch stream by hand.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.CategoryManagementActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.WriteAnAccountActivity;
import com.fensazo.bookkeeping.utils.sql.CategoryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The "添加" tile → categories: add with an icon (a duplicate refused), hide, restore, reorder by drag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")                                          // room to drag without scrolling
public class CategoriesTest extends JobTest {

    @Test
    public void categoriesAreAddedHiddenRestoredAndReordered() {
        MainActivity main = home("13900000006").get();
        click(main, R.id.main_layout_bookkeeping);
        ActivityController<WriteAnAccountActivity> write = follow(main, WriteAnAccountActivity.class);
        RecyclerView tiles = rows(write.get().getWindow().getDecorView(), R.id.an_account_recyclerview);
        // There are 18 categories at positions 0–17, so the 添加 tile sits at 18; the count of 18 in
        // management agrees.
        assertEquals("添加", rowText(tiles, 18, R.id.write_account_aategory_item_name));
        tap(tiles, 18);
        CategoryManagementActivity c = follow(write.get(), CategoryManagementActivity.class).get();
        RecyclerView shown = c.findViewById(R.id.category_management_recyclerview);
        assertEquals(18, shown.getAdapter().getItemCount());

        // Both rounds enter the same name and icon. Only the first round adds, so the count goes
        // from 18 to 19 once.
        for (int round = 0; round < 2; round++) {                             // the second time: refused
            click(c, R.id.category_management_add_category);
            // Each add click opens a new popup, so the latest popup is fetched again in every
            // round.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            tap(rows(popup, R.id.etp_recycler), 15);                          // the 旅行 icon
            type(popup, R.id.etp_category_link, "宠物");
            click(popup.findViewById(R.id.etp_duei));
        }
        assertEquals("已存在此类别，无需新增", ShadowToast.getTextOfLatestToast());
        assertEquals(19, shown.getAdapter().getItemCount());

        scrollTo(shown, 4);
        // Once 零食 is gone, the next category moves up into position 4. Scrolling and clicking the
        // same position again therefore hides 水果.
        click(shown.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cm_gn));   // hide 零食
        scrollTo(shown, 4);
        click(shown.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cm_gn));   // and 水果
        // The idle gives the hidden list time to take in both changes before its count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView hidden = c.findViewById(R.id.category_management_hide);
        assertEquals(2, hidden.getAdapter().getItemCount());
        assertEquals("零食", rowText(hidden, 0, R.id.cm_category_remarks));
        click(hidden.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cm_gn));  // restore 零食
        assertEquals(1, hidden.getAdapter().getItemCount());
        // 19 − 2 hidden + 1 restored = 18 shown again.
        assertEquals(18, shown.getAdapter().getItemCount());

        scrollTo(shown, 0);
        // Worked order: starting from 餐饮, 购物, 日用, moving 0→2 gives 购物, 日用, 餐饮. Moving 0→1 then
        // gives 日用, 购物, 餐饮, the start of the expected array.
        drag(shown, 0, 2);                                                    // 餐饮 down under 日用
        drag(shown, 0, 1);                                                    // then 购物 under 日用
        click(c, R.id.category_management_iv_return);
        // Pausing and resuming the writer makes it load the categories again, including the new
        // order.
        write.pause().resume();
        idle();
        // tiles is the same RecyclerView; laying it out again binds holders for the reloaded tiles
        // before rowText reads them.
        rows(write.get().getWindow().getDecorView(), R.id.an_account_recyclerview);
        String[] order = {"日用", "购物", "餐饮", "交通", "零食"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], rowText(tiles, i, R.id.write_account_aategory_item_name));
        }
        assertEquals(19, tiles.getAdapter().getItemCount());                  // 17 + 宠物 + 添加, 水果 hidden
        assertEquals("宠物", rowText(tiles, 17, R.id.write_account_aategory_item_name));
        ImageView icon = tiles.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.write_account_aategory_item_civ);
        // The icon is identified by the resource its drawable was created from, the one picked at
        // position 15.
        assertEquals(R.drawable.category_lvxing, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // 水果 is still stored after being hidden and comes first in the list CategoryUtils returns
        // for arguments 0 and 1.
        assertEquals("水果", CategoryUtils.getCategoryBeanList(0, 1).get(0).getCategory_name());
    }

    /** A finger holds a row's handle, moves it to another row's place and lets go. */
    private static void drag(RecyclerView rv, int from, int to) {
        // The touch runs down the middle of the source row at x = 10.
        View row = rv.findViewHolderForAdapterPosition(from).itemView;
        float x = 10;
        float y = row.getTop() + row.getHeight() / 2f;
        // The drop point lies 0.6 of a row beyond the target's place in the direction of travel.
        // With top 0, height 100 and a move from 0 to 2: y = 50 and end = 50 + 200 + 60 = 310.
        float end = y + (to - from) * row.getHeight() + Math.signum(to - from) * row.getHeight() * 0.6f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The DOWN event is sent first, so the list already has a touch in progress when the long
        // press on the handle begins the drag.
        row.findViewById(R.id.cm_gd).performLongClick();                      // the long press on the handle
        // The finger moves in 5 px steps and idles about one frame (17 ms) per step. It stops
        // within 5 px of the end; when from equals to, end equals y and no move is sent.
        for (float at = y; Math.abs(at - end) > 5; at += Math.signum(end - y) * 5) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        // A full second of idling lets the drop settle before the list is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls the list to that row and lets the next frame lay it out. */
    private static void scrollTo(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Idling after scrollToPosition lets the layout pass bind the row, so
        // findViewHolderForAdapterPosition can return it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The text is set directly, without focus or key events.
     */
    private static void type(View parent, int id, String text) {
        ((android.widget.TextView) parent.findViewById(id)).setText(text);
    }
}
