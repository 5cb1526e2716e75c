/*
 * Wires MeFragment's bound fields and click handler to a given view tree. The constructor looks up
 * each view by id in source and stores it in the matching target field. For the six clickable rows
 * it also keeps the view in its own field and attaches a listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls every target field, detaches the six
 * listeners and drops the kept views. unbind may run only once per instance, because a second call
 * finds target already null and throws.
 */
package com.dradatro.tms.mobile.droid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private MeFragment target;

  /**
   * Each of the six view fields keeps one clickable row so unbind can remove its listener; this
   * one is the upload-image row.
   */
  private View view2131296952;

  private View view2131296949;

  private View view2131296910;

  private View view2131296936;

  private View view2131296928;

  private View view2131296955;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the quoted field, if the id is missing
    // or the view has another type, so the layout must contain every id used here.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", CircleImageView.class);
    target.mTvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'mTvTitleView'", TextView.class);
    // Clickable rows are fetched and cast in two steps so the same raw View can go into the target
    // field and also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_upload_image, "field 'mLlUploadImage' and method 'onViewClicked'");
    target.mLlUploadImage = Utils.castView(view, R.id.ll_upload_image, "field 'mLlUploadImage'", LinearLayout.class);
    view2131296952 = view;
    // The debouncing listener ignores further clicks until it re-enables itself through a post to
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestions, "field 'mLlSuggestions' and method 'onViewClicked'");
    target.mLlSuggestions = Utils.castView(view, R.id.ll_suggestions, "field 'mLlSuggestions'", LinearLayout.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'mLlChangePassword' and method 'onViewClicked'");
    target.mLlChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'mLlChangePassword'", LinearLayout.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code_share, "field 'mLlQrCodeShare' and method 'onViewClicked'");
    target.mLlQrCodeShare = Utils.castView(view, R.id.ll_qr_code_share, "field 'mLlQrCodeShare'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'mLlLogout' and method 'onViewClicked'");
    target.mLlLogout = Utils.castView(view, R.id.ll_logout, "field 'mLlLogout'", LinearLayout.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mIvRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_check, "field 'mLlVersionCheck' and method 'onViewClicked'");
    target.mLlVersionCheck = Utils.castView(view, R.id.ll_version_check, "field 'mLlVersionCheck'", LinearLayout.class);
    view2131296955 = view;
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
    MeFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments MeFragment no longer holds its views, and any later method call on
    // one of these fields throws NullPointerException.
    target.mUserImage = null;
    target.mTvTitleView = null;
    target.mLlUploadImage = null;
    target.mLlSuggestions = null;
    target.mLlChangePassword = null;
    target.mLlQrCodeShare = null;
    target.mTvCurrentVersion = null;
    target.mLlLogout = null;
    target.mIvRedPoint = null;
    target.mLlVersionCheck = null;

    // Listeners are detached before the views are dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable from the row.
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
