/*
 * Lists the receipt entries of an order's child lines. start passes the list and a receipt time in
 * the intent. initViews reads them back, shows the formatted time and hands the list to a
 * ReceiptsAdapter, and images in NineGridView grids load through Glide.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.ninegridview.NineGridView;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiptsAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ReceiptActivity extends BaseBackActivity{


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.list_receipt)
    ListView mListReceipt;
    @BindView(R.id.tv_receipt_time)
    TextView mTvReceiptTime;
    @BindView(R.id.ll_title_time)
    LinearLayout mLlTitleTime;
    private ReceiptsAdapter mReceiptsAdapter;
    /**
     * Read from the intent in initViews, and holds whatever list was given to start.
     */
    private List<OrderChildModel> mOrderModelList;
    private static final String ORDER_MODEL_LIST = "orderModelList";
    private static final String RECEIPTTIME = "receipttime";
    public static final int INVOICE = 0x00002711;
    public static final int INQUIRY = 0x00002712;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receipt_detail;
    }


    /**
     * The list must be an ArrayList because it is stored as a Serializable extra, and initViews
     * casts it back.
     */
    public static void start(Context context,ArrayList<OrderChildModel> list,String receipttime){
        Intent starter = new Intent(context,ReceiptActivity.class);
        starter.putExtra(ORDER_MODEL_LIST, list);
        starter.putExtra(RECEIPTTIME, receipttime);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        mTitleView.setText("回单");
        mOrderModelList = (List<OrderChildModel>) getIntent().getSerializableExtra(ORDER_MODEL_LIST);
        String receipttime = getIntent().getStringExtra(RECEIPTTIME);
        // A null or empty time shows '----' instead of being formatted.
        if (!TextUtils.isEmpty(receipttime)){
            mTvReceiptTime.setText(AppHelper.formatDateAll(receipttime));
        }else {
            mTvReceiptTime.setText("----");
        }
        // The loader is set on the NineGridView class, not on one grid, before the adapter creates
        // its rows.
        NineGridView.setImageLoader(new GlideImageLoader());
        mReceiptsAdapter = new ReceiptsAdapter(ReceiptActivity.this, mOrderModelList);
        mListReceipt.setAdapter(mReceiptsAdapter);
    }

    /**
     * Supplies NineGridView images from their URLs.
     */
    private class GlideImageLoader implements NineGridView.ImageLoader{
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // DiskCacheStrategy.ALL keeps both the source data and the resized image in Glide's
            // disk cache.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // No cached bitmap is offered, so the grid gets null for every URL.
            return null;
        }
    }



}
