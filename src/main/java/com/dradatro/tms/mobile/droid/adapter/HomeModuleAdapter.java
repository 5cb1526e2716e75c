/*
 * Feeds the RecyclerView of the front home screen: one row per CoreModuleBeen, followed by one
 * trailing footer row. getItemViewType decides between content and footer from the list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills content rows through
 * bindItem and hooks up clicks. A content click passes the module name to onMoudleClick and a
 * footer click calls onMoreModuleClick, both through the listener stored by the constructor or
 * setOnItemClickListener.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.tms.CoreModuleBeen;

import java.util.List;

/**
 * 前台主界面adpater
 */
public class HomeModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final int TYPE_CONTENT = 0;
    private final int TYPE_FOOT = 1;
    private List<CoreModuleBeen> mHomeModuleBeens;                  //主页面中展示模块的数据源
    private OnHomeModuleClickListener mOnHomeModuleClickListener;   //item点击监听

    public HomeModuleAdapter(List<CoreModuleBeen> homeModuleBeens,
                             OnHomeModuleClickListener onHomeModuleClickListener) {
        mHomeModuleBeens = homeModuleBeens;
        mOnHomeModuleClickListener = onHomeModuleClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are content and the last position is the footer; with 4
        // modules, positions 0-3 are content and 4 is the footer. A null list makes position 0 the
        // footer.
        return (mHomeModuleBeens != null) && (position < mHomeModuleBeens.size()) ? TYPE_CONTENT : TYPE_FOOT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_CONTENT) {
            View view = View.inflate(parent.getContext(), R.layout.item_home_content, null);
            holder = new ContentHolder(view, parent.getContext());

        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_home_foot, null);
            holder = new FootHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder ContentHolder = (ContentHolder) holder;
            CoreModuleBeen coreModuleBeen = mHomeModuleBeens.get(position);
            ContentHolder.bindItem(coreModuleBeen, position);
            ContentHolder.itemView.setOnClickListener(v -> {
                // The module name is what the listener receives as moudleCode.
                String moduleCode = coreModuleBeen.getModuleName();
                if (mOnHomeModuleClickListener != null) {
                    mOnHomeModuleClickListener.onMoudleClick(moduleCode);
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.itemView.setOnClickListener(v -> {
                if (mOnHomeModuleClickListener != null) {
                    mOnHomeModuleClickListener.onMoreModuleClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, so a null list still shows just the footer row.
        return mHomeModuleBeens == null ? 1 : mHomeModuleBeens.size() + 1;
    }

    /**
     * May be called at any time; the click lambdas read this field when clicked, so rows already
     * bound use the new listener.
     */
    public void setOnItemClickListener(OnHomeModuleClickListener onItemClickListener) {
        mOnHomeModuleClickListener = onItemClickListener;
    }


    static class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ImageView mIvMenu;
        @BindView(R.id.tv_module_name)
        TextView mTvModuleName;

        private Context mContext;

        public ContentHolder(View view, Context context) {
            super(view);
            mContext = context;
            ButterKnife.bind(this, view);
        }

        public void bindItem(CoreModuleBeen coreModuleBeen, int position) {

            // Positions 0 to 3 get bottom padding computed by DensityUtil.px2dp from 80, and later
            // rows are reset to zero because holders are recycled across positions.
            if (position <= 3) {
                mTvModuleName.setPadding(0, 0, 0, DensityUtil.px2dp(mContext, 80));
            } else {
                mTvModuleName.setPadding(0, 0, 0, 0);
            }

            // This one module name gets 10dip text, and every other name 12dip.
            if (TextUtils.equals(coreModuleBeen.getModuleName(), "询价单应收报价")) {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
            // getImageResource must be a valid drawable id, or the lookup throws.
            mIvMenu.setImageDrawable(mContext.getResources().getDrawable(coreModuleBeen.getImageResource()));
            mTvModuleName.setText(coreModuleBeen.getModuleName());
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for a content row (given the module name) and for the footer row.
     */
    public interface OnHomeModuleClickListener {
        public void onMoudleClick(String moudleCode);

        public void onMoreModuleClick();
    }
}
