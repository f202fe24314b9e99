/*
 * Shows two three-column grids of account books. One is filled from BookUtils.getBookList(1) and
 * the other from getBookList(2), and each ends with an add-book entry. setDrawerlayout rebuilds
 * both lists from storage; it runs when the view is created, on every onResume, and from
 * refreshList. When no book id is stored yet, it also selects the first book of the type-1 list
 * and saves its timestamp and type through SharedPreferenceUtils.
 */
package com.fensazo.bookkeeping.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.PersonalAccountBookAdapter;
import com.fensazo.bookkeeping.adapter.SharedLedgerBookAdapter;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.fragment.BaseFragment;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;

import java.util.List;

public class StatisticsFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.main_shared_ledger)
    RecyclerView mainSharedLedger;
    @BindView(R.id.main_personal_account_book)
    RecyclerView mainPersonalAccountBook;
    private PersonalAccountBookAdapter personalAccountBookAdapter;

    private SharedLedgerBookAdapter sharedLedgerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * The layout managers and adapters must be set before setDrawerlayout runs, because it pushes
     * data straight into both adapters.
     */
    private void initView() {
        mainSharedLedger.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        mainPersonalAccountBook.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        personalAccountBookAdapter = new PersonalAccountBookAdapter(requireActivity(), mainPersonalAccountBook);
        mainPersonalAccountBook.setAdapter(personalAccountBookAdapter);
        sharedLedgerAdapter = new SharedLedgerBookAdapter(requireActivity(), mainSharedLedger);
        mainSharedLedger.setAdapter(sharedLedgerAdapter);
        setDrawerlayout();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, both RecyclerView fields are null while the adapters stay referenced.
        unbinder.unbind();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private void setDrawerlayout() {
        // Both lists are read fresh on each call. The appended placeholder therefore appears once
        // per list, not once per refresh.
        List<BookBean> listPra = BookUtils.getBookList(1);
        List<BookBean> listPnl = BookUtils.getBookList(2);
        String id = SharedPreferenceUtils.getInstance().getBookId();
        // A stored id of empty or "0" counts as unset. For example, with "0" stored and a first
        // type-1 book whose timestamp is 12345, the stored id becomes "12345". If the type-1 list
        // is empty, the id stays unset.
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            if (listPra != null && listPra.size() > 0) {
                SharedPreferenceUtils.getInstance().setBookId(listPra.get(0).getBook_timestamp() + "");
                SharedPreferenceUtils.getInstance().setBookType(listPra.get(0).getBook_type());
            }
        }
        //列表末尾的“新增账本”入口
        BookBean book = new BookBean();
        // One placeholder instance is appended after the real books in both lists, so it is always
        // the last cell of each grid.
        book.setBook_icon_type(-1);
        book.setBook_name("新增账本");
        listPra.add(book);
        listPnl.add(book);
        personalAccountBookAdapter.setNewData(listPra);
        sharedLedgerAdapter.setNewData(listPnl);
        // The id is read again because the block above may have just written it.
        String selectedBookId = SharedPreferenceUtils.getInstance().getBookId();
        LogUtils.i("当前这个的数据是：" + selectedBookId);
        if (!TextUtils.isEmpty(selectedBookId) && !"0".equals(selectedBookId)) {
        }
        //个人账本
        personalAccountBookAdapter.setOnChangesHappenedClickListener(() -> {
        });
        //共享账本
        sharedLedgerAdapter.setOnChangesHappenedClickListener(() -> {
        });
    }

    /**
     * Nothing happens until the matching adapter exists, that is, before initView has run.
     * Otherwise both lists are rebuilt whatever the flag, and isShared only picks which adapter is
     * additionally told to redraw.
     */
    public void refreshList(boolean isShared) {
        if (isShared) {
            if (sharedLedgerAdapter != null) {
                //刷新账本选择框
                setDrawerlayout();
                sharedLedgerAdapter.notifyDataSetChanged();
            }
        } else {
            if (personalAccountBookAdapter != null) {
                //刷新账本选择框
                setDrawerlayout();
                personalAccountBookAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are reloaded whenever the fragment returns to the foreground. On first display
        // this repeats the load that onCreateView just did.
        setDrawerlayout();
    }
}
