/*
 * Butter Knife binding for VerifyFilterActivity. After the base binding wires the shared filter
 * views, it looks up dispatcher_view as a TextView, throwing if it is absent, and stores it in
 * mDispatcherView. unbind clears that field once and then lets the base class clear its own.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class VerifyFilterActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private VerifyFilterActivity target;

  @UiThread
  public VerifyFilterActivity_ViewBinding(VerifyFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyFilterActivity_ViewBinding(VerifyFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDispatcherView = Utils.findRequiredViewAsType(source, R.id.dispatcher_view, "field 'mDispatcherView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyFilterActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDispatcherView = null;

    super.unbind();
  }
}
