/*
 * Bottom-sheet picker that shows key/value models in a three-column grid and reports one choice. A
 * Builder collects the title, list, listener and initial-selection flag, fills in defaults and
 * copies them into the dialog through apply. initViews marks the first model according to that
 * flag, and each grid tap moves the single selected mark to the tapped model. OK passes the
 * current choice, or a placeholder model if nothing is marked, to the listener and closes the
 * dialog; the close button dismisses it without calling the listener.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器
 */
public class KeyValueDialog extends BottomDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_view)
    TextView mTitleView;

    private String mTitle;
    private List<KeyValueModel> mModels;
    private KeyValueModel mModel;
    private OnClickListener mListener;
    private ModelAdapter mAdapter;
    /**
     * Whether the first model starts selected; copied from the Builder, where it defaults to true.
     */
    private boolean mIsSelect;

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_key_value;
    }

    @Override
    public void initViews() {
        // The first model is always the current choice at first, but it is marked only when
        // mIsSelect is set, so with setSelected(false) nothing looks selected until a tap.
        if (mModels != null && mModels.size() != 0) {
            mModel = mModels.get(0);
            mModel.setSelected(mIsSelect);
        }

        mTitleView.setText(mTitle);
        // The adapter reports taps back to onModelClick, which keeps mModel in step with the
        // highlighted cell.
        mAdapter = new ModelAdapter(mModels, this::onModelClick);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Every flag is cleared before one is set, so at most one model is marked, and the full
     * refresh repaints all cells; for example, tapping position 2 unmarks 0 and marks 2.
     */
    private void onModelClick(View v, int position) {
        for (KeyValueModel model : mModels) {
            model.setSelected(false);
        }
        mModel = mModels.get(position);
        mModel.setSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.close_view, R.id.ok_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            case R.id.ok_view:
                onOkClick();
                break;
            default:
                break;
        }
    }

    private void onOkClick() {
        sendResult(Activity.RESULT_OK, mModel);
    }

    /**
     * The listener gets the chosen model only if it is marked; otherwise it gets a new
     * KeyValueModel("0", ""). With an empty list, mModel is null, so no callback happens, but the
     * dialog is still dismissed.
     */
    private void sendResult(int resultCode, KeyValueModel model) {
        if (mListener != null) {
            if (mModel != null) {
                if (mModel.isSelected()) {
                    mListener.onClick(resultCode, model);
                } else {
                    // Reached when the dialog was built with setSelected(false) and OK is tapped
                    // before any grid tap, because the first model is then the choice but is not
                    // marked.
                    mListener.onClick(resultCode, new KeyValueModel("0", ""));
                }
            }
        }
        dismiss();
    }

    public interface OnClickListener {
        void onClick(int resultCode, KeyValueModel model);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String mTitle;
        private List<KeyValueModel> mModels;
        private OnClickListener mListener;
        /**
         * Defaults to true, so the first model starts marked unless setSelected(false) is called.
         */
        private boolean mIsSelect = true;

        private Builder() {
        }

        public Builder setTitle(String val) {
            mTitle = val;
            return this;
        }

        public Builder setModels(List<KeyValueModel> val) {
            mModels = val;
            return this;
        }

        public Builder setSelected(boolean isSelect) {
            mIsSelect = isSelect;
            return this;
        }

        public Builder setListener(OnClickListener val) {
            mListener = val;
            return this;
        }


        /**
         * The title defaults to the literal "请选择", and a null list becomes an empty list, so
         * initViews and the adapter never receive a null list from this path.
         */
        public KeyValueDialog build() {
            KeyValueDialog dialog = new KeyValueDialog();
            if (mTitle == null) {
                mTitle = "请选择";
            }
            if (mModels == null) {
                mModels = new ArrayList<>();
            }
            // The dialog keeps the caller's list object itself, so the selection flags set by the
            // dialog change the caller's models.
            dialog.apply(this);
            return dialog;
        }
    }

    private void apply(Builder builder) {
        mTitle = builder.mTitle;
        mModels = builder.mModels;
        mListener = builder.mListener;
        mIsSelect = builder.mIsSelect;
    }

    private static final class ModelAdapter extends RecyclerView.Adapter<ModelHolder> {
        private List<KeyValueModel> mModels;
        private OnModelClickListener mListener;

        public ModelAdapter(List<KeyValueModel> models, OnModelClickListener listener) {
            this.mModels = models;
            this.mListener = listener;
        }

        @Override
        public ModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cell is inflated without a parent, so the root layout parameters from the item
            // layout are not applied.
            View view = View.inflate(parent.getContext(), R.layout.item_key_value, null);
            return new ModelHolder(view);
        }

        @Override
        public void onBindViewHolder(ModelHolder holder, int position) {
            KeyValueModel model = mModels.get(position);
            holder.mModelView.setText(model.getValue());
            if (model.isSelected()) {
                holder.mModelView.setSelected(true);
                holder.mModelView.setTextColor(AppHelper.getColor(R.color.colorWhite));
            } else {
                holder.mModelView.setSelected(false);
                holder.mModelView.setTextColor(AppHelper.getColor(R.color.colorText));
            }

            // The click lambda captures the position from this bind, and the full refresh after
            // each tap binds every cell again.
            holder.mModelView.setOnClickListener(v -> mListener.onClick(v, position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return mModels != null ? mModels.size() : 0;
        }
    }

    private static final class ModelHolder extends RecyclerView.ViewHolder {
        TextView mModelView;

        public ModelHolder(View itemView) {
            super(itemView);
            mModelView = (TextView) itemView.findViewById(R.id.model_view);
        }
    }

    public interface OnModelClickListener {
        void onClick(View view, int position);
    }
}
