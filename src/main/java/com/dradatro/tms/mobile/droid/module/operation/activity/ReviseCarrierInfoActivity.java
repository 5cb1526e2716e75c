/*
 * Shows the carrier name, phone and type of a ManageDetail record, lets the user pick another
 * carrier, and saves the choice to the server. start() launches the screen for a result with the
 * record in the intent, and initViews copies its carrier fields into both the text views and a
 * CarrierRevise draft. Tapping the name opens a search screen, and onActivityResult overwrites the
 * draft and views with the chosen carrier. Saving needs a confirmation, then calls
 * OperationMaster.updateCarrier with the draft. A success dialog then leads to resultData, which
 * returns RESULT_OK and closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.operation.CarrierRevise;
import com.dradatro.tms.mobile.droid.module.accept.AcceptKeySearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OperationMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

/**
 * 修改承运信息
 */
public class ReviseCarrierInfoActivity extends BaseBackActivity {

    /**
     * Extra key under which start() stores the ManageDetail and initViews reads it back.
     */
    private static final String MANAGE_DETAIL = "manage_detail";
    /**
     * Key of the boolean true that resultData puts in the returned intent.
     */
    private static final String IS_CHANGED = "is_changed";
    /**
     * Request code given to startActivityForResult in start(), so the launching activity can match
     * this screen's result.
     */
    public static final int REQUEST_CODE = 123;

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_carrier_name)
    TextView mTvCarrierName;
    @BindView(R.id.tv_carrier_phone)
    TextView mTvCarrierPhone;
    @BindView(R.id.tv_carrier_type)
    TextView mTvCarrierType;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    // 加载控件
    private Dialog mLoadingDialog;
    /**
     * The draft that save() sends; it starts as a copy of the record's carrier and is replaced
     * only when a carrier is picked, so saving without picking resends the original values.
     */
    private CarrierRevise mCarrierRevise;
    // 页面传值
    private ManageDetail mManageDetail;


    public static void start(Activity activity, ManageDetail manageDetail) {
        Intent starter = new Intent(activity, ReviseCarrierInfoActivity.class);
        starter.putExtra(MANAGE_DETAIL, manageDetail);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_revise_carrier_info;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(MANAGE_DETAIL);
        }
        // Created even when no record arrived, so onActivityResult always has a draft to fill.
        mCarrierRevise = new CarrierRevise();
        if (mManageDetail != null) {
            mTvCarrierName.setText(mManageDetail.getCarrier());
            mTvCarrierPhone.setText(mManageDetail.getCarrierPhone());
            mTvCarrierType.setText(mManageDetail.getCarrierType());
            // 给实体类赋值
            mCarrierRevise.setCarrier(mManageDetail.getCarrier());
            mCarrierRevise.setCarrierId(mManageDetail.getCarrierId());
            mCarrierRevise.setCarrierPhone(mManageDetail.getCarrierPhone());
            // The draft holds the type from getCarrierTypeEnum, while the view shows the
            // getCarrierType text.
            mCarrierRevise.setCarrierType(mManageDetail.getCarrierTypeEnum());
        }
    }


    @OnClick({R.id.home_view, R.id.tv_carrier_name, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                //返回
                finish();
                break;
            case R.id.tv_carrier_name:
                //搜索承运商名称
                AcceptKeySearchActivity.start(this,
                        201, "承运商名称");
                break;
            case R.id.btn_save:
                // 保存承运信息
                ToastDialog saveToastDialog = ToastDialog.newInstance(1,
                        null, "是否确定保存?");
                // save() runs only after the user confirms in this dialog.
                saveToastDialog.setOnTrueListener(this::save);
                saveToastDialog.show(getSupportFragmentManager(), "TAG");
                break;
            default:
                break;
        }
    }

    //保存承运信息
    private void save() {
        // Kept in a field so that both onNext and onError can close the same dialog.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        OperationMaster.updateCarrier(mManageDetail.getId(),
                mCarrierRevise, new TmsSubscriber<ExtraResp>(ReviseCarrierInfoActivity.this) {
                    @Override
                    public void onNext(ExtraResp extraResp) {
                        super.onNext(extraResp);
                        LoadingDialog.closeDialog(mLoadingDialog);
                        // 保存成功
                        ToastDialog successToastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                        // Not cancelable, so the confirm button is the only way out: it calls
                        // resultData, which finishes with the result.
                        successToastDialog.setCancelable(false);
                        successToastDialog.setOnTrueListener(
                                () -> {
                                    resultData();
                                });
                        successToastDialog.show(getSupportFragmentManager(), "TAG");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.closeDialog(mLoadingDialog);
                    }
                });
    }


    // 返回保存结果
    private void resultData() {
        Intent intent = new Intent();
        //用putExtra的方法来向这个意图设置跳转的数据
        intent.putExtra(IS_CHANGED, true);
        //设置返回结果为RESULT_OK
        this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search screen closed without data leaves the draft and views unchanged.
        if (data == null) {
            return;
        }
        // The search screen must answer with result code 201 as well as the request code 201; any
        // other pair is ignored.
        if (resultCode == 201
                && requestCode == 201) {
            CarrierList carrierList = (CarrierList) data.getSerializableExtra("mcarrierList");
            mCarrierRevise.setCarrier(carrierList.getName());
            mCarrierRevise.setCarrierPhone(carrierList.getPhone());
            mCarrierRevise.setCarrierId(carrierList.getId());
            // The type arrives as display text and is converted through AppHelper.getIndexByValue
            // against the carrier_type_value array before it is stored.
            mCarrierRevise.setCarrierType(AppHelper.getIndexByValue(carrierList.getType(),
                    R.array.carrier_type_value));

            mTvCarrierName.setText(carrierList.getName());
            mTvCarrierPhone.setText(carrierList.getPhone());
            mTvCarrierType.setText(carrierList.getType());
        }
    }
}
