/*
 * Shows a currency list that mixes letter header rows (type 1) with currency rows.
 * getDefItemViewType returns each item's type. onCreateDefViewHolder turns type 1 into a
 * PinnedHolder built from the pinned-header layout, and convert relies on that when it casts.
 * getLetterPosition gives the adapter index of a letter header so a caller can jump to that
 * section.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.bean.SwitchCurrencyPingyingBean;
import com.fensazo.bookkeeping.utils.ConstantUtils;

import java.util.HashMap;
import java.util.List;

public class SwitchCurrencyAdapter extends BaseQuickAdapter<SwitchCurrencyPingyingBean, BaseViewHolder> {
    private Context context;
    /**
     * Keyed by currency name, holding the image resource at the same index.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();


    public SwitchCurrencyAdapter(List<SwitchCurrencyPingyingBean> list, Context context) {
        super(R.layout.switch_currency_item, list);
        this.context=context;

        String[] datas = ConstantUtils.currency_data;
        int[] imgs = ConstantUtils.currency_img;
        // Pairs the two constant arrays by index. currency_img must be at least as long as
        // currency_data, or this throws ArrayIndexOutOfBoundsException. A repeated name keeps the
        // last image.
        for (int i = 0; i < datas.length; i++) {

            hashMap.put(datas[i], imgs[i]);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, SwitchCurrencyPingyingBean item) {
        if (item.getType() == 1) {
            // The cast holds because type-1 items report view type 1, and onCreateDefViewHolder
            // creates only PinnedHolder for that type.
            PinnedHolder holder = (PinnedHolder) helper;
            holder.sci_tip.setText(item.getErif_name());
        } else {
            helper.setText(R.id.sci_name, item.getErif_name())
                    .setText(R.id.sci_abbreviation, item.getErif_abbreviation());


        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PinnedHolder(getItemView(R.layout.item_pinned_header, parent));
        }
        // Every type other than 1 uses the layout passed to the constructor.
        return super.onCreateDefViewHolder(parent, viewType);

    }

    /**
     * 分类索引的位置（字符传）
     */
    public int getLetterPosition(String letter) {
        // Linear scan over headers only, comparing the header's name with equals. It returns the
        // first match, or -1 when no header has that letter.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getType() == 1 && getData().get(i).getErif_name().equals(letter)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getType();
    }

    public class PinnedHolder extends BaseViewHolder {
        private TextView sci_tip;

        public PinnedHolder(View itemView) {
            super(itemView);
            sci_tip = (TextView) itemView.findViewById(R.id.sci_tip);
        }
    }
}
