/*
 * Lists every stored invoice record in a vertical list with pull-to-refresh, an empty-state layout
 * and a slide-in animation. Tapping a row opens its details screen, and the add button opens the
 * add screen. setData reloads the full list from InvoiceAssistantUtils and swaps it into the
 * adapter. It runs at init, on each pull-to-refresh and on every onResume, so records added or
 * changed elsewhere appear on return. invoiceAssistantBeans is replaced on each reload and is the
 * list the item-click handler indexes, so it must stay the same list given to the adapter.
 */
package com.fensazo.bookkeeping.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.InvoiceAssistantAdapter;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.sql.InvoiceAssistantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票助手
 */
public class InvoiceAssistantActivity extends BaseActivity {

    @BindView(R.id.ia_iv_return)
    ImageView iaIvReturn;
    @BindView(R.id.ia_selected_date)
    TextView iaSelectedDate;
    @BindView(R.id.ia_title)
    RelativeLayout iaTitle;
    @BindView(R.id.ia_recycler_view)
    RecyclerView iaRecyclerView;
    @BindView(R.id.ia_add)
    TextView iaAdd;
    @BindView(R.id.ia_smartrefreshlayout)
    SmartRefreshLayout iaSmartrefreshlayout;

    /**
     * Starts as an empty list so the adapter can be built before the first load.
     */
    private List<InvoiceAssistantBean> invoiceAssistantBeans = new ArrayList<>();
    private InvoiceAssistantAdapter invoiceAssistantAdapter;

    @Override
    protected void init() {
        setContentView(R.layout.activity_invoice_assistant);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iaRecyclerView.setLayoutManager(linearLayoutManager);
        invoiceAssistantAdapter = new InvoiceAssistantAdapter(this, R.layout.invoice_assistant_item, invoiceAssistantBeans);
        iaRecyclerView.setAdapter(invoiceAssistantAdapter);
        // Rows slide in from the bottom; isFirstOnly(false) replays the animation each time a row
        // appears, not only the first time.
        invoiceAssistantAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        invoiceAssistantAdapter.isFirstOnly(false);
        invoiceAssistantAdapter.bindToRecyclerView(iaRecyclerView);
        // Inflated without a parent; the adapter shows it in place of rows when the list is empty.
        View others = LayoutInflater.from(this).inflate(R.layout.empty_invoice_layout, null);
        invoiceAssistantAdapter.setEmptyView(others);
        invoiceAssistantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(InvoiceAssistantActivity.this).PlayClick();
                // The row's timestamp is sent as the "id" extra: tapping row 0 passes that
                // record's ia_timestamp to InvoiceDetailsActivity.
                long ia_timestamp = invoiceAssistantBeans.get(position).getIa_timestamp();
                Intent intent = new Intent(InvoiceAssistantActivity.this, InvoiceDetailsActivity.class);
                intent.putExtra("id", ia_timestamp);
                startActivity(intent);
            }
        });
        // Only pull-down refresh is on; loading more on scroll stays off.
        iaSmartrefreshlayout.setEnableRefresh(true);
        iaSmartrefreshlayout.setEnableAutoLoadMore(false);
        iaSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setData();
                // The reload runs synchronously, and finishRefresh(1500) keeps the header shown
                // for 1.5 seconds before closing it.
                iaSmartrefreshlayout.finishRefresh(1500);
            }
        });
        // First load, so the list is filled as soon as the screen is built.
        setData();
    }

    @Override
    protected void setStatusColor(boolean izBar, String color) {
        setSlidr();
        // The refresh header takes its colour from themeColor, not from the color argument, so
        // both must be strings Color.parseColor accepts.
        iaSmartrefreshlayout.setPrimaryColors(Color.parseColor(themeColor));//刷新头使用主题颜色
        iaTitle.setBackgroundColor(Color.parseColor(color));
        if (izBar) {
            iaSelectedDate.setTextColor(getResources().getColor(R.color.black));
            iaIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            iaSelectedDate.setTextColor(getResources().getColor(R.color.white));
            iaIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    /**
     * Replaces the list reference instead of editing it, so the adapter and the click handler both
     * read the fresh list.
     */
    private void setData() {
        invoiceAssistantBeans = InvoiceAssistantUtils.getAllInvoiceAssistant();
        invoiceAssistantAdapter.setNewData(invoiceAssistantBeans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, for example after adding an invoice or viewing its details.
        setData();
    }

    /**
     * One handler serves the back arrow and the add button, told apart by view id; each plays the
     * click sound first.
     */
    @OnClick({R.id.ia_iv_return, R.id.ia_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ia_iv_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.ia_add:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // Opens the add-invoice screen; the list refreshes through onResume when the user
                // comes back.
                startActivity(AddInvoiceAssistantActvity.class);
                break;
        }
    }
}
