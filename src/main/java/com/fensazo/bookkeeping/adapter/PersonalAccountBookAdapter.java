/*
 * Shows the account books as RecyclerView rows, each with a cover image, a name and a selected
 * mark, and lets a tap open a menu to edit, select or delete a book. The selected book is kept in
 * SharedPreferenceUtils as its timestamp string, and mPosition tracks the row showing the mark so
 * a new selection can clear the old one. An entry with icon type -1 opens AddBookActivity instead
 * of the menu. Deleting sets the book's sync status to 2 locally, refreshes MainActivity and, when
 * online, asks the server to delete it. The local row is removed only after the server reports
 * success.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.AddBookActivity;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.AppConfig;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class PersonalAccountBookAdapter extends RecyclerView.Adapter<PersonalAccountBookAdapter.ViewHolder> {
  /**
   * Stays -1 until a bound row matches the stored book id; it is updated both on bind and when a
   * book is chosen from the menu.
   */
  private int mPosition = -1;
  /**
   * Starts empty so getItemCount is 0 before setNewData; setNewData replaces this reference with
   * the caller's list, and addData then appends to that same list.
   */
  private List<BookBean> bookBeans = new ArrayList<>();
  /**
   * Indexed by a book's icon type, so types 0 to 9 map to covers; any other non -1 type falls back
   * to book_01 in onBindViewHolder.
   */
  private static int[] mImages = new int[]{
          R.mipmap.book_01,
          R.mipmap.book_02,
          R.mipmap.book_03,
          R.mipmap.book_04,
          R.mipmap.book_05,
          R.mipmap.book_06,
          R.mipmap.book_07,
          R.mipmap.book_08,
          R.mipmap.book_09,
          R.mipmap.book_10};
  /**
   * Used to look up on-screen view holders by position, so a selection change can move the mark
   * without rebinding every row.
   */
  private RecyclerView recyclerView;
  private Context context;
  private OnChangesHappenedClickLister onChangesHappenedClick;

  public PersonalAccountBookAdapter(Context context, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.context = context;
  }

  /**
   * A null or empty list is ignored and the previous books stay shown, so this method cannot clear
   * the list.
   */
  public void setNewData(List<BookBean> bookBean) {
    if (bookBean != null && bookBean.size() > 0) {
      this.bookBeans = bookBean;
      notifyDataSetChanged();
    }
  }

  /**
   * Appends and redraws every row; a null book is ignored.
   */
  public void addData(BookBean bookBean) {
    if (bookBean != null) {
      this.bookBeans.add(bookBean);
      notifyDataSetChanged();
    }

  }


  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_account_book_item, viewGroup, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
    final BookBean bookBean = bookBeans.get(position);
    if (bookBean != null) {
      // When no book id is stored, position 0 becomes the selection and is written to preferences,
      // so later binds take the stored-id branch; e.g. empty id and a first book with timestamp
      // 12345 stores "12345" and shows its mark, while the rows at other positions hide theirs.
      String bookId = SharedPreferenceUtils.getInstance().getBookId();
      if (bookId == null || "".equals(bookId)) {
        if (position == 0) {
          this.mPosition = 0;
          SharedPreferenceUtils.getInstance().setBookId(String.valueOf(bookBean.getBook_timestamp()));
          SharedPreferenceUtils.getInstance().setBookType(bookBean.getBook_type());
          viewHolder.personal_account_book_selected.setVisibility(View.VISIBLE);
        }else {
          viewHolder.personal_account_book_selected.setVisibility(View.GONE);
        }
      } else if (bookId.equals("" + bookBean.getBook_timestamp())) {
        this.mPosition = position;
        viewHolder.personal_account_book_selected.setVisibility(View.VISIBLE);
      } else {
        viewHolder.personal_account_book_selected.setVisibility(View.GONE);
      }

      // Icon type -1 marks the add-book entry, drawn with the new_book image.
      if (bookBean.getBook_icon_type() == -1) {
        viewHolder.personal_account_book_item_view.setBackgroundResource(R.mipmap.new_book);
      } else {
        // An icon type outside 0..9 throws ArrayIndexOutOfBoundsException, caught here to show
        // book_01; e.g. type 12 shows book_01.
        try {
          viewHolder.personal_account_book_item_view.setBackgroundResource(mImages[bookBean.getBook_icon_type()]);
        }catch (Exception e){
          viewHolder.personal_account_book_item_view.setBackgroundResource(R.mipmap.book_01);
        }
      }

      // An empty or null name shows the default label "个人账本".
      if (TextUtils.isEmpty(bookBean.getBook_name())) {
        viewHolder.personal_account_book_item_name.setText("个人账本");
      } else {
        viewHolder.personal_account_book_item_name.setText(bookBean.getBook_name());
      }
    }
    // The listener is set again on each bind, replacing the one from the row's earlier binding, so
    // position and bookBean refer to the current entry.
    viewHolder.itemView.setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      if (bookBean.getBook_icon_type() == -1) {
        Intent intent = new Intent(context, AddBookActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
      } else {
        // The menu opens only when the list holds more than one entry; with a single entry a tap
        // does nothing.
        if (bookBean.getBook_icon_type() != -1 && bookBeans.size() > 1) {
          showBookMenuDialog(bookBean, position);
        }
      }

    });
  }

  /**
   * Sets the global ad type to 1 before MainActivity loads a video ad; with any other context
   * nothing happens.
   */
  public void vipNeedWatchAD(Context context) {
    if (context instanceof MainActivity) {
      MainActivity mainActivity = (MainActivity) context;
      AppConfig.USER_AD_TYPE = 1;
      mainActivity.loadVideoAD();
    }
  }

  @Override
  public int getItemCount() {
    return bookBeans.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView personal_account_book_item_name;
    public View personal_account_book_item_view;
    public TextView personal_account_book_item_remarks;
    public ImageView personal_account_book_selected;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      personal_account_book_item_name = itemView.findViewById(R.id.personal_account_book_item_name);
      personal_account_book_item_view = itemView.findViewById(R.id.personal_account_book_item_view);
      personal_account_book_item_remarks = itemView.findViewById(R.id.personal_account_book_item_remarks);
      personal_account_book_selected = itemView.findViewById(R.id.personal_account_book_selected);
    }
  }


  /**
   * The listener stays null until set here; the select action checks for null before calling it.
   */
  public void setOnChangesHappenedClickListener(OnChangesHappenedClickLister onChangesHappenedClick) {
    this.onChangesHappenedClick = onChangesHappenedClick;
  }

  /**
   * 账本菜单
   */
  private void showBookMenuDialog(final BookBean bookBean, final int position) {
    // Builds a cancelable menu from book_menu_dialog with the invite entry hidden; each action
    // dismisses the dialog once its work is done.
    AlertDialog.Builder AlertDialog = new AlertDialog.Builder(context, R.style.dialog);
    View popupView = LayoutInflater.from(context).inflate(R.layout.book_menu_dialog, null);
    AlertDialog.setView(popupView);
    AlertDialog.setCancelable(true);
    // show() creates and displays the dialog, and the returned instance is captured by the click
    // lambdas so each can dismiss it.
    AlertDialog alertDialog = AlertDialog.show();
    popupView.findViewById(R.id.bmd_book_invite).setVisibility(View.GONE);
    //修改账本
    popupView.findViewById(R.id.bmd_book_edit).setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      Intent intent = new Intent(context, AddBookActivity.class);
      // Passes type 3 together with the book, unlike the add-book entry, which passes type 1 and
      // no book.
      intent.putExtra("type", 3);
      intent.putExtra("bookBean", bookBean);
      context.startActivity(intent);
      alertDialog.dismiss();

    });
    //选择账本
    popupView.findViewById(R.id.bmd_book_selected).setOnClickListener(view -> {
      // The cast requires the adapter's context to be a MainActivity; refreshList(true) runs
      // before the new id is stored.
      MainActivity mainActivity=(MainActivity)context;
      mainActivity.refreshList(true);
      // Clears the mark on the old row if it is on screen; otherwise notifyItemChanged makes it
      // rebind later, and by then the stored id no longer matches it, so the mark is hidden.
      ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
      if (viewHolder != null) {
        viewHolder.personal_account_book_selected.setVisibility(View.GONE);
      } else {
        notifyItemChanged(mPosition);
      }
      mPosition = position;
      viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
      if (viewHolder != null) {
        viewHolder.personal_account_book_selected.setVisibility(View.VISIBLE);
      }
      // Stores the selection as the timestamp string, the form onBindViewHolder compares against.
      SharedPreferenceUtils.getInstance().setBookId("" + bookBean.getBook_timestamp());
      SharedPreferenceUtils.getInstance().setBookType(bookBean.getBook_type());
      // Called after the new id and type are stored, so the listener sees the new selection.
      if (onChangesHappenedClick != null) {
        onChangesHappenedClick.onChangesHappenedClick();
      }
      alertDialog.dismiss();

    });
    //删除账本
    popupView.findViewById(R.id.bmd_book_delete).setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      // With two or fewer entries only a toast is shown; otherwise the confirmation dialog opens.
      // The menu is dismissed in both cases.
      if (bookBeans.size() <= 2) {
        Toast.makeText(context, "最后一个账本不能删除！", Toast.LENGTH_SHORT).show();
      } else {
        showDeleteDialog(bookBean);
      }
      alertDialog.dismiss();
    });
    //取消
    popupView.findViewById(R.id.bmd_cancel).setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      alertDialog.dismiss();

    });
  }


  /**
   * Non-cancelable confirmation: only the cancel or submit button closes it, and submit deletes
   * the book when the list holds more than one entry.
   */
  private void showDeleteDialog(BookBean bookBean) {
    // 创建dialog
    AlertDialog.Builder AlertDialog = new AlertDialog.Builder(context, R.style.dialog);
    View popupView = LayoutInflater.from(context).inflate(R.layout.fund_delete_dialog, null);
    TextView textView = popupView.findViewById(R.id.fd_link);
    textView.setText("删除该账本将同步删除该账本下的所有数据,您确定删除吗？");
    AlertDialog.setView(popupView);
    AlertDialog.setCancelable(false);
    AlertDialog alertDialog = AlertDialog.show();
    popupView.findViewById(R.id.fd_cancel).setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      alertDialog.dismiss();
    });
    popupView.findViewById(R.id.fd_submit).setOnClickListener(view -> {
      ClickSoundEffectUtils.getInstance(context).PlayClick();
      if (bookBeans.size() <= 1) {
        Toast.makeText(context, "最后一个账本不能删除！", Toast.LENGTH_SHORT);
      } else {
        DeleteAccountBook(bookBean.getBook_timestamp());
      }
      alertDialog.dismiss();
    });
  }


  /**
   * 删除账本
   */
  private void DeleteAccountBook(long book_timestamp) {
    // Sync status 2 is set before any network call, so when offline the book keeps status 2
    // locally and no request is sent from this method.
    BookUtils.updateBookSynchronizationStatus(book_timestamp, 2);
    // If the deleted book was selected, the stored id is cleared, so the next bind of position 0
    // selects the first book again.
    if (("" + book_timestamp).equals(SharedPreferenceUtils.getInstance().getBookId())) SharedPreferenceUtils.getInstance().setBookId("");//删除当前账本后改选第一个账本
    MainActivity mainActivity=(MainActivity)context;
    mainActivity.refreshList(false);
    if (Utils.isNetworkConnected(context)){
      // Sends the timestamp as a string. Only a response whose issucc() is true removes the book
      // locally. Failures and errors are only logged, and the book keeps status 2.
      LocalHttpUtils.getInstance().postDeleteAccountBook(String.valueOf(book_timestamp), new BaseCallback<CommonValueBean>() {
        @Override
        public void onRequestBefore() {
        }
        @Override
        public void onFailure(Request request, Exception e) {
          LogUtils.i("同步删除账本失败");
        }
        @Override
        public void onSuccess(Response response, CommonValueBean valueBean) {
          LogUtils.i("同步删除账本:" + valueBean.toString());
          if (valueBean.issucc()) {
            BookUtils.deleteBook(book_timestamp);
          } else {
            LogUtils.i("同步删除失败");
          }
        }

        @Override
        public void onError(Response response, int code, Exception e) {
          LogUtils.i("同步删除账本失败");
        }
      });
    }
  }
  /**
   * Fired after a book is chosen from the menu, once its id and type are stored.
   */
  public interface OnChangesHappenedClickLister {
    void onChangesHappenedClick();
  }
}
