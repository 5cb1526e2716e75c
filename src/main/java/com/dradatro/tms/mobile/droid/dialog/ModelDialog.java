/*
 * Bottom-sheet picker whose title and model list come from the fragment arguments, shown in a
 * three-column grid with the first model marked at the start. Taps move the single selected mark
 * through the shared ModelAdapter. OK packs the chosen model's key, value and phone into an Intent
 * and passes it to the OnFragmentResultListener with REQUEST_CODE and RESULT_OK. Every dismissal
 * also reports RESULT_CANCELED with a null Intent, so after OK the listener receives the OK result
 * first and then the cancel.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ModelAdapter;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器
 */
public class ModelDialog extends BottomDialog {
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MODELS = "arg_models";
    /**
     * Request code passed with every callback, so a listener can tell this dialog's results apart
     * from other results.
     */
    public static final int REQUEST_CODE = 0x39e;
    /**
     * Intent extra keys under which sendResult stores the chosen model's fields.
     */
    public static final String MODEL_KEY = "extra_key";
    public static final String MODEL_VALUE = "extra_value";
    public static final String MODEL_PHONE = "extra_phone";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_view)
    TextView mTitleView;

    private String mTitle;
    private List<KeyValueModel> mModels;
    private KeyValueModel mModel;
    private OnFragmentResultListener mListener;
    private ModelAdapter mAdapter;

    /**
     * The list must be an ArrayList because it is stored with putSerializable; its elements are
     * serialized along with it.
     */
    public static ModelDialog newInstance(String title, ArrayList<KeyValueModel> models) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_MODELS, models);
        ModelDialog fragment = new ModelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFragmentResultListener(OnFragmentResultListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
            // The cast is unchecked and relies on newInstance having stored an ArrayList of
            // KeyValueModel under this key.
            mModels = (ArrayList<KeyValueModel>) getArguments().getSerializable(ARG_MODELS);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_key_value;
    }

    @Override
    public void initViews() {
        // Unlike KeyValueDialog, the first model is always marked here, so OK right after opening
        // returns the first model.
        if (mModels != null && mModels.size() != 0) {
            mModel = mModels.get(0);
            mModel.setSelected(true);
        }

        mTitleView.setText(mTitle);
        mAdapter = new ModelAdapter(getActivity(), mModels);
        mAdapter.setListener(this::onModelClick);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Clears every flag and marks the tapped position, so one model stays selected; the full
     * refresh repaints every cell.
     */
    private void onModelClick(KeyValueModel model, int position, View view) {
        for (KeyValueModel item : mModels) {
            item.setSelected(false);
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
                sendResult(mModel);
                break;
            default:
                break;
        }
    }

    private void sendResult(KeyValueModel model) {
        // With an empty or missing list, mModel stays null and no OK result is sent, but the
        // dialog still closes.
        if (mListener != null && model != null) {
            Intent intent = new Intent();
            intent.putExtra(MODEL_KEY, model.getStrKey());
            intent.putExtra(MODEL_VALUE, model.getValue());
            intent.putExtra(MODEL_PHONE, model.getPhone());
            // The RESULT_OK callback is made before dismiss, so it reaches the listener ahead of
            // the RESULT_CANCELED sent from onDismiss.
            mListener.onFragmentResult(REQUEST_CODE, Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the close button and the dismiss after OK.
        if (mListener != null) {
            mListener.onFragmentResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
        super.onDismiss(dialog);
    }
}
