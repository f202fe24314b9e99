package com.fensazo.bookkeeping.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fensazo.bookkeeping.jobs.JobTest;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.SynchronousDataActviity;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Cloud sync: bills written while signed in reach the replacement and come back on a fresh device. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizeServiceTest extends JobTest {

    @Test
    public void billsUploadedBySyncComeBackOnAFreshDevice() throws Exception {
        String phone = "13800000081";
        MainActivity main = home(phone).get();
        String bookId = SharedPreferenceUtils.getInstance().getBookId(); // 个人账本, created on the server at start-up
        assertTrue(WritePenUtils.newWritePen(12.5, 0, "餐饮", "现金", "午饭"));
        Thread.sleep(2);                                                     // a bill is known by its timestamp
        assertTrue(WritePenUtils.newWritePen(3000, 1, "工资", "银行卡", "三月"));

        SynchronousDataActviity screen = syncFromPersonalCentre(main);
        Thread.sleep(500);                                                   // its thread has sent every request
        assertFalse(shadowOf(sync).isStoppedBySelf());                       // no reply handled yet: it keeps running
        idleUntil(() -> shadowOf(sync).isStoppedBySelf());                   // and ends once they are
        assertTrue(WritePenUtils.getAllNotSynchronizedWritePenType().isEmpty()); // both acknowledged
        View billsDown = screen.findViewById(R.id.pbNorma4), invoicesDown = screen.findViewById(R.id.pbNorma6);
        idleUntil(() -> billsDown.getVisibility() == View.GONE && invoicesDown.getVisibility() == View.GONE); // the pass ends
        assertEquals(View.GONE, screen.findViewById(R.id.pbNorma3).getVisibility()); // 账单上传 row finished
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sd_iv3).getVisibility());
        for (int downloaded : new int[]{R.id.sd_iv2, R.id.sd_iv4}) {             // 账本下载 and 账单下载 end marked done
            assertEquals(R.mipmap.albb_success, shadowOf(screen.findViewById(downloaded).getBackground()).getCreatedFromResId());
        }

        // a second device: no local data, no preferences; the same user signs in
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(app);
        for (String db : app.databaseList()) {
            app.deleteDatabase(db);
        }
        FlowManager.init(app);
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        for (String file : prefs.list()) {
            app.getSharedPreferences(file.replace(".xml", ""), 0).edit().clear().commit();
        }
        assertTrue(WritePenUtils.getAllWritePenType().isEmpty());

        main = home(phone).get();
        syncFromPersonalCentre(main);
        idleUntil(() -> WritePenUtils.getAllWritePenType().size() == 2);
        List<WritePenBean> bills = WritePenUtils.getAllWritePenType();
        WritePenBean lunch = bills.get(0).getWp_type() == 0 ? bills.get(0) : bills.get(1);
        assertEquals(12.5, lunch.getWp_amount_money(), 0.001);
        assertEquals("餐饮", lunch.getWp_source_use());
        assertEquals("午饭", lunch.getWp_remarks());
        assertEquals(bookId, lunch.getWp_book_id());
        assertTrue(lunch.getWp_data() != null);
    }

    private SynchronizeService sync;

    /** 我的 → 云同步 opens the progress screen, which starts the service; its intent runs on the service's own thread. */
    private SynchronousDataActviity syncFromPersonalCentre(MainActivity main) {
        SynchronousDataActviity screen = fromPersonalCentre(main, R.id.personsl_center_cloud, SynchronousDataActviity.class);
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !service.getComponent().getClassName().equals(SynchronizeService.class.getName())) {
            // MainActivity's start-up service intents come first
        }
        sync = Robolectric.buildIntentService(SynchronizeService.class, service).create().get();
        sync.onStartCommand(service, 0, 1);                                  // as the system starts it
        return screen;
    }
}
