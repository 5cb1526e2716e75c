/*
 * Wraps RxJava network calls so that every screen gets the same offline check and the same
 * server-error feedback. When the subscription starts, onStart looks for a network connection; if
 * there is none, it unsubscribes, shows a toast and calls the no-argument onError hook.
 * onError(Throwable) reads the exception message as a server error code. It then either shows a
 * toast, opens a ToastDialog on the current activity, or sends the user back to the login screen.
 * Subclasses supply onNext and onCompleted and can override the no-argument onError() to undo
 * their own UI state. The dialog helpers cast the stored Context to AppCompatActivity, so a
 * subscriber must be built with an activity context whenever a dialog-mapped code can arrive.
 */
package com.dradatro.tms.mobile.droid.server;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.ui.NewLoginActivity;
import com.dradatro.tms.mobile.droid.utils.NetUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Abstract base for request subscribers, where T is the payload type handed to onNext. Concrete
 * subscribers are normally written as anonymous subclasses that override only the callbacks they
 * need.
 */
public abstract class TmsSubscriber<T> extends Subscriber<T> {


    /**
     * Used for two things: as the launch context for NewLoginActivity, and as the
     * AppCompatActivity whose fragment manager hosts the dialogs. A non-activity context works for
     * toast-only codes but throws ClassCastException on any code that opens a dialog.
     */
    private Context mContext;

    public TmsSubscriber(Context context) {
        this.mContext = context;

    }


    /**
     * RxJava calls onStart on subscribe, before any item is emitted, which makes it the place to
     * stop a request early.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This is an offline pre-check only. Calling unsubscribe means this subscriber receives no
        // onNext, onCompleted or onError for the request. That is why the no-argument hook is
        // called directly here rather than through onError(Throwable).
        if (!NetUtils.isNetworkAvailable()) {
            // Unsubscribe only once; a subscriber that is already unsubscribed is left as it is.
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            ToastUtils.showFailureToast(AppHelper.getString(R.string.app_error_network));
            onError();
        }
    }

    /**
     * Empty default so that subclasses which only care about failures need not override it.
     */
    @Override
    public void onNext(T t) {
    }

    /**
     * Empty default; completion needs no shared handling.
     */
    @Override
    public void onCompleted() {
    }

    /**
     * Handles three cases. A null message gives a generic toast only. The message "none" only runs
     * the hook. Any other message runs the hook and is then looked up as a numeric code. For
     * example, an exception with message "3024" runs the hook and then shows the warning dialog
     * about the main-route limit.
     */
    @Override
    public void onError(Throwable e) {
        // A null message skips the hook entirely, so a subclass that resets loading state in
        // onError() will not see this case.
        if (e.getMessage() != null) {
            // "none" is a silent failure: the caller's hook runs and nothing is shown to the user.
            if ("none".equals(e.getMessage())) {

                onError();

            } else {
                // The hook runs before any toast or dialog for every non-null message, including
                // codes that fall to the default branch.
                onError();
                // The error message carries the server's error code
                switch (e.getMessage()) {

                    // Two kinds of feedback follow. showWarningDialog leaves the user on the
                    // current screen, while showErrorDialog closes the screen once the user
                    // confirms. Toasts need no activity at all.
                    case "2003":
                        //添加询价失败!
                        showWarningDialog("添加询价失败!");
                        break;
                    case "7004":
                        showWarningDialog("添加车辆失败!");
                        break;
                    case "3024":
                        //主营线路最多8条！
                        showWarningDialog("主营线路最多8条!");

                        break;
                    case "3032":
                        //补充协议已存在，无法创建补充协议
                        showWarningDialog("补充协议已存在，无法创建补充协议");

                        break;
                    case "3009":
                        showWarningDialog("合同号已存在!");
                        break;
                    case "3011":
                        showWarningDialog("添加承运单失败!");
                        break;

                    // Both order codes share one message. An error dialog is used here because the
                    // order has already been handled elsewhere, so confirming closes the current
                    // activity.
                    case "3008":
                    case "3010":
                        //该笔订单已被处理！
                        showErrorDialog("该笔订单已被处理!");

                        break;
                    // Same pattern as the order codes above: for either inquiry code, confirming
                    // the dialog also finishes the activity.
                    case "2004":
                    case "2005":
                        //该笔询价单已被处理！
                        showErrorDialog("该笔询价单已被处理!");

                        break;

                    case "7003":
                        showWarningDialog("手机号码已存在!");

                        break;

                    case "3018":
                        //当前电子合同或补充协议处于未完成状态,请签署完成或撤销！
                        showWarningDialog("当前电子合同或补充协议处于未完成状态,请签署完成或撤销!");
                        break;

                    case "3036":
                        //客服签章失败
                        showWarningDialog("客服签章失败");

                        break;

                    case "3037":
                        //存在应付,无法退回派车
                        showWarningDialog("存在应付,无法退回派车");

                        break;

                    case "4019":
                        //查询失败
                        showWarningDialog("查询失败!");

                        break;

                    case "4001":
                        //费用已被处理，无法修改合同！
                        showWarningDialog("费用已被处理，无法修改合同!");

                        break;
                    // Shown as a warning toast rather than a dialog, so this code does not depend
                    // on mContext being an activity.
                    case "7001":
                        //无法获取银行卡信息!
                        ToastUtils.showWarnToast("无法获取银行卡信息!");
                        break;
                    case "7002":
                        //来货拉用户不存在!
                        showWarningDialog("来货拉用户不存在!");
                        break;
                    // Code 3038 is matched but shows nothing; the hook called above is the only
                    // reaction.
                    case "3038":
                        break;

                    case "2002":
                        //询价单不存在
                        ToastUtils.showFailureToast("询价单不存在!");
                        break;
                    case "2006":
                        //子询价单无数据
                        ToastUtils.showFailureToast("子询价单无数据!");
                        break;
                    case "3007":
                        //承运单不存在
                        ToastUtils.showFailureToast("承运单不存在!");
                        break;
                    // Gives the same text as 3007, so the user cannot tell the two codes apart.
                    case "3012":
                        //承运单不存在
                        ToastUtils.showFailureToast("承运单不存在!");
                        break;
                    case "3003":
                        //银行卡信息不存在
                        ToastUtils.showFailureToast("银行卡信息不存在!");
                        break;
                    case "3005":
                        //承运商不存在
                        ToastUtils.showFailureToast("承运商不存在!");
                        break;

                    case "3014":
                        //合同不存在
                        showWarningDialog("合同不存在!");
                        break;
                    case "3013":
                        //合同已存在!
                        showWarningDialog("合同已存在!");
                        break;
                    case "3017":
                        //无法修改客服专员
                        showWarningDialog("无法修改客服专员!");
                        break;

                    case "5011":
                        //用户已经被禁用
                        showWarningDialog("用户已禁用!");
                        break;

                    case "5012":
                        showWarningDialog("原密码错误!");
                        break;

                    case "4002":
                        //费用不存在
                        showWarningDialog("费用不存在!");
                        break;
                    case "4003":
                        //数据修改失败!
                        showWarningDialog("数据修改失败!");
                        break;
                    case "4004":
                        //费用状态错误!
                        showWarningDialog("费用状态错误!");
                        break;
                    case "4005":
                        showWarningDialog("费用付款方式不一致!");
                        break;
                    case "4006":
                        showWarningDialog("总金额不能超过所有费用金额之和!");
                        break;
                    case "4007":
                        showWarningDialog("应付结算总单不存在!");
                        break;
                    case "3026":
                        showWarningDialog("电子合同内部异常");
                        break;
                    case "3027":
                        showWarningDialog("电子合同查看失败!");
                        break;
                    case "3028":
                        showWarningDialog("电子合同已存在，无法创建电子合同!");
                        break;
                    case "3029":
                        showWarningDialog("电子合同必填信息不完整!");
                        break;
                    case "3030":
                        //创建电子合同失败
                        showWarningDialog("电子合同创建失败!");
                        break;

                    case "5007":
                        showWarningDialog("两次输入的密码不相同!");
                        break;
                    case "6008":
                        showWarningDialog("新增应收失败!");
                        break;
                    case "3022":
                        showWarningDialog("订单修改失败!");
                        break;

                    case "6009":
                        showWarningDialog("总线路与子线路不一致!");
                        break;
                    case "4014":
                        //费用正在付款中
                        showWarningDialog("该费用正在付款中!");

                        break;
                    case "4015":
                        //费用已付款
                        showWarningDialog("该费用已付款!");
                        break;
                    case "4016":
                        showWarningDialog("操作过频，请稍后重试!");
                        break;
                    case "4017":
                        showWarningDialog("申请Token已失效!");
                        break;
                    case "3016":
                        //评价次数超出限制
                        showWarningDialog("评价次数超出限制!");
                        break;
                    case "4011":
                        showWarningDialog("该费用支付方式不是打卡，不能执行在线支付操作!");
                        break;
                    case "4012":
                        showWarningDialog("该费用的承运单当前不是货已送达状态，不能执行在线支付操作!");
                        break;
                    case "4013":
                        showWarningDialog("该费用的承运单当前不是货已送达状态，不能执行在线支付操作!");
                        break;


                    case "5010":
                        //密码错误
                        ToastUtils.showFailureToast("用户名或密码错误!");
                        break;
                    case "4009":
                        showWarningDialog("总金额不大于0，不能执行在线支付操作!");
                        break;
                    case "3035":
                        showWarningDialog("电子合同撤回失败");
                        break;
                    case "3033":
                        showWarningDialog("电子合同不存在");
                        break;
                    case "5001":
                        //用户不存在
                        ToastUtils.showFailureToast("用户不存在!");
                        break;
                    case "4008":
                        showWarningDialog("缺少数据，不能执行在线支付操作!");
                        break;
                    case "4010":
                        showWarningDialog("当前结算状态不为已审核或支付失败，不能执行在线支付操作!");
                        break;
                    // The six-digit 1000xx codes cover permission, session and parameter problems,
                    // and most are shown as warning toasts.
                    case "100000":
                        ToastUtils.showWarnToast("Id不存在或不符合规范!");
                        break;
                    case "3040":
                        ToastUtils.showFailureToast("车辆不存在!");
                        break;
                    case "5002":
                        //用户已存在
                        ToastUtils.showFailureToast("用户名已存在!");
                        break;
                    case "5003":
                        //附件不存在
                        ToastUtils.showFailureToast("附件不存在!");
                        break;
                    case "5022":
                        ToastUtils.showFailureToast("LBS定位失败!");
                        break;
                    case "5021":
                        ToastUtils.showFailureToast("定位失败!");
                        break;
                    case "5023":
                        ToastUtils.showFailureToast("北斗定位失败!");
                        break;
                    case "3034":
                        showWarningDialog("补充协议不存在");
                        break;
                    case "100002":
                        ToastUtils.showWarnToast("无法修改调度专员!");
                        break;
                    case "3039":
                        ToastUtils.showFailureToast("车辆编号不存在!");
                        break;
                    case "3019":
                        ToastUtils.showWarnToast("电子合同状态错误");
                        break;
                    case "6011":

                        showWarningDialog("应收已被处理,无法修改合同号!");

                        break;

                    case "3023":
                        ToastUtils.showWarnToast("订单子单不存在");
                        break;
                    case "100010":
                        ToastUtils.showWarnToast("参数错误!");
                        break;

                    case "3021":
                        //添加订单失败
                        showWarningDialog("添加订单失败!");
                        break;
                    case "5016":
                        showWarningDialog("上传文件格式错误!");
                        break;
                    case "5017":
                        showWarningDialog("上传文件错误!");
                        break;
                    case "5018":
                        showWarningDialog("附件路径不存在!");
                        break;
                    case "5019":
                        showWarningDialog("缺少车辆和用户编号!");
                        break;
                    case "5020":
                        showWarningDialog("获取注册状态失败!");
                        break;

                    case "4018":

                        showWarningDialog("因无法链接支付系统暂时无法发起支付!");
                        break;
                    case "4020":
                        showWarningDialog("请输入新的银行卡号与持卡人!");
                        break;
                    case "4021":
                        showWarningDialog("当前状态不为部分已付，不能发起重试!");
                        break;
                    case "4022":
                        showWarningDialog("因无法链接支付系统暂时无法发起重试!");
                        break;

                    case "6006":
                        showWarningDialog("结算单位不一致或应收状态错误!");
                        break;

                    // Both codes pass 100005 to NewLoginActivity.start, so the login screen
                    // receives the same value for either one. The order is fixed: start the login
                    // screen, drop the RongIM session, then finish every activity the application
                    // tracks.
                    case "100005":
                    case "100006":
                        NewLoginActivity.start(mContext, 100005);
                        rongLogout();
                        TmsApplication.finishAllActivity();
                        break;
                    // Same login, logout and finish sequence as above, but the login screen
                    // receives 100004.
                    case "100004":
                        NewLoginActivity.start(mContext, 100004);
                        rongLogout();
                        TmsApplication.finishAllActivity();
                        break;
                    case "100008":
                        ToastUtils.showWarnToast("没有访问权限!");
                        break;
                    case "100007":
                        ToastUtils.showWarnToast("未授权的操作!");
                        break;
                    // An expired login only shows a toast here. Unlike 100004 to 100006, it does
                    // not redirect to the login screen or log out of RongIM.
                    case "100003":
                        ToastUtils.showWarnToast("登录过期请\n重新登录");
                        break;
                    case "100009":
                        ToastUtils.showWarnToast("没有下载权限或验证已失效!");
                        break;
                    case "6005":
                        showWarningDialog("应收状态错误!");
                        break;

                    case "6003":
                        ToastUtils.showWarnToast("应收子单不存在!");
                        break;
                    case "6004":
                        ToastUtils.showWarnToast("应收总单不存在!");
                        break;
                    case "6001":
                        showWarningDialog("应收结算状态错误!");
                        break;
                    case "6002":
                        ToastUtils.showWarnToast("应收报价无数据!");
                        break;
                    // Any message that is not listed, including ordinary exception text that is
                    // not a code, gets the generic server-error string.
                    default:
                        ToastUtils.showFailureToast(AppHelper.getString(R.string.servererror));
                        break;
                }
            }
        } else {
            ToastUtils.showFailureToast(AppHelper.getString(R.string.servererror));
        }
    }

    /**
     * Disconnects the RongIM client and then logs it out, so that the next user does not inherit
     * the old messaging session.
     */
    private void rongLogout() {
        RongIM.getInstance().disconnect();
        RongIM.getInstance().logout();
    }

    /**
     * Shows a ToastDialog (type argument 0) under the fragment tag "tag". When the user confirms,
     * it posts the String "refresh" and a new BankName to the default EventBus, then finishes the
     * host activity. Any subscriber registered for String or BankName events receives these posts.
     * The dialog is not dismissed explicitly, because finishing the activity removes its
     * fragments.
     */
    private void showErrorDialog(String error) {
        // The cast fails with ClassCastException if the subscriber was created with a non-activity
        // context.
        final AppCompatActivity mActivity = (AppCompatActivity) mContext;
        final ToastDialog toastDialog = ToastDialog.newInstance(0, error);
        // show commits a fragment transaction on the activity's support fragment manager. The
        // confirm listener is attached right after that call.
        toastDialog.show(mActivity.getSupportFragmentManager(), "tag");
        toastDialog.setOnTrueListener(new OnTrueListener() {
            @Override
            public void onTrue() {
                EventBus.getDefault().post("refresh");
                EventBus.getDefault().post(new BankName());
                // Finishing runs after both posts, so listeners on the previous screen can reload
                // before it becomes visible again.
                mActivity.finish();
            }
        });


    }

    /**
     * Unlike showErrorDialog, this keeps the activity open. On confirm it only posts "refresh" to
     * the default EventBus and dismisses the dialog itself. It does not post BankName.
     */
    private void showWarningDialog(String error) {
        final AppCompatActivity mActivity = (AppCompatActivity) mContext;

        final ToastDialog toastDialog = ToastDialog.newInstance(0, error);
        toastDialog.show(mActivity.getSupportFragmentManager(), "tag");
        toastDialog.setOnTrueListener(new OnTrueListener() {
            @Override
            public void onTrue() {
                EventBus.getDefault().post("refresh");
                // The dialog has to be dismissed here because, unlike the error dialog, no
                // finishing activity removes it.
                toastDialog.dismiss();
            }
        });
    }

    /**
     * Overridable failure hook. It is called from onStart when the device is offline, and from
     * onError for every non-null message, including "none" and unknown codes. It is not called
     * when the message is null.
     */
    public void onError() {
    }
}
