/*
 * Fetches the user's feedback entries from the server and shows them in a list. The screen offers
 * pull-to-refresh and a button that opens the add-feedback screen. getData runs on every resume
 * and on each pull, and every path through it, including the offline early return, ends the
 * refresh animation. Results replace the contents of serviceItemBeans, the same list object the
 * adapter was built with, and then the adapter is told to redraw.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.SuggestListAdapter;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.feed.MapHelper;
import com.fensazo.bookkeeping.feed.SuAddActivity;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的反馈列表：下拉刷新，新增反馈
 */
public class SuggestListActivity extends BaseActivity {

    /**
     * Page size; getData only requests page 1, so at most this many entries are asked for.
     */
    private static final int LIMIT = 100;//每页数量

    @BindView(R.id.susl_name)
    TextView suslName;
    @BindView(R.id.susl_return)
    ImageView suslReturn;
    @BindView(R.id.susl_title)
    RelativeLayout suslTitle;
    @BindView(R.id.susl_rc)
    RecyclerView suslRc;
    @BindView(R.id.susl_bt_bottom)
    Button suslBtBottom;
    @BindView(R.id.susl_rl)
    RelativeLayout suslRl;
    @BindView(R.id.susl_smartrefreshlayout)
    SmartRefreshLayout suslSmartrefreshlayout;

    /**
     * Final so the adapter and the network callback always share one list; it is cleared and
     * refilled, never replaced.
     */
    private final List<ServiceItemBean> serviceItemBeans = new ArrayList<>();
    private SuggestListAdapter suggestListAdapter;

    @Override
    protected void init() {
        setContentView(R.layout.activity_su_suggest_list);
        ButterKnife.bind(this);
        suslName.setText("我的反馈");
        suslRc.setLayoutManager(new LinearLayoutManager(this));
        suggestListAdapter = new SuggestListAdapter(serviceItemBeans);
        suggestListAdapter.bindToRecyclerView(suslRc);
        // Shown by the adapter while the list has no items.
        View empty = LayoutInflater.from(this).inflate(R.layout.gt_emptyview, null);
        suggestListAdapter.setEmptyView(empty);
        suslSmartrefreshlayout.setEnableRefresh(true);
        // Only pull-to-refresh is on; loading more while scrolling is off.
        suslSmartrefreshlayout.setEnableAutoLoadMore(false);
        suslSmartrefreshlayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        suslSmartrefreshlayout.setPrimaryColors(Color.parseColor(color));
        suslTitle.setBackgroundColor(Color.parseColor(color));
        if (isLight) {
            suslName.setTextColor(getResources().getColor(R.color.black));
            suslReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            suslName.setTextColor(getResources().getColor(R.color.white));
            suslReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();//新增反馈返回时刷新
    }

    /**
     * 从后台获取反馈列表
     */
    private void getData() {
        // With no network the spinner stops and the current list stays, with no toast.
        if (!Utils.isNetworkConnected(this)) {
            suslSmartrefreshlayout.finishRefresh();
            return;
        }
        HttpUtils.getInstance().post(MyApplication.HOME_HOST + "/feed/list", MapHelper.getFeedbackList(1, LIMIT),
                new BaseCallback<CommonValueBean<List<ServiceItemBean>>>() {
                    @Override
                    public void onRequestBefore() {
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        suslSmartrefreshlayout.finishRefresh();
                        toast("获取反馈失败");
                    }

                    @Override
                    public void onSuccess(Response response, CommonValueBean<List<ServiceItemBean>> bean) {
                        suslSmartrefreshlayout.finishRefresh();
                        // A response that parses but is not marked successful leaves the old list
                        // on screen.
                        if (bean != null && bean.issucc()) {
                            serviceItemBeans.clear();
                            // A successful response with null data leaves the list empty, which
                            // brings up the empty view.
                            if (bean.getData() != null) {
                                serviceItemBeans.addAll(bean.getData());
                            }
                            suggestListAdapter.notifyDataSetChanged();
                        } else {
                            // Shows the server's message when a bean arrived, and a fixed text
                            // otherwise.
                            toast(bean == null ? "获取反馈失败" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        suslSmartrefreshlayout.finishRefresh();
                        toast("获取反馈失败");
                    }
                });
    }

    /**
     * Wired by ButterKnife when bind() runs in init.
     */
    @OnClick({R.id.susl_return, R.id.susl_bt_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.susl_return:
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                finish();
                break;
            case R.id.susl_bt_bottom://新增反馈
                ClickSoundEffectUtils.getInstance(this).PlayClick();
                // The new entry appears when this screen resumes and getData runs again.
                startActivity(SuAddActivity.class);
                break;
        }
    }
}
