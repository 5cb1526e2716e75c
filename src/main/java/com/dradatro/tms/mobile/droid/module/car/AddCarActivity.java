/*
 * Collects a new vehicle's details from a form, checks the required fields, asks for confirmation
 * and sends them to the server through VehicleMaster.addCar. Tapping the type, length or carrier
 * row opens a key/value picker, which writes the shown label into a TextView and the picked key
 * into a matching field. The jurisdiction row opens an area picker that works the same way. Saving
 * runs check; on confirmation initBean copies every input into an AddCar, and save posts it while
 * a loading dialog is shown. The activity finishes only after the success dialog is confirmed.
 */
package com.dradatro.tms.mobile.droid.module.car;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.car.AddCar;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.IDCard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 新增车辆 界面
 *
 * @类名：AddCarActivity
 * @包名：com.dradatro.tms.mobile.droid.module.car
 */
public class AddCarActivity
        extends BaseBackActivity {

    /**
     * Launches the screen with no extras, so every selection and input starts empty and is filled
     * only from the form.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddCarActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_car;
    }


    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.edt_car_num)
    EditText mEdtCarNum;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.edt_authorized_load)
    EditText mEdtAuthorizedLoad;
    @BindView(R.id.edt_driver_name)
    EditText mEdtDriverName;
    @BindView(R.id.edt_id_card_num)
    EditText mEdtIdCardNum;
    @BindView(R.id.edt_driver_phone)
    EditText mEdtDriverPhone;
    @BindView(R.id.tv_carrier_type)
    TextView mTvCarrierType;
    @BindView(R.id.edt_car_from)
    EditText mEdtCarFrom;
    @BindView(R.id.edt_road_transport_permit)
    EditText mEdtRoadTransportPermit;
    @BindView(R.id.tv_under_jurisdiction)
    TextView mTvUnderJurisdiction;
    @BindView(R.id.edt_road_transport_certificate_num)
    EditText mEdtRoadTransportCertificateNum;
    @BindView(R.id.edt_address)
    EditText mEdtAddress;
    /************* 变量 ****************/
    // 车辆类型索引
    private String mCarTypeIndex;
    // 车辆长度
    private String mCarLengthIndex;
    // 承运商类型
    private String mCarrierTypeIndex;
    // 所属辖区
    private String mUnderJurisdictionCode;
    //加载框
    private Dialog mLoadingDialog;

    /**
     * Caps the authorized load at six characters. The plate's transformation method changes only
     * how the text is displayed, not what getText returns, so initBean still upper-cases the plate
     * itself.
     */
    @Override
    public void initViews() {
        mTitleView.setText(R.string.add_car);
        //设置输入框只能输入6位
        mEdtAuthorizedLoad.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        //设置输入框小写自动改为大写
        mEdtCarNum.setTransformationMethod(new TransformLowerToBig());
    }

    /**
     * Single click entry for the six bound views. Each picker callback sets the label and the key
     * together, and only on RESULT_OK, so cancelling a picker keeps the previous label and key in
     * step.
     */
    @OnClick({R.id.home_view, R.id.tv_car_type, R.id.tv_car_length, R.id.tv_carrier_type, R.id.tv_under_jurisdiction, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:// 返回
                onBackPressed();
                break;
            case R.id.tv_car_type://车辆类型
                DialogHelper.showCarTypeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        if (resultCode == RESULT_OK) {
                            mTvCarType.setText(model.getValue());
                            mCarTypeIndex = model.getStrKey();
                        }
                    }
                });
                break;
            case R.id.tv_car_length: //车长
                DialogHelper.showCarLengthDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        if (resultCode == RESULT_OK) {
                            mTvCarLength.setText(model.getValue());
                            mCarLengthIndex = model.getStrKey();
                        }
                    }
                });
                break;
            case R.id.tv_carrier_type:// 承运商类型
                DialogHelper.showCarrierTypeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        if (resultCode == RESULT_OK) {
                            mTvCarrierType.setText(model.getValue());
                            mCarrierTypeIndex = model.getStrKey();
                        }
                    }
                });
                break;
            case R.id.tv_under_jurisdiction://所辖辖区
                // The area picker reports through the listener attached in callBackArea rather
                // than through a result code; the listener is attached right after show.
                AllAreaNotSelectDialog underArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.under_jurisdiction));
                underArea.show(getSupportFragmentManager(), "underJurisdiction");
                callBackArea(underArea);
                break;
            case R.id.btn_save://保存
                check();
                break;
            default:
                break;
        }
    }

    /**
     * 地区选择  回调
     *
     * @param underArea
     */
    private void callBackArea(AllAreaNotSelectDialog underArea) {
        // Only a non-null Intent counts as a pick. The area's text becomes the code sent as
        // countrySubdivisionCode and its value becomes the label. If nothing is picked, the code
        // stays null and is sent that way, since check does not require it.
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mUnderJurisdictionCode = areaModel.getText();
                mTvUnderJurisdiction.setText(areaModel.getValue());
            }
        });
    }

    /**
     * 保存判断
     */
    private void check() {
        // Checks run in order and stop at the first failure, which shows one toast and returns
        // without saving. Selections are checked by their TextView label, which the pickers set
        // together with the key. Authorized load, source, permit, jurisdiction, certificate number
        // and address are optional.
        if (TextUtils.isEmpty(mEdtCarNum.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.input_car_num) + "!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTvCarType.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.choose_car_type))
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTvCarLength.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.choose_car_length))
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEdtDriverName.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.input_driver_name) + "!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEdtIdCardNum.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.input_id_card_num) + "!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (!IDCard.IDCardValidate(mEdtIdCardNum.getText().toString())) {
            // IDCard.IDCardValidate runs on the raw text, before initBean turns any lowercase x
            // into X.
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_right_id_card_num))
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEdtDriverPhone.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.input_driver_phone) + "!")
                    .show(getSupportFragmentManager(), "TAG");
        } else if (mEdtDriverPhone.getText().toString().length() != 11) {
            // Reached for a non-empty phone whose length is not 11, e.g. "1380000000" (10 digits).
            // An 11-digit number that does not start with "1", such as "23800000000", falls to the
            // next branch and gets the same message.
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_right_driver_phone))
                    .show(getSupportFragmentManager(), "TAG");
        } else if (!mEdtDriverPhone.getText().toString().startsWith("1")) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_right_driver_phone))
                    .show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTvCarrierType.getText().toString())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.choose_carrier_type))
                    .show(getSupportFragmentManager(), "TAG");
        } else {
            // All required fields have passed. Saving waits for the user to confirm this dialog,
            // whose true listener runs initBean.
            ToastDialog toastDialog = ToastDialog.newInstance(1, AppHelper.getString(R.string.whether_add_car));
            toastDialog.show(getSupportFragmentManager(), "tag");
            toastDialog.setOnTrueListener(new OnTrueListener() {
                @Override
                public void onTrue() {
                    initBean();
                }
            });
        }
    }

    /**
     * 创建bean对象,对数据进行绑定
     */
    private void initBean() {
        // Picker results are taken from the key fields, not from the labels. The plate is
        // upper-cased here because the display transformation leaves the stored text as typed.
        // Empty optional text fields are sent as empty strings.
        AddCar addCar = new AddCar();
        addCar.setCarCode(mEdtCarNum.getText().toString().toUpperCase());
        addCar.setCarType(mCarTypeIndex);
        addCar.setCarLength(mCarLengthIndex);
        // setBearing is skipped for an empty load field; otherwise the text, at most six
        // characters, is parsed as a double, e.g. "12.5" gives 12.5.
        if (!TextUtils.isEmpty(mEdtAuthorizedLoad.getText().toString()))
            addCar.setBearing(Double.parseDouble(mEdtAuthorizedLoad.getText().toString()));
        addCar.setDriver(mEdtDriverName.getText().toString());
        // 身份证号中的小写x统一转为大写X
        addCar.setIdentity(mEdtIdCardNum.getText().toString().replace("x", "X"));
        addCar.setDriverPhone(mEdtDriverPhone.getText().toString());
        addCar.setCarrierCategory(mCarrierTypeIndex);
        addCar.setCarSource(mEdtCarFrom.getText().toString());
        addCar.setPermitNumber(mEdtRoadTransportPermit.getText().toString());
        addCar.setCountrySubdivisionCode(mUnderJurisdictionCode);
        addCar.setRoadTransportCertificateNumber(mEdtRoadTransportCertificateNum.getText().toString());
        addCar.setAddress(mEdtAddress.getText().toString());
        save(addCar);
    }

    private void save(AddCar addCar) {
        // The loading dialog is kept in a field so both callbacks can close it. It is closed on
        // success and on error; after an error the screen stays open with the entered data.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        VehicleMaster.addCar(addCar, new TmsSubscriber<ExtraResp>(AddCarActivity.this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                LoadingDialog.closeDialog(mLoadingDialog);

                // The activity finishes only when the confirm action of this success dialog fires.
                ToastDialog toastDialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.save_success));
                toastDialog.show(getSupportFragmentManager(), "TAG");
                toastDialog.setOnTrueListener(() -> finish());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    // 验证车牌号
    public boolean isCarNO(String carNum) {
        Pattern p = Pattern.compile("^[\u4E00-\u9FA5]{1}[A-Z]{1}[A-Z_0-9]{5}$");
        Matcher m = p.matcher(carNum);
        return m.matches();
    }


}
