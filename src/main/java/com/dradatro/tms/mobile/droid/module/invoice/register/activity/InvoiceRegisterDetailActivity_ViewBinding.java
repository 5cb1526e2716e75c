/*
 * Connects an InvoiceRegisterDetailActivity to its layout through ButterKnife. The constructor
 * looks up three required views and assigns them to the activity's fields. It attaches a debounced
 * click handler to the home view that calls onViewClicked. It also copies four string arrays from
 * resources into the activity. unbind undoes only the view part, and it may succeed once per
 * binding.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.MyVerticalViewPager;
import com.dradatro.tms.mobile.droid.view.verticaltablayout.VerticalTabLayout;

public class InvoiceRegisterDetailActivity_ViewBinding implements Unbinder {
  private InvoiceRegisterDetailActivity target;

  /**
   * Holds the home view so that unbind can detach the click listener from that same view.
   */
  private View view2131296721;

  @UiThread
  public InvoiceRegisterDetailActivity_ViewBinding(InvoiceRegisterDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRegisterDetailActivity_ViewBinding(final InvoiceRegisterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mVerticalTabLayout = Utils.findRequiredViewAsType(source, R.id.vertical_tab_layout, "field 'mVerticalTabLayout'", VerticalTabLayout.class);
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", MyVerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // These arrays are plain resource values, not views, so unbind leaves them set on the
    // activity.
    target.invoiceSignedTitle = res.getStringArray(R.array.invoiceTitle);
    target.invoiceUnSingnedTitle = res.getStringArray(R.array.invoiceUnTitle);
    target.invoiceSignedTitleNoAuthority = res.getStringArray(R.array.invoiceTitleNoAuthority);
    target.invoiceUnSingnedTitleNoAuthority = res.getStringArray(R.array.invoiceUnTitleNoAuthority);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRegisterDetailActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mVerticalTabLayout = null;
    target.mVerticalViewPager = null;

    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
