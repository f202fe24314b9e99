/*
 * Shows a list of books with a check mark on one selected row and reports the chosen book's name
 * and timestamp to a listener. Binding and the click handler share the selected index mPosition.
 * Binding records the name and timestamp of whichever row is selected. A click moves the check
 * mark directly on visible holders and then notifies the listener, but clicks do nothing unless
 * the user is logged in.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.ConstantsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择账本适配器
 */
public class ChooseBookAdapter extends RecyclerView.Adapter<ChooseBookAdapter.ViewHolder> {
    /**
     * Index of the checked row; it starts at the first item.
     */
    private int mPosition = 0;
    private OnSelectedClickLister mDeleteClickListener;
    private RecyclerView recyclerView;
    private List<BookBean> bookBeans = new ArrayList<>();
    /**
     * bookName and id hold the selected book's name and timestamp. They are filled only when the
     * selected row is bound or a row is clicked, so they stay unset until then.
     */
    private String bookName;
    private long id;
    private Context context;

    /**
     * The RecyclerView is kept so the click handler can find the holders of the old and new
     * selected rows.
     */
    public ChooseBookAdapter(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
    }

    /**
     * Redraws every row so the check mark follows the new index.
     */
    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    /**
     * When a different list is passed, the current list is emptied before the reference is
     * swapped. The new list is then held by reference, so later changes the caller makes to it are
     * seen here.
     */
    public void setAllData(List<BookBean> data, int mPosition) {
        if (this.bookBeans != data) {
            this.bookBeans.clear();
        }
        this.bookBeans = data;
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_book_adapter_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final BookBean bookBean = bookBeans.get(position);
        if (bookBean != null) {
            holder.chooseBookItemAdapterName.setText(bookBean.getBook_name());
            // Type 1 hides the type label; any other type shows it.
            if (bookBean.getBook_type() == 1) {
                holder.chooseBookItemAdapterType.setVisibility(View.GONE);
            } else {
                holder.chooseBookItemAdapterType.setVisibility(View.VISIBLE);
            }
            // Binding the selected row refreshes bookName and id, so a click on that same row
            // reports this book even though no swap happens.
            if (mPosition == position) {
                bookName = bookBean.getBook_name();
                id = bookBean.getBook_timestamp();
                holder.chooseBookItemAdapterCorrect.setVisibility(View.VISIBLE);
            } else {
                holder.chooseBookItemAdapterCorrect.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(view -> {
                if (ConstantsBean.isLogin()) {
                        // Clicking the row that is already selected skips the swap but still
                        // notifies the listener with the stored name and timestamp.
                        if (mPosition != position) {
                            // A row scrolled off screen has no holder, so it is redrawn through
                            // notifyItemChanged instead. By the time it is rebound, mPosition has
                            // moved, so its mark comes out hidden.
                            ViewHolder viewHolderOld = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                            if (viewHolderOld != null) {
                                viewHolderOld.chooseBookItemAdapterCorrect.setVisibility(View.GONE);
                            } else {
                                notifyItemChanged(mPosition);
                            }
                            // The index is updated before the new holder is looked up, so the
                            // clicked row shows its mark without a full refresh.
                            mPosition = position;
                            ViewHolder viewHolderNew = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                            viewHolderNew.chooseBookItemAdapterCorrect.setVisibility(View.VISIBLE);
                            bookName = bookBean.getBook_name();
                            id = bookBean.getBook_timestamp();
                        }
                        if (mDeleteClickListener != null) {
                            mDeleteClickListener.onSelectedClick(bookName,id);
                        }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return bookBeans.size();
    }

    public void setOnSelectedClickListener(OnSelectedClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    /**
     * Receives the selected book's name and timestamp on each accepted click.
     */
    public interface OnSelectedClickLister {
        void onSelectedClick(String name,long timestamp);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView chooseBookItemAdapterName;
        private TextView chooseBookItemAdapterType;
        private ImageView chooseBookItemAdapterCorrect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chooseBookItemAdapterName = itemView.findViewById(R.id.choose_book_item_adapter_name);
            chooseBookItemAdapterType = itemView.findViewById(R.id.choose_book_item_adapter_type);
            chooseBookItemAdapterCorrect = itemView.findViewById(R.id.choose_book_item_adapter_correct);
        }
    }
}
