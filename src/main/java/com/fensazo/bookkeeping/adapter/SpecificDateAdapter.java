/*
 * Feeds the statistics date strip. Each item is a date string shown as a title and a subtitle,
 * whose format depends on dateType: month, week or day. The selected item is drawn bold and fully
 * opaque, and the rest at half opacity. setAllData sets the list, mode and selection together, and
 * refreshJumpItem scrolls the selection toward the middle. A tap moves the highlight on the
 * visible holders and reports the date string, position and view.
 */
package com.fensazo.bookkeeping.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 统计页的日期选择条：一年的12个月 / 一年中每周的周一 / 一个月的每一天，选中项高亮
 */
public class SpecificDateAdapter extends RecyclerView.Adapter<SpecificDateAdapter.ViewHolder> {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private int mPosition = 0;
    /**
     * Also picks the parse pattern: yyyy-MM for 1, and yyyy-MM-dd otherwise.
     */
    private int dateType = 1;//1 月 2 周 3 日
    private OnSelectedClickLister mSelectedClickListener;
    private RecyclerView recyclerView;
    private List<String> dates = new ArrayList<>();
    private Context context;

    public SpecificDateAdapter(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
    }

    /**
     * 设置数据（直接使用传入的集合，不复制）
     *
     * @param data      月份 yyyy-MM，或日期 yyyy-MM-dd（周为每周的周一）
     * @param dateType  1 月 2 周 3 日
     * @param mPosition 选中的位置
     */
    public void setAllData(List<String> data, int dateType, int mPosition) {
        this.dates = data == null ? new ArrayList<>() : data;
        this.dateType = dateType;
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    /**
     * 滑动到选中的条目
     */
    public void refreshJumpItem() {
        // An empty list or an out-of-range selection does nothing.
        if (mPosition < 0 || mPosition >= dates.size()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The first child's width is taken as the item width, or 0 when nothing is laid out. For a
        // 1080 px strip and 200 px items, the selected item starts (1080 - 200) / 2 = 440 px from
        // the left edge.
        if (layoutManager instanceof LinearLayoutManager) {
            //尽量让选中项居中
            int itemWidth = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getWidth() : 0;
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mPosition,
                    Math.max(0, (recyclerView.getWidth() - itemWidth) / 2));
        } else {
            recyclerView.scrollToPosition(mPosition);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specific_date_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The theme color is read from preferences on every bind, so rebinding picks up a changed
        // theme.
        final String time = dates.get(position);
        holder.sdiTv1.setText(getTitle(time, position));
        holder.sdiTv2.setText(getSubtitle(time));
        //跟随主题色：浅色主题用黑字，深色主题用白字
        int color = context.getResources().getColor(
                Utils.isLightColor(SharedPreferenceUtils.getInstance().getThemeColor()) ? R.color.black : R.color.white);
        holder.sdiTv1.setTextColor(color);
        holder.sdiTv2.setTextColor(color);
        setSelected(holder, mPosition == position);
        holder.itemView.setOnClickListener(view -> {
            if (mPosition != position) {
                // The old holder exists only while that item is laid out; otherwise
                // notifyItemChanged redraws it unselected on its next bind.
                ViewHolder viewHolderOld = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(mPosition);
                if (viewHolderOld != null) {
                    setSelected(viewHolderOld, false);
                } else {
                    notifyItemChanged(mPosition);
                }
                mPosition = position;
                setSelected(holder, true);
            }
            if (mSelectedClickListener != null) {
                mSelectedClickListener.onSelectedClick(time, position, view);
            }
        });
    }

    private void setSelected(ViewHolder holder, boolean selected) {
        holder.itemView.setSelected(selected);
        // Unselected items are drawn at half opacity, the selected one at full opacity.
        holder.itemView.setAlpha(selected ? 1f : 0.5f);
        holder.sdiTv1.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    private String getTitle(String time, int position) {
        Calendar calendar = parse(time);
        // A string that fails to parse under the current pattern is shown unchanged as the title,
        // with an empty subtitle.
        if (calendar == null) {
            return time;
        }
        if (dateType == 1) {
            // Calendar.MONTH is 0-based, so a month string ending in -05 gives 5月.
            return (calendar.get(Calendar.MONTH) + 1) + "月";
        } else if (dateType == 2) {
            // Week titles count by list position, so position 0 is always 第1周, whatever date it
            // holds.
            return "第" + (position + 1) + "周";
        }
        return calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    private String getSubtitle(String time) {
        Calendar calendar = parse(time);
        if (calendar == null) {
            return "";
        }
        if (dateType == 1) {
            return calendar.get(Calendar.YEAR) + "年";
        } else if (dateType == 2) {
            // Shows the span from the given day to six days later; a Monday on the 30th of a
            // 31-day month shows the 30th to the 5th of the next month.
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd", Locale.CHINA);
            String start = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 6);
            return start + "-" + sdf.format(calendar.getTime());
        }
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private Calendar parse(String time) {
        try {
            // The pattern follows the current dateType, so the data and the mode passed to
            // setAllData must match.
            SimpleDateFormat sdf = new SimpleDateFormat(dateType == 1 ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            // A null time throws a NullPointerException, which is caught below just like a
            // ParseException.
            calendar.setTime(sdf.parse(time));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void setOnSelectedClickListener(OnSelectedClickLister mSelectedClickListener) {
        this.mSelectedClickListener = mSelectedClickListener;
    }

    public interface OnSelectedClickLister {
        void onSelectedClick(String time, int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sdiTv1;
        private TextView sdiTv2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sdiTv1 = itemView.findViewById(R.id.sdi_tv1);
            sdiTv2 = itemView.findViewById(R.id.sdi_tv2);
        }
    }
}
