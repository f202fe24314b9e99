/*
 * Single-choice list of plain text entries that marks the selected row and reports the selected
 * index to a listener on every click. It reuses the book-item layout and its view ids. Binding and
 * clicks share the selected index. A click hides the old mark on its holder, or asks for the old
 * row to be redrawn when it is off screen, and then shows the mark on the clicked row.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类型适配器
 */
public class ChooseTypeAdapter extends RecyclerView.Adapter<ChooseTypeAdapter.ViewHolder> {
    /**
     * Index of the checked row; it starts at the first entry.
     */
    private int mPosition =0;
    private OnSelectedClickLister mDeleteClickListener;
    private RecyclerView recyclerView;
    private List<String> strings = new ArrayList<>();
    private Context context;

    public ChooseTypeAdapter(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;

    }

    /**
     * A full refresh makes every row compare itself again with the new index.
     */
    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    /**
     * A different list replaces the current one, which is emptied first. The new list is kept by
     * reference, not copied.
     */
    public void setAllData(List<String> data,int mPosition){
        if (this.strings != data) {
            this.strings.clear();
        }
        this.strings = data;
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
        holder.chooseBookItemAdapterName.setText(strings.get(position));
        // Only a row whose index equals mPosition is marked. An index outside the list, such as 5
        // in a 3-entry list, leaves every row unmarked.
        if (mPosition == position) {
            holder.chooseBookItemAdapterCorrect.setVisibility(View.VISIBLE);
        } else {
            holder.chooseBookItemAdapterCorrect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated click on the checked row skips the swap but still reports the index.
                if (mPosition != position) {
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                    if (viewHolder!=null){
                        viewHolder.chooseBookItemAdapterCorrect.setVisibility(View.GONE);
                    }else {
                        // An off-screen old row has no holder, so it is rebound later. Because
                        // mPosition has changed by then, its mark comes out hidden.
                        notifyItemChanged(mPosition);
                    }
                    mPosition = position;
                    ViewHolder viewHolder1 = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                    viewHolder1.chooseBookItemAdapterCorrect.setVisibility(View.VISIBLE);
                }
                // Reports the new selection. For example, clicking row 2 while row 0 is checked
                // moves the mark and calls back with 2.
                if (mDeleteClickListener!=null){
                    mDeleteClickListener.onSelectedClick(mPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
    public void setOnSelectedClickListener(OnSelectedClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    /**
     * Receives the index of the clicked row.
     */
    public interface  OnSelectedClickLister{
        void onSelectedClick(int position);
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
