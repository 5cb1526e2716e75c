/*
 * Lists home modules as section titles and module entries, in either a normal mode or an edit
 * mode. Each item's type picks the row layout. Title rows show the item's title, and content rows
 * show the module icon and name. In normal mode, tapping a content row reports the module name. In
 * edit mode rows are disabled, and an add icon, where the item asks for one, reports the item and
 * its position instead.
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

public class EditCoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TITLE = 0;
    public static final int CONTENT = 1;
    public static final int whichEditIcon_0 = 0;
    public static final int whichEditIcon_1 = 1;  //-> show_add
    private boolean mIsHaveInquiry;
    private boolean mIsHaveELSE;     //是否有其他模块
    private boolean mIsHaveInvoice;
    /**
     * Static, so it is shared by every adapter instance and read by the static content holders.
     * The last constructor, setIsEdit or setData call wins.
     */
    private static boolean mIsEdit;
    /**
     * Also static and replaced by each new adapter, so all instances report to the listener of the
     * most recently built one.
     */
    private static OnModuleClickedListener mOnModuleClickedListener;
    private ArrayList<CoreModuleBeen> mEditlists;
    private ArrayList<CoreModuleBeen> mCoreModuleBeens;

    public EditCoreAdapter(ArrayList<CoreModuleBeen> editlists,
                           boolean isEdit,
                           OnModuleClickedListener onModuleClickedListener) {
        mEditlists = editlists;
        mIsEdit = isEdit;
        mOnModuleClickedListener = onModuleClickedListener;
    }

    /**
     * Does not notify, so rows already bound keep their old mode until they are rebound.
     */
    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }


    /**
     * Replaces the list and the mode together without notifying the view, so the caller must
     * refresh.
     */
    public void setData(boolean isEdit, ArrayList<CoreModuleBeen> editlists) {
        mEditlists = editlists;
        mIsEdit = isEdit;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 0 gives TITLE, 1 gives CONTENT, and any other value falls back to TITLE. For
        // example, a type of 5 renders as a header row.
        return mEditlists.get(position).getItemType() == 0 ? TITLE : mEditlists.get(position).getItemType() == 1 ? CONTENT : TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TITLE) {
            view = View.inflate(parent.getContext(), R.layout.item_edit_home_header, null);
            holder = new EditCoreTitleHolder(view);
        } else {
            view = View.inflate(parent.getContext(), R.layout.item_edit_home_content, null);
            // Content holders keep the parent's context for loading drawables and colors when
            // binding.
            holder = new EditCoreContentHolder(view, parent.getContext());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditCoreTitleHolder) {
            EditCoreTitleHolder editCoreTitleHolder = (EditCoreTitleHolder) holder;
            CoreModuleBeen coreModuleBeen = mEditlists.get(position);
            editCoreTitleHolder.bindItem(coreModuleBeen);
        } else if (holder instanceof EditCoreContentHolder) {
            EditCoreContentHolder editCoreContentHolder = (EditCoreContentHolder) holder;
            final CoreModuleBeen coreModuleBeen = mEditlists.get(position);
            // A tap reaches the listener only in normal mode. The listener is checked at click
            // time because the static field may change after binding.
            if (!mIsEdit) {
                editCoreContentHolder.itemView.setEnabled(true);
                editCoreContentHolder.itemView.setOnClickListener(v -> {
                    if (mOnModuleClickedListener != null)
                        mOnModuleClickedListener.onItemclick(coreModuleBeen.getModuleName());
                });
            } else {
                // A disabled view does not fire its click listener, so a listener left from an
                // earlier normal-mode bind stays silent in edit mode.
                editCoreContentHolder.itemView.setEnabled(false);
            }
            // The bind-time position is passed on and later reported by the add icon's click. It
            // is the position at the last bind, not at the click.
            editCoreContentHolder.bindItem(coreModuleBeen, position);
        }
    }

    @Override
    public int getItemCount() {
        return mEditlists.size();
    }


    static class EditCoreContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_menu)
        ImageView mIvMenu;
        @BindView(R.id.tv_module_name)
        TextView mTvModuleName;
        @BindView(R.id.iv_edit_menu)
        ImageView mIvEditMenu;
        @BindView(R.id.rl_edit_menu)
        RelativeLayout mRlEditMenu;
        private Context mContext;

        public EditCoreContentHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            this.mContext = context;
        }

        public void bindItem(CoreModuleBeen coreModuleBeen, int position) {
            mIvMenu.setImageDrawable(mContext.getResources().getDrawable(coreModuleBeen.getImageResource()));
            // This one module name gets 10dp text; every other name gets 12dp.
            if (TextUtils.equals(coreModuleBeen.getModuleName(), "询价单应收报价")) {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                mTvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
            mTvModuleName.setText(coreModuleBeen.getModuleName());
            // Reads the static edit flag, so the row's look follows the mode that was current when
            // it was bound.
            if (mIsEdit) {
                mIvEditMenu.setVisibility(View.VISIBLE);
                mRlEditMenu.setBackgroundResource(R.drawable.rectangle_edge_shape);
                // Icon value 0 shows the normal menu image and disables it. Value 1 shows the add
                // image and sends the item and its position to the listener.
                if (coreModuleBeen.getShowWhichEditIcon() == whichEditIcon_0) {
                    mIvEditMenu.setImageDrawable(mContext.getResources().getDrawable(R.drawable.iv_nomal_menu));
                    mIvEditMenu.setEnabled(false);
                } else if (coreModuleBeen.getShowWhichEditIcon() == whichEditIcon_1) {
                    mIvEditMenu.setEnabled(true);
                    mIvEditMenu.setImageDrawable(mContext.getResources().getDrawable(R.drawable.iv_add_menu));
                    // No null check here, so in edit mode the static listener must be set before
                    // an add icon is tapped.
                    mIvEditMenu.setOnClickListener(v -> {
                        mOnModuleClickedListener.onEditCoreclick(coreModuleBeen, position);
                    });
                }
            } else {
                // Outside edit mode the edit icon is hidden and the frame falls back to a plain
                // white background.
                mIvEditMenu.setVisibility(View.GONE);
                mRlEditMenu.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Header row that shows the item's title text, with no click handling in either mode.
     */
    static class EditCoreTitleHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public EditCoreTitleHolder(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_tile);
        }

        public void bindItem(CoreModuleBeen coreModuleBeen) {
            mTextView.setText(coreModuleBeen.getItemTitle());
        }
    }

}
