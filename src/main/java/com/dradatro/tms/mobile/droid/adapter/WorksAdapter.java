/*
 * Renders one WorkBeen as a single list. Position 0 is always the header, and each position from 1
 * on maps to the to-do list at index position − 1. The fragment pushes new data through setData or
 * setIsRefresh, and neither of them notifies, so the fragment must refresh the adapter after each
 * call. The refresh flag only matters when the list is empty, where it holds back the empty row
 * while a load is still running. Entry clicks go through onItemClick, which picks a body and a
 * tag, and module clicks reach the same listener through the grid adapter built on each header
 * bind.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.tms.HeadBeen;
import com.dradatro.tms.mobile.droid.model.tms.ScheduleContentBeen;
import com.dradatro.tms.mobile.droid.model.tms.WorkBeen;

import java.util.List;

/**
 * The work tab's list: a header with the home module grid and the to-do counts, then the to-do
 * entries. With no entries and no refresh running, one "no to-do" row follows the header.
 */
public class WorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for getItemViewType; the empty row has no layout file and is built in code.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_EMPTY = 2;

    private Context mContext;
    private WorkBeen mWorkBeen;
    /**
     * True while a load runs; when there are no entries it hides the empty row, so only the header
     * shows.
     */
    private boolean mIsRefresh;
    /**
     * Shared by the entry rows and, through each header bind, by the module grid.
     */
    private OnItemClickListener mListener;

    public WorksAdapter(Context context, WorkBeen workBeen, OnItemClickListener listener) {
        mContext = context;
        mWorkBeen = workBeen;
        mListener = listener;
    }

    /**
     * Replaces the data and the refresh flag together; the caller must notify the adapter
     * afterwards.
     */
    public void setData(WorkBeen workBeen, boolean isRefresh) {
        mWorkBeen = workBeen;
        mIsRefresh = isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    /**
     * Reads through mWorkBeen on every call, so mWorkBeen must be non-null whenever the
     * RecyclerView asks for counts or binds.
     */
    private List<ScheduleContentBeen> getList() {
        return mWorkBeen.getScheduleContentlist();
    }

    private int getContentCount() {
        return getList() == null ? 0 : getList().size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 entries give 4 items; 0 entries with no refresh give 2 (header plus empty
        // row); 0 entries while refreshing give 1, the header alone.
        return 1 + (getContentCount() == 0 && !mIsRefresh ? 1 : getContentCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With entries, every later position is content; with none, position 1 can only be the
        // empty row, since getItemCount adds it only in that case.
        return getContentCount() == 0 ? TYPE_EMPTY : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.adapter_works_header, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            return new ContentHolder(inflater.inflate(R.layout.adapter_works_item, parent, false));
        }
        TextView emptyView = new TextView(mContext);
        // setPadding takes raw pixels, not dp.
        emptyView.setPadding(0, 60, 0, 60);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无待办事项");
        // Full width, so the centred text spans the whole row.
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view; onBindViewHolder
        // leaves it untouched.
        return new RecyclerView.ViewHolder(emptyView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            HeadBeen headBeen = mWorkBeen.getHeadBeen();
            // A new grid adapter on each bind picks up the home module list the fragment set last.
            headerHolder.mModules.setAdapter(new HomeModuleAdapter(headBeen == null ? null : headBeen.getHomeModuleBeens(), mListener));
            // Eight counts in a fixed order over two lines; the order of the arguments must match
            // the labels in the pattern.
            headerHolder.mCounts.setText(String.format("发货单登记 %d　发货单受理 %d　发货单审核 %d\n询价单受理 %d　询价单审核 %d　询价单报价 %d　外接询价单 %d　外接发货单 %d",
                    mWorkBeen.getInvoiceRegisterCount(), mWorkBeen.getInvoiceAcceptCount(), mWorkBeen.getInvoiceVerifyCount(),
                    mWorkBeen.getInquiryAcceptCount(), mWorkBeen.getInquiryVerifyCount(), mWorkBeen.getInquiryQuoteCount(),
                    mWorkBeen.getExternalInquiryCount(), mWorkBeen.getCspInvoiceCount()));
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // Minus one for the header at position 0.
            final ScheduleContentBeen item = getList().get(position - 1);
            contentHolder.mTitle.setText(item.getTitle());
            contentHolder.mStatus.setText(item.getStatus());
            contentHolder.mClient.setText(item.getCarCode() == null ? item.getClientName()
                    : String.format("%s　%s/%s", item.getClientName(), item.getCarCode(), item.getDriverName()));
            contentHolder.mAddress.setText(String.format("%s → %s", item.getStartAddress(), item.getEndAddress()));
            contentHolder.mTime.setText(AppHelper.formatDateMmDdHhMm(item.getShapeTime()));
            // Captures this bind's item, so a recycled row reports the entry it was last bound to.
            contentHolder.itemView.setOnClickListener(v -> onItemClick(item));
        }
    }

    /**
     * Reports the entry's own item with the backlog tag of its list, which tells the listener
     * which screen to open.
     */
    private void onItemClick(ScheduleContentBeen item) {
        // Checked in this order, and only the first non-null body is reported, with its tag string
        // passed unchanged; an entry with none of these bodies reports nothing.
        if (item.getInvoiceItems() != null) {
            mListener.onItemClick(item.getInvoiceItems(), "15");
        } else if (item.getInvoiceAcceptBody() != null) {
            mListener.onItemClick(item.getInvoiceAcceptBody(), "11");
        } else if (item.getInquiryAcceptBody() != null) {
            mListener.onItemClick(item.getInquiryAcceptBody(), "0");
        } else if (item.getInvoiceVerifyBody() != null) {
            mListener.onItemClick(item.getInvoiceVerifyBody(), "13");
        } else if (item.getInquiryVerifyBody() != null) {
            mListener.onItemClick(item.getInquiryVerifyBody(), "4");
        } else if (item.getInquiryQuoteBody() != null) {
            mListener.onItemClick(item.getInquiryQuoteBody(), "2");
        } else if (item.getCspInvoiceBody() != null) {
            mListener.onItemClick(item.getCspInvoiceBody(), "21");
        } else if (item.getExternalInquiryBody() != null) {
            mListener.onItemClick(item.getExternalInquiryBody(), "22");
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        RecyclerView mModules;
        TextView mCounts;

        HeaderHolder(View view) {
            super(view);
            mModules = view.findViewById(R.id.adapter_works_modules);
            // Four columns, set once per holder because holders are reused across binds.
            mModules.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            mCounts = view.findViewById(R.id.adapter_works_counts);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mStatus;
        TextView mClient;
        TextView mAddress;
        TextView mTime;

        ContentHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.adapter_works_title);
            mStatus = view.findViewById(R.id.adapter_works_status);
            mClient = view.findViewById(R.id.adapter_works_client);
            mAddress = view.findViewById(R.id.adapter_works_address);
            mTime = view.findViewById(R.id.adapter_works_time);
        }
    }

    /**
     * Clicks on a to-do entry, plus the module grid's clicks of {@link HomeModuleAdapter}.
     */
    public interface OnItemClickListener extends HomeModuleAdapter.OnHomeModuleClickListener {
        /**
         * module is typed Object, so the listener has to cast it according to where.
         */
        void onItemClick(Object module, String where);
    }
}
