/*
 * Shows the orders picked elsewhere, received as two parallel lists (IDs and items) in the start
 * Intent, lets the user delete them one at a time after confirming, and returns both lists as
 * result 1001. The lists must stay aligned index for index. OK opens InvoiceAcceptDetailsActivity
 * with both lists; cancel, the toolbar home button and back all go through onBackPressed, which
 * sets the result and, after any deletion, posts "jfry_order_accept" on EventBus. A BankName event
 * clears both lists, returns them empty, posts the same string and closes.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.accept.adapter.AcceptListAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.swipedelete.SlideListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptListActivity extends BaseBackActivity implements View.OnClickListener {

    public static final String ORDERID = "orderid";
    public static final String ACCEPTITEM = "acceptitem";
    /**
     * Result code set on every return, whether the lists were trimmed, cleared or unchanged.
     */
    public static final int RESULTCODE = 1001;

    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lv_accept)
    SlideListView mLvAccept;

    private AcceptListAdapter mAdapter;
    private Button mBtnOk;
    private Button mBtnCancle;
    /**
     * 订单ID
     */
    private ArrayList<String> mOrderId = new ArrayList<>();
    /**
     * Parallel to mOrderId, entry i of both describing the same order; both empty defaults are
     * replaced in initIntent.
     */
    private ArrayList<OrderItem> mOrderItem = new ArrayList<>();
    /**
     * 判断删除选项
     */
    private boolean isDeleteItem;

    /**
     * 跳转到该页面需要传递订单ID,订单数据
     *
     * @param context
     * @param orderId
     * @param acceptItem
     * @param resultcode
     */
    public static void start(Activity context, ArrayList<String> orderId, ArrayList<OrderItem> acceptItem, int resultcode) {
        Intent starter = new Intent(context, AcceptListActivity.class);
        starter.putExtra(ORDERID, orderId);
        starter.putExtra(ACCEPTITEM, acceptItem);
        context.startActivityForResult(starter, resultcode);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_accept_list;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);   //禁止滑动返回
        mTitleView.setText("已选订单");
        // Must run before the adapter is built, or the adapter would hold the empty defaults
        // instead of the caller's lists.
        initIntent();
        mAdapter = new AcceptListAdapter(this, mOrderItem);

        View footerView = View.inflate(this, R.layout.item_accept_footer, null);
        mBtnOk = (Button) footerView.findViewById(R.id.btn_ok);
        mBtnCancle = (Button) footerView.findViewById(R.id.btn_cancel);
        mBtnOk.setOnClickListener(this);
        mBtnCancle.setOnClickListener(this);
        mLvAccept.addFooterView(footerView);
        mLvAccept.setAdapter(mAdapter);
        mAdapter.setClickListener(this::deleteItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy, so the check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankName event) {
        // Clearing both lists means the caller gets empty selections back, as callBackData runs
        // next.
        mOrderId.clear();
        mOrderItem.clear();
        callBackData();
        EventBus.getDefault().post("jfry_order_accept");
        finish();
    }

    /**
     * 删除单个订单
     *
     * @param position
     */
    private void deleteItem(final int position) {
        ToastDialog toastDialog = ToastDialog.newInstance(1, "删除此订单");
        toastDialog.setOnTrueListener(new OnTrueListener() {
            @Override
            public void onTrue() {
                //删除之后刷新页面，将订单集合中OrderId和OrderItem都删除
                //array集合的特性，删除元素后面的元素会自动往前面移动
                isDeleteItem = true;
                // Removing the same index from both lists keeps them aligned: with three orders,
                // deleting position 1 drops the second ID and second item, and the third becomes
                // position 1 in both.
                mOrderId.remove(position);
                mOrderItem.remove(position);
                mAdapter.notifyDataSetChanged();
                // Deleting the last order posts the refresh string itself and closes through
                // onBackPressed, which then returns the two empty lists.
                if (mOrderItem.size() == 0) {
                    EventBus.getDefault().post("jfry_order_accept");
                    onBackPressed();
                }
                toastDialog.dismiss();
            }
        });
        toastDialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * 返回已选订单的值
     */
    private void callBackData() {

        Intent data = new Intent();
        data.putExtra(ORDERID, mOrderId);
        data.putExtra(ACCEPTITEM, mOrderItem);
        setResult(RESULTCODE, data);
    }

    @Override
    public void onBackPressed() {
        // When the list is empty, the last-deletion path has already posted the string, so it is
        // not posted twice.
        if (mOrderItem.size() != 0) {
            refresList();
        }
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        callBackData();
        super.onBackPressed();
    }

    /**
     * 读取传入的订单数据
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the empty defaults with the lists the caller stored through start as
            // Serializable extras.
            mOrderId = (ArrayList<String>) intent.getSerializableExtra(ORDERID);
            mOrderItem = (ArrayList<OrderItem>) intent.getSerializableExtra(ACCEPTITEM);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // Passes the current lists, so deletions made here carry into the details screen.
                InvoiceAcceptDetailsActivity.start(this, mOrderId,mOrderItem);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar's home button goes through onBackPressed so the result is set the same way
        // as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void refresList() {
        if (isDeleteItem) {
            EventBus.getDefault().post("jfry_order_accept");
        }
    }

}
