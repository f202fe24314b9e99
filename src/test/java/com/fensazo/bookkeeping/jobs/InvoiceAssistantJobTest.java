/*
 * Tests the invoice-title screens, reached from 我的. A first save with only a name is refused with
 * a toast, and a save with a tax number and bank account finishes the form. The list, reloaded,
 * shows one title. Its details screen shows the stored fields, and the edit form opened from there
 * is prefilled; a rename is then saved and shown. Deleting through the confirm dialog closes the
 * details screen, empties the list and leaves the record stored with sync status 3.
 */
package com.fensazo.bookkeeping.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AddInvoiceAssistantActvity;
import com.fensazo.bookkeeping.activity.InvoiceAssistantActivity;
import com.fensazo.bookkeeping.activity.InvoiceDetailsActivity;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.utils.sql.InvoiceAssistantUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 发票助手: add a title (name and tax number required), see its details, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAssistantJobTest extends JobTest {

    @Test
    public void addDetailsEditDelete() {
        ActivityController<InvoiceAssistantActivity> list =
                open(personalCentre().get(), R.id.personsl_center_ll_invoice_assistant, InvoiceAssistantActivity.class);
        RecyclerView rv = list.get().findViewById(R.id.ia_recycler_view);

        AddInvoiceAssistantActvity add = open(list.get(), R.id.ia_add, AddInvoiceAssistantActvity.class).get();
        type(add, R.id.aia_name, "福霖科技有限公司");
        click(add, R.id.aia_ok);
        // A name alone is not enough; the tax number is checked next.
        assertEquals("税号不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.aia_tax_number, "91440300MA5F000000");
        type(add, R.id.aia_bank_account, "招商银行");
        click(add, R.id.aia_ok);
        assertTrue(add.isFinishing());

        // Pausing and resuming the list makes it read the stored titles again.
        list.pause().resume();
        // Laying the list out creates its child rows, so getChildAt(0) exists.
        rows(list.get().getWindow().getDecorView(), R.id.ia_recycler_view);
        assertEquals(1, rv.getChildCount());
        assertEquals("税号：91440300MA5F000000", text(rv.getChildAt(0).findViewById(R.id.iai_tax_number)));
        click(rv.getChildAt(0));
        ActivityController<InvoiceDetailsActivity> details = follow(list.get(), InvoiceDetailsActivity.class);
        assertEquals("福霖科技有限公司", text(details.get().findViewById(R.id.id_name)));
        assertEquals("招商银行", text(details.get().findViewById(R.id.id_bank_account)));

        AddInvoiceAssistantActvity edit = open(details.get(), R.id.id_modify, AddInvoiceAssistantActvity.class).get();
        // The edit form opened from details comes prefilled with the saved tax number.
        assertEquals("91440300MA5F000000", text(edit.findViewById(R.id.aia_tax_number)));
        type(edit, R.id.aia_name, "福霖记账");
        click(edit, R.id.aia_ok);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the details screen makes it show the renamed title.
        details.pause().resume();
        assertEquals("福霖记账", text(details.get().findViewById(R.id.id_name)));

        click(details.get(), R.id.id_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete only happens after the confirm dialog's submit button is tapped.
        confirm.findViewById(R.id.fd_submit).performClick();
        assertTrue(details.get().isFinishing());
        list.pause().resume();
        // After the reload the adapter holds no rows, yet the stored record is still there.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        InvoiceAssistantBean deleted = InvoiceAssistantUtils.getAllInvoiceAssistantSynchronized().get(0);
        assertEquals(3, deleted.getIa_synchronization_status()); // kept until the sync service sends the deletion
    }
}
