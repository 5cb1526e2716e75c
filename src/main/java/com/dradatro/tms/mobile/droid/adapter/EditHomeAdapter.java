/*
 * Feeds a RecyclerView for the home-editing screen. Position 0 is a header row, and each later
 * position shows one CoreModuleBeen from the list, shifted down by one. onCreateViewHolder picks
 * the header or content holder from getItemViewType, and onBindViewHolder wires clicks and then
 * calls bindItem. The edit flag and click listener are static fields, so the adapter and its
 * static content holder read the same values, shared by every instance. In view mode a row click
 * reports the module name; in edit mode only the plus icon reports clicks, along with the module's
 * list index.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.event.OnModuleClickedListener;
import com.dradatro.tms.mobile.droid.model.tms.CoreModuleBeen;

import java.util.ArrayList;

/**
 * 编辑主页面adapter
 */
public class EditHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TOP = 0;
    public static final int CONTENT = 1;

    /**
     * Static so the static nested holder can reach it; constructing another adapter replaces the
     * listener for the rows of every instance.
     */
    private static OnModuleClickedListener mOnMoudleClickedListener;
    private static boolean mIsEdit;                            //是否是编辑状态
    private ArrayList<CoreModuleBeen> mHomeModuleBeens; //主页面模块数据源

    public EditHomeAdapter(ArrayList<CoreModuleBeen> homeModuleBeens,
                           boolean isEdit,
                           OnModuleClickedListener onMoudleClickedListener) {
        mHomeModuleBeens = homeModuleBeens;
        mIsEdit = isEdit;
        mOnMoudleClickedListener = onMoudleClickedListener;
    }

    /**
     * 设置是否是编辑状态
     */
    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }

    /**
     * 设置adapter数据
     */
    public void setData(boolean isEdit, ArrayList<CoreModuleBeen> homeMoudleBeens) {
        mIsEdit = isEdit;
        mHomeModuleBeens = homeMoudleBeens;

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TOP : CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TOP) {
            View view = View.inflate(parent.getContext(), R.layout.item_edit_home_header, null);
            holder = new EditHomeHeaderHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_edit_home_content, null);
            holder = new EditHomeCoontentHolder(view, parent.getContext());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditHomeCoontentHolder) {
            EditHomeCoontentHolder editHomeCoontentHolder = (EditHomeCoontentHolder) holder;
            // Position 0 is the header, so the list index is position - 1; for example, position 3
            // shows element 2.
            CoreModuleBeen coreModuleBeen = mHomeModuleBeens.get(position - 1);
            if (!mIsEdit) {
                // Both branches set enabled explicitly because holders are recycled and may still
                // carry the other mode's state.
                editHomeCoontentHolder.itemView.setEnabled(true);
                editHomeCoontentHolder.itemView.setOnClickListener(v -> {
                    if (mOnMoudleClickedListener != null) {
                        mOnMoudleClickedListener.onItemclick(coreModuleBeen.getModuleName());
                    }
                });
            } else {
                editHomeCoontentHolder.itemView.setEnabled(false);
            }
            // Passes the list index rather than the adapter position, so onEditItemClick receives
            // an index into mHomeModuleBeens.
            editHomeCoontentHolder.bindItem(coreModuleBeen, position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: a null list still yields 1 (header only), and five
        // modules yield 6.
        return mHomeModuleBeens == null ? 1 : mHomeModuleBeens.size() + 1;
    }

    static class EditHomeCoontentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ImageView mIvMenu;                  //menu图片
        @BindView(R.id.tv_module_name)
        TextView mTvModuleName;             //menu名称
        @BindView(R.id.rl_edit_menu)
        RelativeLayout mRlEditMunu;         //非编辑状态或编辑状态下非+号按钮
        @BindView(R.id.iv_edit_menu)
        ImageView mIvEditMenu;              //编辑状态下显示的+号按钮

        private Context mContext;

        public EditHomeCoontentHolder(View view, Context context) {
            super(view);
            mContext = context;
            ButterKnife.bind(this, view);
        }

        public void bindItem(CoreModuleBeen coreModuleBeen, final int position) {

            // This one module name gets 10dip text and all others 12dip; the else branch resets
            // the size on recycled holders.
            if (TextUtils.equals(coreModuleBeen.getModuleName(), "询价单应收报价")) {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }

            // getImageResource must return a drawable resource id, or the resource lookup throws.
            mIvMenu.setImageDrawable(mContext.getResources().getDrawable(coreModuleBeen.getImageResource()));
            mTvModuleName.setText(coreModuleBeen.getModuleName());
            // Reads the adapter's static flag at bind time, so a change of mode shows only on rows
            // bound after it.
            if (mIsEdit) {
                mIvEditMenu.setVisibility(View.VISIBLE);
                mRlEditMunu.setBackgroundResource(R.drawable.rectangle_edge_shape);
                mIvEditMenu.setOnClickListener(v -> {
                    if (mOnMoudleClickedListener != null) {
                        mOnMoudleClickedListener.onEditItemClick(coreModuleBeen.getModuleName(), position);
                    }
                });
            } else {
                mIvEditMenu.setVisibility(View.GONE);
                mRlEditMunu.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    static class EditHomeHeaderHolder extends RecyclerView.ViewHolder {

        public EditHomeHeaderHolder(View view) {
            super(view);
        }
    }
}
