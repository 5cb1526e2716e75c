/*
 * Binds the car detail activity's tab strip, pager and back button, and loads its tab-title array
 * from resources. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. The pager listener and the back-button view are kept in
 * fields so unbind() can remove exactly the listener objects it added.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  private View view2131297916;

  /**
   * Kept so unbind() can pass this same instance to removeOnPageChangeListener.
   */
  private ViewPager.OnPageChangeListener view2131297916OnPageChangeListener;

  private View view2131296731;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // The decor view covers the whole activity layout, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTabInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tab_invoice_title, "field 'mTabInvoiceTitle'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.vp_invoice_pager, "field 'mVpInvoicePager' and method 'onPageSelected'");
    target.mVpInvoicePager = Utils.castView(view, R.id.vp_invoice_pager, "field 'mVpInvoicePager'", LiverViewPager.class);
    view2131297916 = view;
    // Of the three callbacks, only onPageScrolled forwards. target.onPageSelected therefore runs
    // on every scroll step with the current position, not once per selected page.
    view2131297916OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageSelected(int position) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131297916OnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClick'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    Context context = source.getContext();
    // The same array named by the @BindArray field, read through the source view's context.
    target.carManagerTitles = context.getResources().getStringArray(R.array.carManager);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // Throws on a second call; target is cleared next so that the check trips.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabInvoiceTitle = null;
    target.mVpInvoicePager = null;
    target.mIbBack = null;

    ((ViewPager) view2131297916).removeOnPageChangeListener(view2131297916OnPageChangeListener);
    // The removal above touches only this listener, so any other listeners on the pager stay
    // attached.
    view2131297916OnPageChangeListener = null;
    view2131297916 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
  }
}
