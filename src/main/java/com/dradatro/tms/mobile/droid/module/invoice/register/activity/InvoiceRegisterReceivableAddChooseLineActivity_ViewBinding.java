/*
 * Connects the choose-line activity to its layout and later disconnects it. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor finds five
 * required views, stores them in the activity's fields, and sends clicks on the home view and the
 * total-line-info view to the activity's onViewClicked. It keeps both clicked views in fields so
 * unbind can remove their listeners; unbind then nulls every field it filled and must be called
 * only once.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class InvoiceRegisterReceivableAddChooseLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind nulls this field, which is how a second unbind
   * call is detected.
   */
  private InvoiceRegisterReceivableAddChooseLineActivity target;

  /**
   * The clicked home view, kept so unbind can remove its listener without looking the view up
   * again.
   */
  private View view2131296721;

  private View view2131296951;

  @UiThread
  public InvoiceRegisterReceivableAddChooseLineActivity_ViewBinding(
      InvoiceRegisterReceivableAddChooseLineActivity target) {
    // Binding against the decor view lets lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterReceivableAddChooseLineActivity_ViewBinding(
      final InvoiceRegisterReceivableAddChooseLineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type; the quoted
    // text names the field in that failure message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mTvStartAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    target.mTvGoodsTypeNameNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_name_num, "field 'mTvGoodsTypeNameNum'", TextView.class);
    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", NoReuseListView.class);
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_line_info, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterReceivableAddChooseLineActivity target = this.target;
    // A second unbind throws here instead of running again against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvStartAddress = null;
    target.mTvEndAddress = null;
    target.mTvGoodsTypeNameNum = null;
    target.mListLine = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
