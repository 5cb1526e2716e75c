/*
 * Single-choice bottom sheet over key/value models passed in the arguments. onCreateDialog clears
 * every selection, shows the models in a three-column grid and keeps the tapped one in mModel. OK
 * then reports that model through the OnFragmentResultListener, using ModelDialog's request code
 * and extra keys.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ModelAdapter;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器 that opens with no item selected. Otherwise like ModelDialog: same layout, request code
 * and result extras, and RESULT_CANCELED on every dismissal; OK sends nothing until an item is
 * picked.
 */
public class ModelNoSelectedDialog extends BottomDialog {
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MODELS = "arg_models";

    /**
     * Read from the arguments in onCreateDialog; the selection flags live on these objects and
     * drive what the grid shows.
     */
    private List<KeyValueModel> mModels;
    /**
     * Null until an item is tapped; OK with nothing tapped only closes.
     */
    private KeyValueModel mModel;
    /**
     * Set after newInstance; without it the dialog still works but reports nothing.
     */
    private OnFragmentResultListener mListener;

    public static ModelNoSelectedDialog newInstance(String title, ArrayList<KeyValueModel> models) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_MODELS, models);
        ModelNoSelectedDialog fragment = new ModelNoSelectedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFragmentResultListener(OnFragmentResultListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_key_value;
    }

    /**
     * The views are set up in onCreateDialog, where the dialog holding them is at hand.
     */
    @Override
    public void initViews() {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        mModels = (List<KeyValueModel>) getArguments().getSerializable(ARG_MODELS);
        // Clears any flag left on the models, which is what makes this picker open with nothing
        // selected.
        for (KeyValueModel model : mModels) {
            model.setSelected(false);
        }
        ((TextView) dialog.findViewById(R.id.title_view)).setText(getArguments().getString(ARG_TITLE));
        ModelAdapter adapter = new ModelAdapter(getActivity(), mModels);
        adapter.setListener((model, position, view) -> {
            // Single choice: every flag goes off, then only the tapped model goes on, and a full
            // refresh redraws both the old and the new pick.
            for (KeyValueModel item : mModels) {
                item.setSelected(false);
            }
            mModel = model;
            mModel.setSelected(true);
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.close_view).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.ok_view).setOnClickListener(v -> {
            if (mListener != null && mModel != null) {
                Intent intent = new Intent();
                intent.putExtra(ModelDialog.MODEL_KEY, mModel.getStrKey());
                intent.putExtra(ModelDialog.MODEL_VALUE, mModel.getValue());
                intent.putExtra(ModelDialog.MODEL_PHONE, mModel.getPhone());
                // Sent before dismiss, so the listener gets RESULT_OK first and RESULT_CANCELED
                // from onDismiss right after; it must not undo a pick on that cancel.
                mListener.onFragmentResult(ModelDialog.REQUEST_CODE, Activity.RESULT_OK, intent);
            }
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mListener != null) {
            // Runs on every close, including after OK, so a cancel on its own does not mean
            // nothing was chosen.
            mListener.onFragmentResult(ModelDialog.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
        super.onDismiss(dialog);
    }
}
