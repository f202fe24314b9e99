/*
 * Extends the personal book list adapter with shared-book behavior. Tapping the entry with icon
 * type -1 opens the host screen's add-or-join dialog. Tapping any other book opens a menu to
 * invite members, edit, select or delete it. The adapter keeps its own reference to the book list
 * and the change listener next to the parent's, so its click handlers can reach them. Deletion
 * marks the book first and refreshes the host list, and the local record is removed only after the
 * server confirms.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AddBookActivity;
import com.fensazo.bookkeeping.activity.InvitationJoinActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 共享账本：显示和选择与个人账本相同；不同的是 新增为共享账本（type 2）、修改为共享账本（type 4），
 * 菜单里可以邀请成员（二维码）
 */
public class SharedLedgerBookAdapter extends PersonalAccountBookAdapter {
    /**
     * Indexed by adapter position in onBindViewHolder, so it must line up with the list the parent
     * binds rows from.
     */
    private List<BookBean> bookBeans = new ArrayList<>();
    private Context context;
    /**
     * Kept here as well as in the parent because the menu's select action calls it directly.
     */
    private OnChangesHappenedClickLister onChangesHappenedClick;

    public SharedLedgerBookAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.context = context;
    }

    @Override
    public void setNewData(List<BookBean> bookBean) {
        super.setNewData(bookBean);
        // A null or empty list is still passed to the parent, but this field keeps pointing at the
        // earlier list.
        if (bookBean != null && bookBean.size() > 0) {
            this.bookBeans = bookBean;
        }
    }

    @Override
    public void setOnChangesHappenedClickListener(OnChangesHappenedClickLister onChangesHappenedClick) {
        super.setOnChangesHappenedClickListener(onChangesHappenedClick);
        this.onChangesHappenedClick = onChangesHappenedClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The parent binds the row first; the click listener set below replaces any listener
        // already on itemView.
        super.onBindViewHolder(viewHolder, position);
        final BookBean bookBean = bookBeans.get(position);
        viewHolder.itemView.setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            // Icon type -1 marks the add-or-join entry; context must be a MainActivity for the
            // cast that follows.
            if (bookBean.getBook_icon_type() == -1) {
                //新增共享账本 或 扫码加入
                ((MainActivity) context).showDialog();
            } else {
                showBookMenuDialog(bookBean);
            }
        });
    }

    /**
     * 账本菜单
     */
    private void showBookMenuDialog(final BookBean bookBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View popupView = LayoutInflater.from(context).inflate(R.layout.book_menu_dialog, null);
        builder.setView(popupView);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.show();
        //邀请成员
        popupView.findViewById(R.id.bmd_book_invite).setVisibility(View.VISIBLE);
        // The invite row is shown only in this shared-book menu, and the invite screen receives
        // the book's timestamp.
        popupView.findViewById(R.id.bmd_book_invite).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            Intent intent = new Intent(context, InvitationJoinActivity.class);
            intent.putExtra("timestamp", bookBean.getBook_timestamp());
            context.startActivity(intent);
            alertDialog.dismiss();
        });
        //修改账本
        popupView.findViewById(R.id.bmd_book_edit).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            Intent intent = new Intent(context, AddBookActivity.class);
            // Type 4 opens the book screen for editing a shared book, with the bean passed as an
            // extra.
            intent.putExtra("type", 4);
            intent.putExtra("bookBean", bookBean);
            context.startActivity(intent);
            alertDialog.dismiss();
        });
        //选择账本
        popupView.findViewById(R.id.bmd_book_selected).setOnClickListener(view -> {
            if (context instanceof MainActivity) {
                ((MainActivity) context).refreshList(true);
            }
            // The book id is stored as the decimal string of its timestamp, together with its
            // type, so later reads of these preferences point at this book.
            SharedPreferenceUtils.getInstance().setBookId("" + bookBean.getBook_timestamp());
            SharedPreferenceUtils.getInstance().setBookType(bookBean.getBook_type());
            // Redraws every row after the selected book changes.
            notifyDataSetChanged();
            if (onChangesHappenedClick != null) {
                onChangesHappenedClick.onChangesHappenedClick();
            }
            alertDialog.dismiss();
        });
        //删除账本
        popupView.findViewById(R.id.bmd_book_delete).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            // The menu closes right after the confirm dialog opens; the lambda in that dialog
            // holds the book itself.
            showDeleteDialog(bookBean);
            alertDialog.dismiss();
        });
        //取消
        popupView.findViewById(R.id.bmd_cancel).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            alertDialog.dismiss();
        });
    }

    private void showDeleteDialog(BookBean bookBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View popupView = LayoutInflater.from(context).inflate(R.layout.fund_delete_dialog, null);
        TextView textView = popupView.findViewById(R.id.fd_link);
        textView.setText("删除该账本将同步删除该账本下的所有数据,您确定删除吗？");
        builder.setView(popupView);
        // Not cancelable, so only the cancel or confirm button closes it.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.show();
        popupView.findViewById(R.id.fd_cancel).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            alertDialog.dismiss();
        });
        popupView.findViewById(R.id.fd_submit).setOnClickListener(view -> {
            ClickSoundEffectUtils.getInstance(context).PlayClick();
            deleteAccountBook(bookBean.getBook_timestamp());
            alertDialog.dismiss();
        });
    }

    /**
     * 删除账本：先标记为待删除，有网络时通知服务器，成功后删除本地账本
     */
    private void deleteAccountBook(long book_timestamp) {
        // Status 2 is written before any network call, so the book is marked even offline or when
        // the request fails. The local row is removed only in the success branch below.
        BookUtils.updateBookSynchronizationStatus(book_timestamp, 2);
        // The host list refreshes right after marking, before the server has answered.
        if (context instanceof MainActivity) {
            ((MainActivity) context).refreshList(true);
        }
        // When offline, no request is sent and the book stays marked with status 2.
        if (Utils.isNetworkConnected(context)) {
            LocalHttpUtils.getInstance().postDeleteAccountBook(String.valueOf(book_timestamp), new BaseCallback<CommonValueBean>() {
                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    LogUtils.i("同步删除共享账本失败");
                }

                @Override
                public void onSuccess(Response response, CommonValueBean valueBean) {
                    LogUtils.i("同步删除共享账本:" + valueBean.toString());
                    // Only a response flagged as successful deletes the local book; every other
                    // outcome just logs.
                    if (valueBean.issucc()) {
                        BookUtils.deleteBook(book_timestamp);
                    } else {
                        LogUtils.i("同步删除失败");
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    LogUtils.i("同步删除共享账本失败");
                }
            });
        }
    }
}
