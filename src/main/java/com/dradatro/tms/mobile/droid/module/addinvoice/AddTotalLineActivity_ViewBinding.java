/*
 * Binds the widgets of the AddTotalLineActivity screen to the activity's fields and sends clicks
 * from fourteen views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id under a root view, casts it where the field needs a specific widget type, and
 * stores it on the target. For each clickable view it also keeps its own reference, so that the
 * listener can be removed later. unbind undoes this: it clears the target's fields, detaches every
 * listener it set and drops its own references, and it can succeed only once per binding.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AddTotalLineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its "already cleared" marker.
   */
  private AddTotalLineActivity target;

  /**
   * Each view field keeps one clickable view so unbind can detach its listener; home_view and
   * rl_goods_unit have no target field and are reachable only through these.
   */
  private View view2131297627;

  private View view2131297620;

  private View view2131297631;

  private View view2131297628;

  private View view2131297619;

  private View view2131297622;

  private View view2131297621;

  private View view2131297348;

  private View view2131297629;

  private View view2131296410;

  private View view2131296401;

  private View view2131296402;

  private View view2131296721;

  private View view2131297347;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be in place, or the first required lookup fails.
   */
  @UiThread
  public AddTotalLineActivity_ViewBinding(AddTotalLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout without one of these ids makes Utils throw here, with
   * the quoted description naming the field or method affected, instead of leaving a null field
   * for later. The description strings serve only those error messages.
   */
  @UiThread
  public AddTotalLineActivity_ViewBinding(final AddTotalLineActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view; the listeners never capture it, because they
    // receive the clicked view as p0, so reassigning it is harmless.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    // The view is fetched untyped first because the listener field only needs a View, then
    // castView checks it is a TextView for the typed target field and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress' and method 'onViewClicked'");
    target.mTvChooseShippingAddress = Utils.castView(view, R.id.tv_choose_shipping_address, "field 'mTvChooseShippingAddress'", TextView.class);
    view2131297627 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread post, so after a tap, further taps on any of these
    // views are ignored until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same method, so onViewClicked has to tell the views
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Input fields like this one get no listener and no view field, so unbind only nulls the
    // target field.
    target.mEdtShippingDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_shipping_detail_address, "field 'mEdtShippingDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress' and method 'onViewClicked'");
    target.mTvChooseDeliveryAddress = Utils.castView(view, R.id.tv_choose_delivery_address, "field 'mTvChooseDeliveryAddress'", TextView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtDeliveryDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_delivery_detail_address, "field 'mEdtDeliveryDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_transit_area, "field 'mTvChooseTransitArea' and method 'onViewClicked'");
    target.mTvChooseTransitArea = Utils.castView(view, R.id.tv_choose_transit_area, "field 'mTvChooseTransitArea'", TextView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime' and method 'onViewClicked'");
    target.mTvChooseShippingTime = Utils.castView(view, R.id.tv_choose_shipping_time, "field 'mTvChooseShippingTime'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime' and method 'onViewClicked'");
    target.mTvChooseArrivalTime = Utils.castView(view, R.id.tv_choose_arrival_time, "field 'mTvChooseArrivalTime'", TextView.class);
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtInputKilometres = Utils.findRequiredViewAsType(source, R.id.edt_input_kilometres, "field 'mEdtInputKilometres'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType' and method 'onViewClicked'");
    target.mTvChooseGoodsType = Utils.castView(view, R.id.tv_choose_goods_type, "field 'mTvChooseGoodsType'", TextView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName' and method 'onViewClicked'");
    target.mTvChooseGoodsName = Utils.castView(view, R.id.tv_choose_goods_name, "field 'mTvChooseGoodsName'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There are two quantity and unit pairs; both unit rows are clickable, but only the second
    // row, rl_goods_unit2, is also kept on the target, while rl_goods_unit is bound further down
    // for its click alone.
    target.mEdtInputGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.edt_input_goods_quantity, "field 'mEdtInputGoodsQuantity'", EditText.class);
    target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnit'", TextView.class);
    target.mEdtInputGoodsQuantity2 = Utils.findRequiredViewAsType(source, R.id.edt_input_goods_quantity2, "field 'mEdtInputGoodsQuantity2'", EditText.class);
    target.mTvGoodsUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit2, "field 'mTvGoodsUnit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_unit2, "field 'mRlGoodsUnit2' and method 'onViewClicked'");
    target.mRlGoodsUnit2 = Utils.castView(view, R.id.rl_goods_unit2, "field 'mRlGoodsUnit2'", RelativeLayout.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id (tv_choose_tonnage_range) and the field name differ, so when tracing a click in
    // onViewClicked, match on the id, not the field.
    view = Utils.findRequiredView(source, R.id.tv_choose_tonnage_range, "field 'mTvTonnageRange' and method 'onViewClicked'");
    target.mTvTonnageRange = Utils.castView(view, R.id.tv_choose_tonnage_range, "field 'mTvTonnageRange'", TextView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The new-save, delete and edit-save buttons feed the same handler as the pickers, so any
    // branching between saving and deleting happens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_new_save, "field 'mBtnNewSave' and method 'onViewClicked'");
    target.mBtnNewSave = Utils.castView(view, R.id.btn_new_save, "field 'mBtnNewSave'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_save, "field 'mBtnEditSave' and method 'onViewClicked'");
    target.mBtnEditSave = Utils.castView(view, R.id.btn_edit_save, "field 'mBtnEditSave'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain container with no listener, bound so the activity can work with it directly.
    target.mLlHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'mLlHaveData'", LinearLayout.class);
    // Bound only for its click: the description names just the method, and the view stays
    // reachable only through view2131296721.
    view = Utils.findRequiredView(source, R.id.home_view, "method 'onViewClicked'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_unit, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, or listeners and fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTotalLineActivity target = this.target;
    // Checking target first makes a second call fail with a clear IllegalStateException rather
    // than a NullPointerException on the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references; activity code that touches
    // them after unbind gets a NullPointerException.
    target.mTitleView = null;
    target.mTvChooseShippingAddress = null;
    target.mEdtShippingDetailAddress = null;
    target.mTvChooseDeliveryAddress = null;
    target.mEdtDeliveryDetailAddress = null;
    target.mTvChooseTransitArea = null;
    target.mTvChooseShippingTime = null;
    target.mTvChooseArrivalTime = null;
    target.mEdtInputKilometres = null;
    target.mTvChooseGoodsType = null;
    target.mTvChooseGoodsName = null;
    target.mEdtInputGoodsQuantity = null;
    target.mTvGoodsUnit = null;
    target.mEdtInputGoodsQuantity2 = null;
    target.mTvGoodsUnit2 = null;
    target.mRlGoodsUnit2 = null;
    target.mTvTonnageRange = null;
    target.mBtnNewSave = null;
    target.mBtnDelete = null;
    target.mBtnEditSave = null;
    target.mLlHaveData = null;

    // Removing each listener cuts the view's link to the anonymous listener, which holds the
    // activity as target; the view fields are then nulled so this binding holds no views either.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
  }
}
