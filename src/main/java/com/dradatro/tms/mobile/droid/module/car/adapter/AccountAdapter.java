/*
 * Adapter that shows a list of bank cards, one BankItem per row. The ViewAdapter base takes the
 * context and list. This subclass supplies the row layout and creates a BankItemHolder per row,
 * and onBindData copies the item's logo, card number, bank name and holder name into that holder's
 * views.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.model.car.BankItem;
import com.dradatro.tms.mobile.droid.utils.GlideUtils;

import java.util.List;

public class AccountAdapter extends ViewAdapter<BankItem, AccountAdapter.BankItemHolder> {
    public AccountAdapter(Context context, List<BankItem> dataList) {
        super(context, dataList);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_account;
    }

    @Override
    public BankItemHolder newViewHolder(View view) {
        return new BankItemHolder(view);
    }

    @Override
    public void onBindData(BankItemHolder holder, BankItem item) {
        // A null item skips all binding and leaves the views as they are.
        if (item != null) {
            // Without a logo value the row uses the bundled banklogo drawable; setting it
            // explicitly also replaces a logo still shown from an earlier use of the holder.
            if (item.getBankLogoImage() != null) {
                GlideUtils.setFitCenter(mContext, item.getBankLogoImage(), holder.mIvBankImage);
            } else {
                holder.mIvBankImage.setImageResource(R.drawable.banklogo);
            }
            holder.mTvBankcardNumber.setText(item.getCardNumber());
            holder.mTvBankName.setText(item.getBank());
            holder.mTvUserName.setText(item.getHolder());
        }
    }

    public class BankItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bankImage)
        ImageView mIvBankImage;
        @BindView(R.id.tv_bankname)
        TextView mTvBankName;
        @BindView(R.id.tv_bankcard_number)
        TextView mTvBankcardNumber;
        @BindView(R.id.tv_username)
        TextView mTvUserName;

        /**
         * Binding runs in the constructor, so the four fields are set before onBindData first sees
         * this holder. The fields stay package-visible so the binding class can assign them.
         */
        public BankItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
