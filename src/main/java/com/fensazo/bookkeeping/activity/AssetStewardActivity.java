/*
 * Lists every account with its income, expenses and balance, and lets the user add, rename,
 * re-balance or delete accounts through dialogs. setData is the one recompute path. It reads all
 * accounts from AssetStewarUtils, sums each account's bills from WritePenUtils, refills the list
 * read by the inner adapter and animates the three header totals. onResume, pull-to-refresh and
 * each successful dialog action call it, so the screen is rebuilt from the database after each
 * change. Dialog edits write straight to the database and never touch the list directly.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.AssetStewardBean;
import com.fensazo.bookkeeping.bean.AssetStewardLisrBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.databinding.ActivityAssetStewardBinding;
import com.fensazo.bookkeeping.databinding.AssetStewarItemBinding;
import com.fensazo.bookkeeping.databinding.FundDeleteDialogBinding;
import com.fensazo.bookkeeping.databinding.FundModifyDialogBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.ConstantUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.AssetStewarUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.fensazo.bookkeeping.widget.RiseNumberTV.RiseNumberTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产管家：各账户的收入、支出、余额
 */
public class AssetStewardActivity extends BaseActivity {

    private ActivityAssetStewardBinding binding;
    /**
     * Shared with AssetAdapter, which reads it by position; setData clears and refills it before
     * notifying the adapter.
     */
    private final List<AssetStewardLisrBean> list = new ArrayList<>();
    private AssetAdapter adapter;

    @Override
    protected void init() {
        binding = ActivityAssetStewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.assetStewardSelectedDate.setText("资产管家");
        binding.assetStewardTvTotalAssets.setText("总资产");
        binding.assetStewardTvTotalRevenue.setText("总收入");
        binding.assetStewardTvTotalExpenses.setText("总支出");
        AssetStewarUtils.nitializationAssetStewarBean(ConstantUtils.assets);
        binding.assetStewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssetAdapter();
        binding.assetStewardRecyclerView.setAdapter(adapter);
        binding.asSmartrefreshlayout.setEnableRefresh(true);
        binding.asSmartrefreshlayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh recomputes synchronously, then finishRefresh(1000) keeps the header
        // visible for a further 1000 ms before it closes.
        binding.asSmartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            setData();
            binding.asSmartrefreshlayout.finishRefresh(1000);
        });
        binding.assetStewardIvReturn.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
        // Passing null opens the dialog in add mode.
        binding.calendarIvAdd.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            showModifyDialog(null);
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        binding.asSmartrefreshlayout.setPrimaryColors(Color.parseColor(color));
        binding.assetStewardTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {
            binding.assetStewardSelectedDate.setTextColor(getResources().getColor(R.color.black));
            binding.assetStewardIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
            binding.calendarIvAdd.setImageDrawable(getResources().getDrawable(R.mipmap.calendar_plus_black));
        } else {
            binding.assetStewardSelectedDate.setTextColor(getResources().getColor(R.color.white));
            binding.assetStewardIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
            binding.calendarIvAdd.setImageDrawable(getResources().getDrawable(R.mipmap.calendar_plus));
        }
    }

    /**
     * Recomputing here picks up bills and accounts changed on other screens whenever this one
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    /**
     * 按账户统计账单的收入、支出
     */
    private void setData() {
        // Each account's bills are fetched by the account's name. wp_type 0 counts as an expense
        // and any other value as income. The balance is the opening amount plus income minus
        // expenses: opening 100.00 with 30.00 spent and 50.00 received gives 120.00, and that
        // balance is what feeds totalAssets. The list is cleared first so repeated calls never
        // duplicate rows.
        list.clear();
        double totalRevenue = 0.00;
        double totalExpenses = 0.00;
        double totalAssets = 0.00;
        for (AssetStewardBean assetStewardBean : AssetStewarUtils.getAllAssetSteward()) {
            List<WritePenBean> writePenBeans = WritePenUtils.getSTWritePenType(assetStewardBean.getAs_name());
            double revenue = 0.00;
            double expenses = 0.00;
            for (WritePenBean writePenBean : writePenBeans) {
                if (writePenBean.getWp_type() == 0) {//支出
                    expenses += writePenBean.getWp_amount_money();
                } else {
                    revenue += writePenBean.getWp_amount_money();
                }
            }
            AssetStewardLisrBean bean = new AssetStewardLisrBean();
            bean.setAssetStewardBean(assetStewardBean);
            bean.setTotal_revenue(revenue);
            bean.setTotal_expenses(expenses);
            bean.setWritePenBeans(writePenBeans);
            list.add(bean);
            totalRevenue += revenue;
            totalExpenses += expenses;
            totalAssets += assetStewardBean.getAs_amount() + revenue - expenses;
        }
        // The adapter is notified before the header animates, so rows and totals come from the
        // same pass.
        adapter.notifyDataSetChanged();
        setAmount(binding.assetStewardTotalAssets, totalAssets);
        setAmount(binding.assetStewardTotalRevenue, totalRevenue);
        setAmount(binding.assetStewardTotalExpenses, totalExpenses);
    }

    /**
     * A formatted string longer than seven characters, such as an eight-character "12345.67", is
     * set directly. Shorter ones animate up from 0.00 through setFloat and start, so large sums
     * skip the rolling animation.
     */
    private void setAmount(RiseNumberTextView textView, double amount) {
        String text = Utils.df2().format(amount);
        if (text.length() > 7) {
            textView.setText(text);
        } else {
            textView.setFloat(0.00, amount);
            textView.start();
        }
    }

    /**
     * 新增(bean为空)或修改账户
     */
    private void showModifyDialog(AssetStewardBean bean) {
        // In edit mode the fields are prefilled. The dialog is shown before the listeners are
        // attached because they need the shown dialog instance to dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        FundModifyDialogBinding dialogBinding = FundModifyDialogBinding.inflate(getLayoutInflater());
        if (bean == null) {
            dialogBinding.fmTitle.setText("新增账户");
        } else {
            dialogBinding.fmTitle.setText("修改账户");
            dialogBinding.fmModifyName.setText(bean.getAs_name());
            dialogBinding.dfModifyAmount.setText(Utils.df2().format(bean.getAs_amount()));
        }
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.show();
        dialogBinding.fmCancel.setOnClickListener(v -> dialog.dismiss());
        // Checks run in order: empty name, unparsable amount, then duplicate name. Each failure
        // only shows a toast and leaves the dialog open. An empty amount field counts as 0.00.
        dialogBinding.fmModify.setOnClickListener(v -> {
            String name = dialogBinding.fmModifyName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                toast("账户名称不能为空");
                return;
            }
            double amount;
            try {
                String s = dialogBinding.dfModifyAmount.getText().toString().trim();
                amount = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                toast("请输入正确的金额");
                return;
            }
            // The duplicate lookup is skipped when an edited account keeps its own name, since it
            // would otherwise find itself and block an amount-only change.
            if ((bean == null || !name.equals(bean.getAs_name())) && AssetStewarUtils.getAssetSteward(name)) {
                toast("账户已存在");
                return;
            }
            if (bean == null) {
                // A false return keeps the dialog open with an error toast, and no recompute
                // happens.
                if (!AssetStewarUtils.newDataById(amount, name, 1)) {
                    toast("新增账户失败");
                    return;
                }
            } else {
                // Edits are keyed by the account's timestamp, so a rename still updates the same
                // record.
                AssetStewarUtils.updateAssetStewar(bean.getAs_timestamp(), name, amount);
            }
            dialog.dismiss();
            setData();
        });
    }

    /**
     * 删除自定义账户
     */
    private void showDeleteDialog(AssetStewardBean bean) {
        // Only reached from a long press on an account whose as_customize is 1. Deletion is keyed
        // by the account timestamp and is followed by a full recompute.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        FundDeleteDialogBinding dialogBinding = FundDeleteDialogBinding.inflate(getLayoutInflater());
        dialogBinding.fdLink.setText("您确定要删除账户“" + bean.getAs_name() + "”吗？");
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.show();
        dialogBinding.fdCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.fdSubmit.setOnClickListener(v -> {
            AssetStewarUtils.deleteDataById(bean.getAs_timestamp());
            dialog.dismiss();
            setData();
        });
    }

    /**
     * Binds rows straight from the outer list, so it must only be notified after setData has
     * finished refilling it.
     */
    private class AssetAdapter extends RecyclerView.Adapter<AssetAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AssetStewarItemBinding item;

            Holder(AssetStewarItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AssetStewarItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AssetStewardLisrBean bean = list.get(position);
            AssetStewardBean assetStewardBean = bean.getAssetStewardBean();
            AssetStewarItemBinding item = holder.item;
            item.asiName.setText(assetStewardBean.getAs_name());
            // Icons are looked up by account name in the application's map; names with no entry
            // fall back to s_5.
            Integer icon = MyApplication.getInstance().getHashMap().get(assetStewardBean.getAs_name());
            item.asiCiv.setImageResource(icon != null ? icon : R.mipmap.s_5);
            item.asiTvAmount.setText("余额");
            // Uses the same balance formula as setData, applied per row to the stored totals.
            item.asiAmount.setText(Utils.df2().format(assetStewardBean.getAs_amount() + bean.getTotal_revenue() - bean.getTotal_expenses()));
            item.asiTvIncome.setText("收入");
            item.asiIncome.setText(Utils.df2().format(bean.getTotal_revenue()));
            item.asiTvExpenditure.setText("支出");
            item.asiExpenditure.setText(Utils.df2().format(bean.getTotal_expenses()));
            item.getRoot().setOnClickListener(v -> {
                ClickSoundEffectUtils.getInstance(AssetStewardActivity.this).PlayClick();
                showModifyDialog(assetStewardBean);
            });
            // Returning true consumes the long press for every account, so the click listener does
            // not also fire, even when nothing is deleted.
            item.getRoot().setOnLongClickListener(v -> {
                if (assetStewardBean.getAs_customize() == 1) {//只能删除自定义账户
                    showDeleteDialog(assetStewardBean);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
