/*
 * Connects a BackToSendDialog to its views and handlers, and undoes that connection on unbind. The
 * constructor finds each required view in the source view and stores it in the target's fields. It
 * forwards text changes on the remark field to RemarkChange and clicks on both buttons to OnClick.
 * It keeps its own references to the remark view, its watcher and both buttons, so unbind can
 * detach the listeners after it has cleared the target's fields.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class BackToSendDialog_ViewBinding implements Unbinder {
    /**
     * The target is null after unbind; a second unbind checks this field and fails.
     */
    private BackToSendDialog target;

    private View remarkView;
    private TextWatcher remarkViewTextWatcher;
    private View cancelView;
    private View okView;

    @UiThread
    public BackToSendDialog_ViewBinding(BackToSendDialog target) {
        // When no source is given, the activity window's decor view is searched, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackToSendDialog_ViewBinding(final BackToSendDialog target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so a lookup that fails because the id
        // is missing reports which binding needs that view.
        view = Utils.findRequiredView(source, R.id.remark_view, "field 'mRemarkView' and method 'RemarkChange'");
        target.mRemarkView = Utils.castView(view, R.id.remark_view, "field 'mRemarkView'", EditText.class);
        remarkView = view;
        // Only onTextChanged forwards to the target; the new text arrives as a CharSequence and is
        // cast to the Editable that RemarkChange expects.
        remarkViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.RemarkChange(Utils.castParam(p0, "onTextChanged", 0, "RemarkChange", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(remarkViewTextWatcher);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'mCountView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'OnClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        cancelView = view;
        // Clicks go through a debouncing listener, so a rapid repeat tap does not call OnClick
        // twice for the same press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The OK button reuses the OnClick handler; OnClick tells the two buttons apart by their
        // view ids.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'OnClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BackToSendDialog target = this.target;
        // Unbinding twice is rejected, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemarkView = null;
        target.mCountView = null;
        target.mBtnCancel = null;
        target.mBtnOk = null;

        ((TextView) remarkView).removeTextChangedListener(remarkViewTextWatcher);
        remarkViewTextWatcher = null;
        remarkView = null;

        // Listeners are removed before the references are dropped, so the buttons no longer hold
        // the click handlers that reach the target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
