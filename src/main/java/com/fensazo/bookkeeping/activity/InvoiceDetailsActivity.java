/*
 * Loads one invoice by the id passed in the intent, shows its fields, and offers edit and delete.
 * The record is reloaded on every resume, so changes made in the edit screen show up on return. A
 * missing record, or one with synchronization status 3, closes the page with a toast.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.app.AlertDialog;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.databinding.ActivityInvoiceDetailsBinding;
import com.fensazo.bookkeeping.databinding.FundDeleteDialogBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.InvoiceAssistantUtils;

import java.util.List;

/**
 * 发票详情：查看、修改、删除
 */
public class InvoiceDetailsActivity extends BaseActivity {

    private ActivityInvoiceDetailsBinding binding;
    /**
     * Defaults to 0 when the intent carries no "id" extra; the same value goes to the edit screen
     * and to the delete call.
     */
    private long id = 0L;//发票时间戳 ia_timestamp

    @Override
    protected void init() {
        binding = ActivityInvoiceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getLongExtra("id", 0L);
        binding.idSelectedDate.setText("发票详情");
        binding.idIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
        binding.idModify.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            Intent intent = new Intent(this, AddInvoiceAssistantActvity.class);
            // Type 1 together with the id tells the edit screen which record to open.
            intent.putExtra("type", 1);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        binding.idDelete.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            showDeleteDialog();
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        binding.idTitle.setBackgroundColor(Color.parseColor(color));
        // Only a GradientDrawable background can be recolored this way; any other background keeps
        // its own color.
        if (binding.idModify.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) binding.idModify.getBackground()).setColor(Color.parseColor(color));
        }
        if (isLight) {
            binding.idSelectedDate.setTextColor(getResources().getColor(R.color.black));
            binding.idModify.setTextColor(getResources().getColor(R.color.black));
            binding.idIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            binding.idSelectedDate.setTextColor(getResources().getColor(R.color.white));
            binding.idModify.setTextColor(getResources().getColor(R.color.white));
            binding.idIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();//修改后返回时刷新
    }

    private void setData() {
        // Only the first element of the returned list is used.
        List<InvoiceAssistantBean> list = InvoiceAssistantUtils.getAllInvoiceAssistant(id);
        // Null, empty and status 3 results are all treated as an unusable record.
        if (list == null || list.size() == 0 || list.get(0).getIa_synchronization_status() == 3) {
            toast("发票异常");
            finish();
            return;
        }
        InvoiceAssistantBean bean = list.get(0);
        binding.idName.setText(bean.getIa_name());
        binding.idTaxNumber.setText(bean.getIa_tax_number());
        binding.idUnitAddress.setText(bean.getIa_unit_address());
        binding.idTelephoneNumber.setText(bean.getIa_telephone_number());
        binding.idBankAccount.setText(bean.getIa_bank_account());
        binding.idBankAccountNumber.setText(bean.getIa_bank_account_number());
        // The creation time is set only when a date exists; otherwise the field keeps whatever
        // text it had.
        if (bean.getIa_date() != null) {
            binding.idCreationTime.setText(Utils.getDateTurnString(bean.getIa_date(), "yyyy-MM-dd HH:mm"));
        }
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        FundDeleteDialogBinding dialogBinding = FundDeleteDialogBinding.inflate(getLayoutInflater());
        dialogBinding.fdLink.setText("您确定要删除该发票吗？");
        builder.setView(dialogBinding.getRoot());
        // Back presses and outside taps do not close the dialog, so only its two buttons do.
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        dialogBinding.fdCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.fdSubmit.setOnClickListener(v -> {
            //标记为删除，同步服务上传后删除本地数据
            if (InvoiceAssistantUtils.deleteNotSynchronized(id)) {
                toast("删除成功");
                dialog.dismiss();
                finish();
            } else {
                // On failure the dialog closes but the details page stays open.
                toast("删除失败");
                dialog.dismiss();
            }
        });
    }
}
