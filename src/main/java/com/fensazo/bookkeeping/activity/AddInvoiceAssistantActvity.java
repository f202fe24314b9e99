/*
 * Form for entering invoice details (name, tax number, unit address, telephone, bank and bank
 * account number) and saving them to the local invoice store. With intent extra type 1 it edits an
 * existing record: the id extra selects the record and setData fills the fields from the first
 * matching row. Otherwise it starts empty for a new record. Confirm requires a name and a tax
 * number, then inserts or updates through InvoiceAssistantUtils and reports the result with a
 * toast.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.sql.InvoiceAssistantUtils;

import java.util.List;

public class AddInvoiceAssistantActvity extends BaseActivity {
    @BindView(R.id.aia_iv_return)
    ImageView aiaIvReturn;
    @BindView(R.id.aia_vi)
    View aiaVi;
    @BindView(R.id.aia_selected_date)
    TextView aiaSelectedDate;
    @BindView(R.id.aia_ok)
    Button aiaOk;
    @BindView(R.id.aia_title)
    RelativeLayout aiaTitle;
    @BindView(R.id.aia_name)
    EditText aiaName;
    @BindView(R.id.aia_tax_number)
    EditText aiaTaxNumber;
    @BindView(R.id.aia_unit_address)
    EditText aiaUnitAddress;
    @BindView(R.id.aia_telephone_number)
    EditText aiaTelephoneNumber;
    @BindView(R.id.aia_bank_account)
    EditText aiaBankAccount;
    @BindView(R.id.aia_bank_account_number)
    EditText aiaBankAccountNumber;
    /**
     * 0, which is also the default when the extra is missing, means create. On confirm any other
     * value is treated as an edit, but only 1 reads the id and loads the existing data in init.
     */
    private int type = 0;
    /**
     * Id of the record being edited; 0 means no id was given, and then both loading and updating
     * show the error toast instead.
     */
    private long id = 0L;

    @Override
    protected void init() {
        setContentView(R.layout.activity_add_invoice_assistant);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            id = getIntent().getLongExtra("id", 0L);
            setData();
            aiaSelectedDate.setText("修改发票信息");
        } else {
            aiaSelectedDate.setText("新增发票");
        }
    }

    @Override
    protected void setStatusColor(boolean state, String color) {
        setSlidr();
        aiaTitle.setBackgroundColor(Color.parseColor(color));
        ((GradientDrawable) aiaOk.getBackground()).setColor(Color.parseColor(color));
        // state true means a light theme colour, so the title, the button text and the back arrow
        // turn dark.
        if (state) {
            //深色
            aiaSelectedDate.setTextColor(getResources().getColor(R.color.black));
            aiaOk.setTextColor(getResources().getColor(R.color.black));
            aiaIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            aiaSelectedDate.setTextColor(getResources().getColor(R.color.white));
            aiaOk.setTextColor(getResources().getColor(R.color.white));
            aiaIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }


    /**
     * Fills the form from the record with the current id. If the lookup returns null or an empty
     * list, the fields stay blank with no message; only an id of 0 shows the error toast.
     */
    private void setData() {
        if (id != 0L) {
            List<InvoiceAssistantBean> invoiceAssistantBeanList = InvoiceAssistantUtils.getAllInvoiceAssistant(id);
            if (invoiceAssistantBeanList != null && invoiceAssistantBeanList.size() > 0) {
                InvoiceAssistantBean invoiceAssistantBean = invoiceAssistantBeanList.get(0);
                aiaName.setText(invoiceAssistantBean.getIa_name());
                aiaTaxNumber.setText(invoiceAssistantBean.getIa_tax_number());
                aiaUnitAddress.setText(invoiceAssistantBean.getIa_unit_address());
                aiaTelephoneNumber.setText(invoiceAssistantBean.getIa_telephone_number());
                aiaBankAccount.setText(invoiceAssistantBean.getIa_bank_account());
                aiaBankAccountNumber.setText(invoiceAssistantBean.getIa_bank_account_number());
            }

        } else {
            toast("发票异常");
        }
    }

    @OnClick({R.id.aia_iv_return, R.id.aia_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aia_iv_return:
                //返回
                ClickSoundEffectUtils.getInstance(AddInvoiceAssistantActvity.this).PlayClick();
                finish();
                break;
            case R.id.aia_ok:
                ClickSoundEffectUtils.getInstance(AddInvoiceAssistantActvity.this).PlayClick();
                //确定
                String name = aiaName.getText().toString();
                // Name and tax number are checked in that order and the first empty one stops the
                // save; the other four fields may be empty.
                if (TextUtils.isEmpty(name)) {
                    toast("名字不能为空");
                    return;
                }
                String tax_number = aiaTaxNumber.getText().toString();
                if (TextUtils.isEmpty(tax_number)) {
                    toast("税号不能为空");
                    return;
                }
                String unit_address = aiaUnitAddress.getText().toString();
                String telephone_number = aiaTelephoneNumber.getText().toString();
                String bank_account = aiaBankAccount.getText().toString();
                String bank_account_number = aiaBankAccountNumber.getText().toString();
                // A new record closes the screen on success; on failure the screen stays open with
                // the entered values.
                if (type == 0) {
                    if (InvoiceAssistantUtils.newInvoiceAssistant(name, tax_number, unit_address
                            , telephone_number, bank_account, bank_account_number)) {
                        toast("新建发票成功");
                        finish();
                    } else {
                        toast("新建发票失败");
                    }
                } else {
                    // Updates use the id read from the intent in init; the screen stays open
                    // whatever the result.
                    if (id != 0L) {
                        if (InvoiceAssistantUtils.updateInvoiceAssistant(id, name, tax_number, unit_address
                                , telephone_number, bank_account, bank_account_number)) {
                            toast("修改成功！");
                        } else {
                            toast("修改失败！");
                        }
                    } else {
                        toast("发票异常");
                    }
                }

                break;
        }
    }
}
