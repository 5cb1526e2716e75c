package com.dradatro.tms.mobile.droid.module.invoice.register.adapter;

import android.content.Context;

import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;

import java.util.List;

/**
 * 子线路适配器 of the invoice register screens; the same rows as the register module's
 * {@link LineAdapter}.
 */
public class InvoiceLineAdapter extends LineAdapter {

    public InvoiceLineAdapter(List<OrderChildModel> list, Context context) {
        // Adds nothing; rows and behaviour are all LineAdapter's.
        super(list, context);
    }
}
