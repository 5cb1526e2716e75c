/*
 * Shows one order's driver rating and, when the order has not yet been rated, lets the user score
 * four aspects and submit them. start packs a RatingItem into the intent; initViews reads it back
 * and initData fills the order details. setRatedState then picks either a read-only display of the
 * stored scores or an editable form whose star bars report into the mark TextViews. On submit,
 * onClick reads those mark texts back as numbers, builds an EvaluateAddBody, sends it through
 * RatingMaster and, on success, posts a "rating" event and closes.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.star.EvaluateAddBody;
import com.dradatro.tms.mobile.droid.model.star.RatingItem;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.RatingMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.RatingNoHalfStarView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class NewRatingDetailActivity extends BaseBackActivity implements View.OnLayoutChangeListener {

    /**
     * Intent key shared by start and initViews; both must use it for the RatingItem to arrive.
     */
    private static final String EXTRA_RATING_ITEM = "extra_rating_item";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_startPlace)
    TextView mTvStartPlace;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_Username)
    TextView mTvUsername;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.rating_crediblity)
    RatingNoHalfStarView mRatingCrediblity;
    @BindView(R.id.rating_attitude)
    RatingNoHalfStarView mRatingAttitude;
    @BindView(R.id.rating_timeliness)
    RatingNoHalfStarView mRatingTimeliness;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.rating_chargePrice)
    RatingNoHalfStarView mRatingChargePrice;
    @BindView(R.id.et_input_content)
    EditText mEtInputContent;
    @BindView(R.id.bt_ok)
    Button mBtOk;
    @BindView(R.id.tv_crediblity_mark)
    TextView mTvCrediblityMark;
    @BindView(R.id.tv_attitude_mark)
    TextView mTvAttitudeMark;
    @BindView(R.id.tv_timeliness_mark)
    TextView mTvTimelinessMark;
    @BindView(R.id.tv_price_mark)
    TextView mTvPriceMark;
    @BindView(R.id.ll_credit)
    LinearLayout mLlCredit;
    @BindView(R.id.rl_rating_view)
    RelativeLayout mRlRatingView;
    /**
     * Set once in initViews from the intent extra and then read by initData, the display helpers
     * and the submit path.
     */
    private RatingItem mRatingItem;
    private String mInvoiceOrderId;
    private EvaluateAddBody mAddRatingBody;
    private String mUserId;
    /**
     * Sum of the four submitted scores. isGoodRating writes it as a side effect, and onClick then
     * reads it to compute the average.
     */
    private int mArrvageRemark;
    private int mScreenHeight;
    /**
     * One third of the display height; a layout shift larger than this is treated as the soft
     * keyboard opening or closing.
     */
    private int mKeyHeight;

    /**
     * The item is read back with getSerializableExtra, so the RatingItem passed here must travel
     * as a Serializable extra.
     */
    public static void start(Context context, RatingItem ratingItem) {
        Intent starter = new Intent(context, NewRatingDetailActivity.class);
        starter.putExtra(EXTRA_RATING_ITEM, ratingItem);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_rating_detail;
    }

    @Override
    public void initViews() {
        // Set before initData, which replaces this title when the item is already rated.
        mTitleView.setText(R.string.editRating);
        Intent intent = getIntent();
        // With no intent the item stays null and initData fails on its first dereference, so this
        // activity needs to be opened through start.
        if (intent != null) {
            mRatingItem = (RatingItem) intent.getSerializableExtra(EXTRA_RATING_ITEM);
        }
        initData();
    }

    private void initData() {
        mUserId = SpUtils.getUserId(this);
        // Kept for submission, where it is sent as the carrier order id of the new evaluation.
        mInvoiceOrderId = mRatingItem.getInvoiceOrderId();
        mTvContract.setText(mRatingItem.getContractNumber());
        mTvStartPlace.setText(mRatingItem.getShippingAddress());
        mTvStartTime.setText(AppHelper.formatDateWithT(mRatingItem.getShippingDate()));
        mTvUsername.setText(mRatingItem.getDriverName());
        mTvNumber.setText(mRatingItem.getTelephone());
        mTvCarNumber.setText(mRatingItem.getLicenseNumber());
        boolean rated = mRatingItem.isIsRated();
        setRatedState(rated);
    }

    private void setRatedState(boolean rated) {
        // A rated item becomes a read-only view: the bars are locked, the stored scores and marks
        // are shown, submit is hidden and the comment box is disabled. An unrated item starts
        // every bar at five stars and attaches listeners so each mark follows its bar.
        if (rated) {
            mTitleView.setText("查看评价");
            setRatingClick(false);
            initRating();
            hideBt();
            etEditable(false);
        } else {
            setRatingClick(true);
            mRatingCrediblity.setStarCountByUser(this, 5);
            mRatingAttitude.setStarCountByUser(this, 5);
            mRatingTimeliness.setStarCountByUser(this, 5);
            mRatingChargePrice.setStarCountByUser(this, 5);
            initRatingListener();
        }
    }

    private void etEditable(boolean enable) {
        // With no saved comment, the hint is blanked so the disabled box shows nothing; otherwise
        // the saved comment is shown.
        if (TextUtils.isEmpty(mRatingItem.getRatingContent())) {
            mEtInputContent.setHint("");
        } else {
            mEtInputContent.setText(mRatingItem.getRatingContent());
        }
        mEtInputContent.setEnabled(enable);
    }

    private void hideBt() {
        mBtOk.setVisibility(View.GONE);
    }

    private void initRating() {
        // The cast binds before the division, so the star count is the integer half of the stored
        // score: 7.0 gives 7 / 2 = 3 stars and 8.0 gives 4. The unhalved value goes to
        // setRateNotRatable.
        mRatingCrediblity.setStarCountByUser(this, (int) mRatingItem.getIntegrity() / 2);
        mRatingCrediblity.setRateNotRatable((int) mRatingItem.getIntegrity());
        mRatingAttitude.setStarCountByUser(this, (int) mRatingItem.getAttitude() / 2);
        mRatingAttitude.setRateNotRatable((int) mRatingItem.getAttitude());
        mRatingTimeliness.setStarCountByUser(this, (int) mRatingItem.getTimeliness() / 2);
        mRatingTimeliness.setRateNotRatable((int) mRatingItem.getTimeliness());
        mRatingChargePrice.setStarCountByUser(this, (int) mRatingItem.getPricing() / 2);
        mRatingChargePrice.setRateNotRatable((int) mRatingItem.getPricing());
        initRatingMark();
    }

    private void initRatingMark() {
        // The halving here and the doubling in setMark cancel out, so the mark shows the stored
        // value itself: 7.0 becomes 3.5 here and 7.0 again in setMark, displayed as "7.0".
        setMark(mTvCrediblityMark, mRatingItem.getIntegrity() / 2.0);
        setMark(mTvAttitudeMark, mRatingItem.getAttitude() / 2.0);
        setMark(mTvTimelinessMark, mRatingItem.getTimeliness() / 2.0);
        setMark(mTvPriceMark, mRatingItem.getPricing() / 2.0);
    }

    private void setRatingClick(boolean status) {
        mRatingCrediblity.setIsRatable(status);
        mRatingAttitude.setIsRatable(status);
        mRatingTimeliness.setIsRatable(status);
        mRatingChargePrice.setIsRatable(status);
    }

    private void initRatingListener() {
        setOnRatingListener(mRatingCrediblity, mTvCrediblityMark);
        setOnRatingListener(mRatingAttitude, mTvAttitudeMark);
        setOnRatingListener(mRatingTimeliness, mTvTimelinessMark);
        setOnRatingListener(mRatingChargePrice, mTvPriceMark);
    }

    private void setMark(final TextView markView, double rating) {
        markView.setText("" + formatCount(rating * 2));
    }

    private void setOnRatingListener(RatingNoHalfStarView ratingBar, final TextView markView) {
        ratingBar.setOnRateChangeListener(new RatingNoHalfStarView.OnRateChangeListener() {
            @Override
            public void onRateChange(int rate) {
                // Shows the bar's integer rate with one decimal, so 8 becomes "8.0"; onClick later
                // parses this text back.
                markView.setText(String.format("%s", formatCount(rate)));
            }
        });
    }

    /**
     * The pattern forces one fraction digit, and US symbols keep '.' as the separator so
     * Double.parseDouble can read the result: 7.5 gives "7.5" and 0.5 gives ".5". Zero takes the
     * other branch and becomes "0.0" through string concatenation.
     */
    private String formatCount(double count) {
        return count != 0 ? new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US)).format(count) : count + "";
    }

    @OnClick(R.id.bt_ok)
    public void onClick() {
        // Created here and handed to addRating, which closes it on both success and error.
        Dialog loadingDialog = LoadingDialog.createLoadingDialog(this, null);
        String rating = mEtInputContent.getText().toString().trim();
        String credibilityMark = mTvCrediblityMark.getText().toString().trim();
        String attitudeMark = mTvAttitudeMark.getText().toString().trim();
        String timelinessMark = mTvTimelinessMark.getText().toString().trim();
        String priceMark = mTvPriceMark.getText().toString().trim();
        String realName = SpUtils.getRealName(this);
        mAddRatingBody = new EvaluateAddBody();
        mAddRatingBody.setCarrierOrderId(mInvoiceOrderId);
        // Each score comes from its mark TextView rather than from the bar, so the marks must hold
        // numeric text; parseInt drops any fraction.
        mAddRatingBody.setCredibility(parseInt(credibilityMark));
        mAddRatingBody.setAttitude(parseInt(attitudeMark));
        mAddRatingBody.setTimeliness(parseInt(timelinessMark));
        mAddRatingBody.setFreight(parseInt(priceMark));
        mAddRatingBody.setContent(rating);
        mAddRatingBody.setAppraiserId(mUserId);
        mAddRatingBody.setAppraiser(realName);
        mAddRatingBody.setCarCode(mRatingItem.getLicenseNumber());
        mAddRatingBody.setDriverPhone(mRatingItem.getTelephone());
        // isGoodRating must run before setAverage on the next line, because it is what stores the
        // score sum in mArrvageRemark. For example, marks 10, 10, 8 and 6 sum to 34, so the
        // average sent is 8.5.
        mAddRatingBody.setIsPraise(isGoodRating(parseInt(credibilityMark), parseInt(attitudeMark), parseInt(timelinessMark), parseInt(priceMark)));
        mAddRatingBody.setAverage(mArrvageRemark / 4.0);
        mAddRatingBody.setDriver(mRatingItem.getDriverName());
        mAddRatingBody.setContractNumber(mRatingItem.getContractNumber());
        addRating(loadingDialog);
    }

    private boolean isGoodRating(Integer credibility, Integer attitude, Integer timeliness, Integer freight) {
        mArrvageRemark = credibility + attitude + timeliness + freight;
        // Integer division sets the threshold: a sum of 31 gives 31 / 4 = 7 and is not praise,
        // although its true average is 7.75, while a sum of 32 gives 8 and is.
        return ((mArrvageRemark / 4) >= 8) ? true : false;
    }

    private void addRating(final Dialog loadingDialog) {
        RatingMaster.addEvaluate(mAddRatingBody, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                LoadingDialog.closeDialog(loadingDialog);
                ToastDialog toastDialog = ToastDialog.newInstance(null, "评价成功!");
                // Only after the user confirms the toast is the "rating" string posted to EventBus
                // subscribers and the activity finished.
                toastDialog.setOnTrueListener(() -> {
                    EventBus.getDefault().post("rating");
                    finish();
                });
                toastDialog.show(getSupportFragmentManager(), "TAG");
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, and the loading dialog is then
                // closed, as on success.
                super.onError(e);
                LoadingDialog.closeDialog(loadingDialog);
            }
        });
    }

    private Integer parseInt(String content) {
        // Parsing as a double first accepts the one-decimal text from formatCount: "8.0" gives 8.0
        // and then 8. Text that is not a number throws NumberFormatException.
        double num = Double.parseDouble(content);
        Integer intgeo = (int) num;
        return intgeo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume so the keyboard threshold follows the current display height;
        // for example, 1920 px gives 640.
        mScreenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        mKeyHeight = mScreenHeight / 3;
        mRlRatingView.addOnLayoutChangeListener(this);
    }

    // Hides the submit button while the soft keyboard is shown and restores it when it closes.
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The zero checks skip layout passes with no prior bounds. A bottom edge that moves up by
        // more than mKeyHeight means the keyboard opened, one that moves down by more means it
        // closed, and smaller shifts leave the button as it is.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > mKeyHeight) {
            mBtOk.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > mKeyHeight) {
            mBtOk.setVisibility(View.VISIBLE);
        }
    }
}
