/*
 * Hosts the three status lists in a tabbed pager, with back, search and filter in the header. Each
 * tab is the same list fragment type, told its status by a constant, and tab titles are matched to
 * the fragments by their order.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterFragmentList;
import com.dradatro.tms.mobile.droid.module.ui.InvoiceFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货单登记: the waybills to register, one tab for each status (待发货, 已发货, 货已送达). The
 * search opens the register search and the filter the invoice filter in register mode; both show
 * their results on InvoiceRegisterSearchFilterResult.
 */
public class InvoiceRegisterListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, InvoiceRegisterListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_list;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        // Back goes through onBackPressed rather than finish, so the activity's normal back
        // handling runs.
        findViewById(R.id.iv_register_back).setOnClickListener(v -> onBackPressed());
        // HISTORY_REGISTER is passed as the search screen's mode.
        findViewById(R.id.tv_register_search).setOnClickListener(v -> SearchActivity.start(this, SearchActivity.HISTORY_REGISTER));
        findViewById(R.id.iv_register_filter).setOnClickListener(v -> InvoiceFilterActivity.start(this, true));

        // Kept in the same order as the fragments below, 待发货 first for INVOICE_PENDING_DELIVERY;
        // reordering one list without the other mislabels the tabs.
        String[] titles = {"待发货", "已发货", "货已送达"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InvoiceRegisterFragmentList.newInstance(InvoiceRegisterFragmentList.INVOICE_PENDING_DELIVERY));
        fragments.add(InvoiceRegisterFragmentList.newInstance(InvoiceRegisterFragmentList.INVOICE_DELIVERED));
        fragments.add(InvoiceRegisterFragmentList.newInstance(InvoiceRegisterFragmentList.INVOICE_ARRIVED));
        ViewPager viewPager = findViewById(R.id.vp_register_pager);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        // A limit equal to the page count, 3, keeps all three lists alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        TabLayout tabLayout = findViewById(R.id.tab_register_status);
        // The tab strip takes its tabs from the pager's adapter and follows page changes in both
        // directions.
        tabLayout.setupWithViewPager(viewPager);
    }
}
