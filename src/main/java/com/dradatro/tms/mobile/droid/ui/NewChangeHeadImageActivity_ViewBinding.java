/*
 * Connects NewChangeHeadImageActivity's annotated fields to views looked up by id and wires the
 * round image's click to onViewClicked; unbind reverses this and may run only once per binding.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewChangeHeadImageActivity_ViewBinding implements Unbinder {
  private NewChangeHeadImageActivity target;

  private View circleImageViewView;

  @UiThread
  public NewChangeHeadImageActivity_ViewBinding(NewChangeHeadImageActivity target) {
    // Activity form: uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChangeHeadImageActivity_ViewBinding(final NewChangeHeadImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    // A required lookup, so a layout without this id fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.circle_image_view, "field 'mCircleImageView' and method 'onViewClicked'");
    target.mCircleImageView = Utils.castView(view, R.id.circle_image_view, "field 'mCircleImageView'", CircleImageView.class);
    circleImageViewView = view;
    // Debounced listener, so taps arriving right after one already being handled are dropped
    // rather than opening the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChangeHeadImageActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCircleImageView = null;
    target.mTvUsername = null;
    target.mTvPhoneNumber = null;
    target.mTvDepartment = null;
    target.mTvRealName = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    circleImageViewView.setOnClickListener(null);
    circleImageViewView = null;
  }
}
