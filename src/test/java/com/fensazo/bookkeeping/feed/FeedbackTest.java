/*
 * Goes from the home screen through the personal centre into the feedback list, adds a feedback
 * with a type and a picked image, submits it, and checks that the list then shows it from the
 * server. The list's adapter is taken before leaving the list. That same instance is polled after
 * returning, so the check relies on the list refilling its existing adapter rather than replacing
 * it.
 */
package com.fensazo.bookkeeping.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.SuggestListActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Feedback: 我的 → 意见反馈 (我的反馈) → 新增反馈 with title, content, type and an image; back on the list it is shown. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends JobTest {

    @Test
    public void submittedFeedbackIsListedFromTheServer() {
        MainActivity main = home("13800000121").get();
        click(main, R.id.main_layout_personal_center);
        ActivityController<SuggestListActivity> list = open(main, R.id.personsl_center_feedback, SuggestListActivity.class);
        // This is an unchecked cast. The rows are read as ServiceItemBean through getData.
        BaseQuickAdapter<ServiceItemBean, ?> items = (BaseQuickAdapter<ServiceItemBean, ?>)
                ((RecyclerView) list.get().findViewById(R.id.susl_rc)).getAdapter();
        SuAddActivity add = open(list.get(), R.id.susl_bt_bottom, SuAddActivity.class).get();   // 新增反馈
        ((EditText) add.findViewById(R.id.et_title)).setText("导出");
        ((EditText) add.findViewById(R.id.et_content)).setText("希望能导出为CSV");
        // Row 1 of the type list is 使用问题, which is the type expected on the listed item.
        row(add.findViewById(R.id.rc_type), 1).performClick(); // 使用问题
        row(add.findViewById(R.id.rc_imag), 0).findViewById(R.id.iv).performClick(); // 添加图片 → system picker
        // No picker actually runs. receiveResult answers the intent the activity really started
        // with a content URI, as if one image had been chosen.
        Intent picker = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        add.findViewById(R.id.bt_bottom).performClick();
        // Submitting is asynchronous. The activity finishing marks the end, and only then is the
        // success toast read.
        idleUntil(add::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());

        back(list);                                                            // back on the list, from the server
        // Exactly one item is expected, so the phone used here must have no earlier feedback on
        // the server.
        idleUntil(() -> items.getData().size() == 1);
        ServiceItemBean item = items.getData().get(0);
        assertEquals("导出", item.getTitle());
        assertEquals("使用问题", item.getType());
        assertTrue(item.getDescribe().contains("CSV"));
    }
}
