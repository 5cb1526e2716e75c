/*
 * Edits a vehicle record passed in by the caller and sends the changes to the server. initViews
 * copies the incoming detail into both the form widgets and a CarRevise request object. After
 * that, the text views hold display names while mCarRevise holds the matching keys and codes.
 * Length, type and area are changed through dialogs that update both sides at once, and picking a
 * user from the search screen overwrites the fields through onActivityResult. Saving runs check,
 * then a confirmation dialog, then initBean, which copies the free-text fields in and sends the
 * update; success returns RESULT_OK with a changed flag.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.AllAreaNotSelectDialog;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.operation.CarRevise;
import com.dradatro.tms.mobile.droid.module.accept.AcceptKeySearchActivity;
import com.dradatro.tms.mobile.droid.module.car.TransformLowerToBig;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OperationMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.text.MessageFormat;

public class ReviseCarInfoActivity extends BaseBackActivity {

    /**
     * Request code used by start; callers match it in their own onActivityResult to pick up the
     * changed flag set in resultData.
     */
    public static final int REQUEST_CODE = 1566;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_car_user)
    TextView mTvCarUser;
    @BindView(R.id.edt_car_code)
    EditText mEdtCarCode;
    @BindView(R.id.edt_driver_phone)
    EditText mEdtDriverPhone;
    @BindView(R.id.edt_driver_name)
    EditText mEdtDriverName;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.edt_road_transport_licence)
    EditText mEdtRoadTransportLicence;
    @BindView(R.id.tv_under_area)
    TextView mTvUnderArea;
    @BindView(R.id.edt_transport_credentials)
    EditText mEdtTransportCredentials;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Extra keys: the first carries the record in, the second marks a successful save on the way
     * back.
     */
    private static final String MANAGE_DETAIL = "manage_detail";
    private static final String IS_CHANGED = "is_changed";
    /**
     * Record being edited; its id is the target of the update in initBean, so saving needs this to
     * be non-null.
     */
    private ManageDetail mManageDetail;
    private Dialog mLoadingDialog;

    /**
     * Launches for a result so the caller can refresh after a save; the detail travels as a
     * Serializable extra and is read back in initViews.
     */
    public static void start(Activity instance, ManageDetail manageDetail) {
        Intent intent = new Intent(instance, ReviseCarInfoActivity.class);
        intent.putExtra(MANAGE_DETAIL, manageDetail);
        instance.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Request body sent on save. Length and type hold the keys chosen in the dialogs, not the
     * names shown on screen, and the area is stored as province, city and county codes.
     */
    private CarRevise mCarRevise;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_revise_car_info;
    }

    @Override
    public void initViews() {
        //修改标题
        mTitleView.setText("车辆信息");
        //将输入转换为大写
        mEdtCarCode.setTransformationMethod(new TransformLowerToBig());
        //获得详情数据
        if (getIntent() != null) {
            // The cast matches the Serializable put in start; if the extra is absent, the form
            // stays empty and mCarRevise keeps only its default values.
            mManageDetail = (ManageDetail) getIntent().getSerializableExtra(MANAGE_DETAIL);
        }
        //init car revise
        mCarRevise = new CarRevise();
        if (mManageDetail != null) {
            //ui 赋值展示
            mTvCarUser.setText(MessageFormat.format("{0} {1} {2}",
                    mManageDetail.getCarCode(),
                    mManageDetail.getDriver(),
                    mManageDetail.getDriverPhone()));
            mEdtCarCode.setText(mManageDetail.getCarCode());
            mEdtDriverName.setText(mManageDetail.getDriver());
            mEdtDriverPhone.setText(mManageDetail.getDriverPhone());
            mTvCarType.setText(mManageDetail.getVehicleType());
            mTvCarLength.setText(mManageDetail.getCarLength());
            mEdtRoadTransportLicence.setText(mManageDetail.getPermitNumber());
            //所属辖区
            if (mManageDetail.getCountrySubdivisionCountryCode().length() > 5) {
                mTvUnderArea.setText(
                        mManageDetail.getCountrySubdivisionProvince() +
                                mManageDetail.getCountrySubdivisionCity() +
                                mManageDetail.getCountrySubdivisionCountry());
            }
            mEdtTransportCredentials.setText(mManageDetail.getRoadTransportCertificateNumber());
            //车辆的实体类
            mCarRevise.setDriverUserId(mManageDetail.getCarId());
            mCarRevise.setCarCode(mManageDetail.getCarCode());
            mCarRevise.setDriver(mManageDetail.getDriver());
            mCarRevise.setDriverPhone(mManageDetail.getDriverPhone());
            // Keys go into the request here, while the text views above show the readable names.
            mCarRevise.setCarLength(mManageDetail.getCarLengthEnum());
            mCarRevise.setVehicleType(mManageDetail.getVehicleTypeEnum());
            mCarRevise.setPermitNumber(mManageDetail.getPermitNumber());
            if (mManageDetail.getCountrySubdivisionCountryCode().length() > 5) {
                mCarRevise.setCountrySubdivisionProvinceCode(mManageDetail.getCountrySubdivisionProvinceCode());
                mCarRevise.setCountrySubdivisionCityCode(mManageDetail.getCountrySubdivisionCityCode());
                mCarRevise.setCountrySubdivisionCountryCode(mManageDetail.getCountrySubdivisionCountryCode());
            }
            mCarRevise.setRoadTransportCertificateNumber(mManageDetail.getRoadTransportCertificateNumber());
        }
    }

    @OnClick({R.id.tv_car_user, R.id.tv_car_length, R.id.tv_car_type, R.id.tv_under_area, R.id.btn_save, R.id.home_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_user:
                // 202 is both the request code here and the result code that onActivityResult
                // requires before it reads the chosen car.
                AcceptKeySearchActivity.start(this, 202, "来货拉用户");
                break;
            case R.id.tv_car_length:
                DialogHelper.showCarLengthDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        // The key goes into the request and the readable value into the view,
                        // which keeps check (it tests the view) and the request in step.
                        mCarRevise.setCarLength(model.getStrKey());
                        mTvCarLength.setText(model.getValue());
                    }
                });
                break;
            case R.id.tv_car_type:
                DialogHelper.showCarTypeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        mCarRevise.setVehicleType(model.getStrKey());
                        mTvCarType.setText(model.getValue());
                    }
                });
                break;
            case R.id.tv_under_area:
                //弹出所属辖区
                AllAreaNotSelectDialog underArea = AllAreaNotSelectDialog.newInstance("所属辖区");
                underArea.show(getSupportFragmentManager(), "underArea");
                // The listener is attached after show; a chosen area replaces the shown name and
                // all three codes together.
                callBackArea(underArea);
                break;
            case R.id.btn_save:
                check();
                break;
            case R.id.home_view:
                finish();
                break;
        }
    }

    //参数验证
    private void check() {
        // Checks run in form order and stop at the first empty or bad field with one message; they
        // test the on-screen text, not mCarRevise.
        if (TextUtils.isEmpty(mTvCarUser.getText().toString())) {
            ToastDialog.newInstance(null, "请填写来货拉用户!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mEdtCarCode.getText().toString())) {
            ToastDialog.newInstance(null, "请填写车牌号!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mEdtDriverPhone.getText().toString())) {
            ToastDialog.newInstance(null, "请填写驾驶员号码!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }
        // The phone must be exactly 11 characters and begin with 1: 13800000000 passes, 1380000000
        // fails the length test, and 23800000000 fails the prefix test. Surrounding spaces count
        // here, although initBean trims them later.
        if (mEdtDriverPhone.getText().toString().length() != 11) {
            ToastDialog.newInstance(null, "请填写正确的驾驶员号码!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }

        if (!mEdtDriverPhone.getText().toString().startsWith("1")) {
            ToastDialog.newInstance(null, "请填写正确的驾驶员号码!")
                    .show(getSupportFragmentManager(), "TAG");
            return;
        }

        if (TextUtils.isEmpty(mTvCarLength.getText().toString())) {
            ToastDialog.newInstance(null, "请选择车长!").show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mTvCarType.getText().toString())) {
            ToastDialog.newInstance(null, "请选择车型!").show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mEdtRoadTransportLicence.getText().toString())) {
            ToastDialog.newInstance(null, "请填写道路运输许可证字号!").show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mTvUnderArea.getText().toString())) {
            ToastDialog.newInstance(null, "请选择所属辖区!").show(getSupportFragmentManager(), "TAG");
            return;
        }
        if (TextUtils.isEmpty(mEdtTransportCredentials.getText().toString())) {
            ToastDialog.newInstance(null, "请填写道路运输证字号!").show(getSupportFragmentManager(), "TAG");
            return;
        }

        //确定保存
        ToastDialog dialog = ToastDialog.newInstance(1, null, "是否确定保存?");
        // Nothing is sent unless the user confirms; the confirm button runs initBean.
        dialog.setOnTrueListener(this::initBean);
        dialog.show(getSupportFragmentManager(), "TAG");
    }

    //init bean
    private void initBean() {
        // A TransformationMethod only changes how the plate is displayed, not the text returned by
        // getText, so the plate is upper-cased here before sending. The other free-text fields are
        // trimmed; length, type and area were already set by their dialogs or by the prefill.
        mCarRevise.setCarCode(mEdtCarCode.getText().toString().toUpperCase());
        mCarRevise.setDriver(mEdtDriverName.getText().toString().trim());
        mCarRevise.setDriverPhone(mEdtDriverPhone.getText().toString().trim());
        mCarRevise.setPermitNumber(mEdtRoadTransportLicence.getText().toString().trim());
        mCarRevise.setRoadTransportCertificateNumber(mEdtTransportCredentials.getText().toString().trim());

        // The loading dialog is kept in a field so both the success and the error callbacks can
        // close it.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));

        //发送
        OperationMaster.updateCar(mManageDetail.getId(), mCarRevise, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                LoadingDialog.closeDialog(mLoadingDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                // The success dialog cannot be cancelled, so the screen closes with a result only
                // through its button.
                toastDialog.setCancelable(false);
                toastDialog.setOnTrueListener(() -> resultData());
                toastDialog.show(getSupportFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the loading dialog closes; the form and mCarRevise keep their
                // values so the user can save again.
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Reports RESULT_OK with the changed flag set to true and closes the screen; no other path in
     * this class sets a result.
     */
    private void resultData() {
        Intent intent = new Intent();
        intent.putExtra(IS_CHANGED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void callBackArea(AllAreaNotSelectDialog underArea) {
        // When the dialog returns no data, the previous area and its codes are kept.
        underArea.setListener((type, code, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mTvUnderArea.setText(areaModel.getValue());
                //省
                mCarRevise.setCountrySubdivisionProvinceCode(areaModel.getProvinceCode());
                //市
                mCarRevise.setCountrySubdivisionCityCode(areaModel.getCityCode());
                //区
                mCarRevise.setCountrySubdivisionCountryCode(areaModel.getCountyCode());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 202: the request code from the user search launch and the result code
        // the search screen returns along with the chosen car.
        if (data != null && resultCode == 202 && requestCode == 202) {
            CarItem carItem = (CarItem) data.getSerializableExtra("carItem");
            mCarRevise.setDriverUserId(carItem.getId());
            //车牌号
            mCarRevise.setCarCode(carItem.getCarCode());
            mCarRevise.setDriver(carItem.getDriver());
            mCarRevise.setDriverPhone(carItem.getDriverPhone());
            // The search result carries display names, so they are mapped back to the keys the
            // request expects.
            mCarRevise.setCarLength(getCarLengthIndex(carItem.getCarLength()));
            mCarRevise.setVehicleType(getCarTypeIndex(carItem.getCarType()));
            mCarRevise.setPermitNumber(carItem.getPermitNumber());
            //区 做判断
            if (!TextUtils.isEmpty(carItem.getCountrySubdivisionCode()) &&
                    carItem.getCountrySubdivisionCode().length() > 5) {
                // Province and city codes are prefixes of the county code: for 330106 the request
                // gets 33, 3301 and 330106. Codes of five characters or fewer skip this block.
                mCarRevise.setCountrySubdivisionProvinceCode(carItem.getCountrySubdivisionCode().substring(0, 2));
                mCarRevise.setCountrySubdivisionCityCode(carItem.getCountrySubdivisionCode().substring(0, 4));
                mCarRevise.setCountrySubdivisionCountryCode(carItem.getCountrySubdivisionCode());
                mCarRevise.setRoadTransportCertificateNumber(carItem.getRoadTransportCertificateNumber());
            }

            //assignment ui
            mTvCarUser.setText(MessageFormat.format("{0} {1} {2}", carItem.getCarCode(),
                    carItem.getDriver(), carItem.getDriverPhone()));
            mEdtCarCode.setText(carItem.getCarCode());
            mEdtDriverName.setText(carItem.getDriver());
            mEdtDriverPhone.setText(carItem.getDriverPhone());
            mTvCarType.setText(carItem.getCarType());
            mTvCarLength.setText(carItem.getCarLength());
            mEdtRoadTransportLicence.setText(carItem.getPermitNumber());
            //判断区是否为空
            if (!TextUtils.isEmpty(carItem.getCountrySubdivisionCode())
                    && carItem.getCountrySubdivisionCode().length() > 5) {
                mTvUnderArea.setText(carItem.getCountrySubdivision());
            } else {
                // Clearing the area makes check ask for a new selection before saving.
                mTvUnderArea.setText(null);
            }
            mEdtTransportCredentials.setText(carItem.getRoadTransportCertificateNumber());
        }
    }

    /**
     * carLength
     */
    public String getCarLengthIndex(String index) {
        return AppHelper.getIndexByValue(index, R.array.vm_car_length_name);
    }

    /**
     * carType
     */
    public String getCarTypeIndex(String index) {
        return AppHelper.getIndexByValue(index, R.array.vm_car_type_name);
    }
}
