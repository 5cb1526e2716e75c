/*
 * Links the four view fields of AccountAdapter.BankItemHolder to views in a bank-card row and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus the _ViewBinding suffix and runs its constructor with the row view. unbind()
 * later nulls the same fields.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AccountAdapter$BankItemHolder_ViewBinding implements Unbinder {
  private AccountAdapter.BankItemHolder target;

  @UiThread
  public AccountAdapter$BankItemHolder_ViewBinding(AccountAdapter.BankItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given type; the quoted string names the field in that message.
    target.mIvBankImage = Utils.findRequiredViewAsType(source, R.id.iv_bankImage, "field 'mIvBankImage'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankName'", TextView.class);
    target.mTvBankcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_number, "field 'mTvBankcardNumber'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAdapter.BankItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBankImage = null;
    target.mTvBankName = null;
    target.mTvBankcardNumber = null;
    target.mTvUserName = null;
  }
}
