package com.fensazo.bookkeeping.utils.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invoice titles: new (1), synced (0), edited (2), deleted awaiting sync (3). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAssistantUtilsTest {

    @Test
    public void statusFollowsNewSyncEditAndDelete() {
        FlowManager.init(RuntimeEnvironment.getApplication());

        assertTrue(InvoiceAssistantUtils.newInvoiceAssistant("福霖公司", "9144", "广州", "020-1", "工商银行", "6222"));
        InvoiceAssistantBean invoice = InvoiceAssistantUtils.getAllInvoiceAssistantSynchronized().get(0);
        assertEquals(1, invoice.getIa_synchronization_status());
        long ts = invoice.getIa_timestamp();

        InvoiceAssistantUtils.updateInvoiceAssistantSynchronization(ts, 0);
        assertEquals(0, InvoiceAssistantUtils.getAllInvoiceAssistantSynchronized().size());

        InvoiceAssistantUtils.updateInvoiceAssistant(ts, "福霖集团", "9144", "深圳", "0755-1", "建设银行", "6227");
        invoice = InvoiceAssistantUtils.getAllInvoiceAssistant(ts).get(0);
        assertEquals(2, invoice.getIa_synchronization_status());
        assertEquals("福霖集团", invoice.getIa_name());
        assertEquals("建设银行", invoice.getIa_bank_account());

        InvoiceAssistantUtils.deleteNotSynchronized(ts);
        assertEquals(0, InvoiceAssistantUtils.getAllInvoiceAssistant().size());
        assertEquals(3, InvoiceAssistantUtils.getAllInvoiceAssistantSynchronized().get(0).getIa_synchronization_status());
    }
}
