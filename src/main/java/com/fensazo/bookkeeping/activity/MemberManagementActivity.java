/*
 * Shows the members of the book whose id is read from shared preferences, loading them from the
 * server into a list with a remove button on each row. init binds the views, sets up the adapter
 * and calls setData. setData fetches the members and stores the telephone of the member whose
 * identity is 1 in administrator_id. Row clicks compare the logged-in account number with
 * administrator_id, so the remove check only passes after a load has succeeded. The removal dialog
 * posts the member's user id and a bills flag, then calls setData again on success to refresh the
 * list.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.MemberManagementAdapter;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.MemberManagementBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 成员管理页面
 */
public class MemberManagementActivity extends BaseActivity {

    @BindView(R.id.mm_iv_return)
    ImageView mmIvReturn;
    @BindView(R.id.mm_title)
    TextView mmTitle;
    @BindView(R.id.mm_rl_title)
    RelativeLayout mmRlTitle;
    @BindView(R.id.mm_recycler_view)
    RecyclerView mmRecyclerView;
    private MemberManagementAdapter memberManagementAdapter;
    /**
     * Backing list handed to the adapter. setData later replaces this reference with the server's
     * list and passes the same list to setNewData, so list.get(position) in the click handler
     * reads the rows the adapter shows.
     */
    private List<MemberManagementBean> list = new ArrayList<>();
    /**
     * Telephone of the first member with identity 1, filled by setData. It stays 0 until a load
     * succeeds, and it is compared both to the account number string and to each row's telephone.
     */
    private  long  administrator_id;
    /**
     * Book id read once in init; every member request in this class sends it.
     */
    private String BookId;
    @Override
    protected void init() {
        setContentView(R.layout.activity_member_management);
        // Binding has to run before the RecyclerView is configured below, or mmRecyclerView is
        // still null.
        ButterKnife.bind(this);
        BookId = SharedPreferenceUtils.getInstance().getBookId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mmRecyclerView.setLayoutManager(layoutManager);
        memberManagementAdapter = new MemberManagementAdapter(this, R.layout.mm_item, list);
        mmRecyclerView.setAdapter(memberManagementAdapter);
        // Inflated with no parent; the adapter shows it whenever it has no rows, for example when
        // the first load fails or returns nothing.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        memberManagementAdapter.setEmptyView(inflate);

        memberManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(MemberManagementActivity.this).PlayClick();
                // Only the remove button on a row is handled. The admin check turns
                // administrator_id into text, so a telephone of 100 must match an account number
                // of exactly "100".
                if (view.getId() == R.id.mm_remove_member) {
                    //如果我的账号等于账本管理员的账号才可以移除成员
                    if (SharedPreferenceUtils.getInstance().getAccountNumber().equals(""+administrator_id))
                    {
                        // A row whose telephone equals administrator_id belongs to the
                        // administrator, so even the administrator cannot remove that row.
                        if (administrator_id == list.get(position).getTel())
                        {
                            toast("无法移除管理员");
                        }else {
                            showRemoveMemberDialog(list.get(position));
                        }
                    }else {
                        toast("您不是管理员，无法移除");
                    }


                }
            }
        });


        setData();
    }

    /**
     * Builds a non-cancelable dialog for removing one member. A tickable row chooses whether the
     * member's bills are included, and confirming sends that choice with the member's user id.
     */
    private void showRemoveMemberDialog(MemberManagementBean item) {

        // One-element array, so the anonymous listeners can change the flag while the captured
        // variable stays effectively final. 0 is unticked and 1 is ticked, and the value is sent
        // as "0" or "1".
        int removeBills[] = {0};
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.remove_member_dialog, null);
        LinearLayout rm_remove_bill = inflate1.findViewById(R.id.rm_remove_bill);
        ImageView rm_im = inflate1.findViewById(R.id.rm_im);

        rm_remove_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(MemberManagementActivity.this).PlayClick();
                // Each tap flips the flag and swaps the tick image, so the icon always matches the
                // value that will be sent.
                if (removeBills[0] == 0) {
                    removeBills[0] = 1;
                    rm_im.setImageDrawable(getResources().getDrawable(R.mipmap.select_yes));
                } else {
                    removeBills[0] = 0;
                    rm_im.setImageDrawable(getResources().getDrawable(R.mipmap.select_no));
                }
            }
        });
        builder.setView(inflate1);
        // With cancel disabled, the dialog closes only through the cancel or submit buttons.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();

        inflate1.findViewById(R.id.rm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(MemberManagementActivity.this).PlayClick();
                dialog.dismiss();
            }
        });

        inflate1.findViewById(R.id.rm_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundEffectUtils.getInstance(MemberManagementActivity.this).PlayClick();
                // Without a network connection no request is made, but the dialog still closes
                // below.
                if (Utils.isNetworkConnected(MemberManagementActivity.this))
                {
                    LocalHttpUtils.getInstance().postRemoveBookMember(BookId, "" + item.getUser_id(), "" + removeBills[0], new BaseCallback<CommonValueBean>() {
                        @Override
                        public void onRequestBefore() {
                            DialogUtils.showDialog(MemberManagementActivity.this);
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            DialogUtils.dissDialog();
                            toast("移除成员信息失败");
                        }

                        @Override
                        public void onSuccess(Response response, CommonValueBean beans) {
                            DialogUtils.dissDialog();
                            // On success the list is reloaded from the server rather than edited
                            // locally, which also re-reads administrator_id. Code "0x1002" is
                            // handled as an expired login.
                            if (beans.issucc()) {
                                setData();
                            } else if (beans.getCode().equals("0x1002")) {
                                toast("登录信息失效,请重新登录");
                            } else {
                                toast("获取成员信息失败");
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            DialogUtils.dissDialog();
                            toast("移除成员信息失败");
                        }
                    });
                }
               dialog.dismiss();

            }
        });


    }

    /**
     * Fetches the members of BookId only when a network is available; otherwise nothing happens
     * and the current rows stay. A progress dialog opens before the request, and each callback
     * closes it.
     */
    private void setData() {
        if (Utils.isNetworkConnected(this))
        {
            LocalHttpUtils.getInstance().postGetBookMember(BookId + "", new BaseCallback<CommonValueBean<List<MemberManagementBean>>>() {
                @Override
                public void onRequestBefore() {
                    DialogUtils.showDialog(MemberManagementActivity.this);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    DialogUtils.dissDialog();
                    toast("获取成员信息失败");
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<MemberManagementBean>> beans) {
                    DialogUtils.dissDialog();
                    LogUtils.i("获取成员信息:" + beans.toString());
                    // The adapter and administrator_id are only updated for a non-empty list. A
                    // null or empty result leaves the rows that are already shown.
                    if (beans.issucc()){
                        list = beans.getData();
                        if (list != null && list.size()>0){
                            memberManagementAdapter.setNewData(list);

                            // Stops at the first member with identity 1. If no member has it,
                            // administrator_id keeps its earlier value.
                            for (int i =0;i < list.size();i++){
                                if (list.get(i).getIdentity() == 1)
                                {
                                    administrator_id = list.get(i).getTel();
                                    break;
                                }
                            }

                        }
                    }else if (beans.getCode().equals("0x1002")){
                        toast("登录信息失效,请重新登录");
                    }else {
                        toast("获取成员信息失败");
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    DialogUtils.dissDialog();
                    toast("获取成员信息失败");
                }
            });
        }
    }

    @Override
    protected void setStatusColor(boolean autoDarkModeEnable, String color) {

        setSlidr();

        // color goes through Color.parseColor, which throws IllegalArgumentException for a string
        // it cannot read; a value such as "#1E88E5" is accepted.
        mmRlTitle.setBackgroundColor(Color.parseColor(color));

        if (autoDarkModeEnable) {
            mmTitle.setTextColor(getResources().getColor(R.color.black));
            mmIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            mmTitle.setTextColor(getResources().getColor(R.color.white));
            mmIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }

    }

    /**
     * Back arrow handler, reached through the debounced listener that the binding class installs.
     * It plays the click sound and closes the screen.
     */
    @OnClick(R.id.mm_iv_return)
    public void onViewClicked() {
        ClickSoundEffectUtils.getInstance(this).PlayClick();
        finish();
    }
}
