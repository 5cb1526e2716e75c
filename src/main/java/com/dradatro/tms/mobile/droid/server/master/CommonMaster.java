/*
 * Static entry points for the common service. Each call gets the service from
 * TmsRetrofit.createCommonService(), composes TmsEngine.scheduler() and TmsEngine.transformer(),
 * and subscribes the caller's TmsSubscriber, which is the only place results or errors arrive.
 * List-returning calls add listTransformer() after transformer(), and the deprecated employee list
 * adds employTransformer() after that. There are no fields or shared state, so the methods can be
 * called in any order.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.common.BackLog;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.common.FromBody;
import com.dradatro.tms.mobile.droid.model.common.LocationState;
import com.dradatro.tms.mobile.droid.model.common.MessageModel;
import com.dradatro.tms.mobile.droid.model.invoice.DredgeResp;
import com.dradatro.tms.mobile.droid.model.invoice.LocationDetail;
import com.dradatro.tms.mobile.droid.model.login.AddOpinion;
import com.dradatro.tms.mobile.droid.model.login.PassUpdateReq;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 公共接口类
 */
public class CommonMaster {

    //个人设置-修改密码
    public static void changePassword(PassUpdateReq body, final TmsSubscriber<ExtraResp> subscriber) {
        // The PassUpdateReq body is sent as is, and success or failure comes back through the
        // ExtraResp subscriber.
        TmsRetrofit.createCommonService()
                .changePassword(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 查询车辆配载清单/绑定车辆信息
    public static void getLocationState(String ID, boolean isVehicle,final TmsSubscriber<LocationState> subscriber) {
        // ID and isVehicle are forwarded unchanged; getDredge, getLocation and getHistoryLocation
        // take the same pair.
        TmsRetrofit.createCommonService()
                .getLocationState(ID, isVehicle)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 车辆未配载原因
    public static void getDredge(String ID, boolean isVehicle,final TmsSubscriber<DredgeResp> subscriber) {
        // Same ID and isVehicle pair as getLocationState, answered with a DredgeResp.
        TmsRetrofit.createCommonService()
                .getDredge(ID, isVehicle)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 地图定位 实时位置
    public static void getLocation(String ID, boolean isVehicle,final TmsSubscriber<LocationDetail> subscriber) {
        // The current position arrives as a LocationDetail.
        TmsRetrofit.createCommonService()
                .getLocation(ID, isVehicle)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 地图定位 历史运行轨迹
    public static void getHistoryLocation(String ID, boolean isVehicle,final TmsSubscriber<LocationDetail> subscriber) {
        // Shares the LocationDetail type with getLocation, so callers tell the two replies apart
        // only by which method they called.
        TmsRetrofit.createCommonService()
                .getHistoryLocation(ID, isVehicle)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    //获取省的数据
    public static void getProvince(TmsSubscriber<List<AreaModel>> subscriber) {
        // Takes no arguments; listTransformer follows transformer because the reply is a list of
        // AreaModel.
        TmsRetrofit.createCommonService()
                .getProvince()
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    //获取城市的数据
    public static void getCity(String pid, TmsSubscriber<List<AreaModel>> subscriber) {
        // pid is passed to the service's getCity, and the chain matches getProvince.
        TmsRetrofit.createCommonService()
                .getCity(pid)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    //获取区县的数据
    public static void getCountry(String cid, TmsSubscriber<List<AreaModel>> subscriber) {
        // cid is passed to the service's getCountry, and the chain matches getProvince.
        TmsRetrofit.createCommonService()
                .getCountry(cid)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    /**
     * @deprecated
     * 获取员工下拉列表
     */
    @Deprecated
    public static void getEmployeeList(EmployBody body, TmsSubscriber<List<KeyValueModel>> subscriber) {
        // The only chain here with a fourth step: employTransformer runs after listTransformer, so
        // the subscriber sees its output.
        TmsRetrofit.createCommonService().getEmployeeList(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer())
                .subscribe(subscriber);
    }

    //上传个人头像
    public static void uploadHeadPic(String userId, String path, String name,
                                    TmsSubscriber<ExtraResp> subscriber) {
        // userId, path and name are sent as three separate values, and no file is read in this
        // method.
        TmsRetrofit.createCommonService()
                .uploadHeadPic(userId, path, name)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    //意见反馈
    public static void addOpinion(AddOpinion addOpinion, TmsSubscriber<ExtraResp> subscriber) {
        // The AddOpinion body is forwarded unchanged.
        TmsRetrofit.createCommonService()
                .addOpinion(addOpinion)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }


    // 个人自定义显示菜单
    public static void getCustomMenu(TmsSubscriber<List<String>> subscriber) {
        // The menu comes back as a list of strings, so listTransformer is applied.
        TmsRetrofit.createCommonService()
                .getCustomMenu()
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    // 编辑个人自定义菜单
    public static void editCustomMenu(FromBody resources, TmsSubscriber<ExtraResp> subscriber) {
        // Forwards to the service method eidtCustomMenu, which is spelled that way in the service.
        TmsRetrofit.createCommonService()
                .eidtCustomMenu(resources)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 待办事项
    public static void getBackLog(String userId, TmsSubscriber<List<BackLog>> subscriber) {
        // userId selects whose items are fetched, and the list passes through listTransformer.
        TmsRetrofit.createCommonService()
                .getBackLog(userId)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    //查询消息提醒
    public static void getMessage(String receiverID, String isNotify, int skip, int take,
                                 TmsSubscriber<List<MessageModel>> subscriber) {
        // Maps to the service's systemnotify; skip and take page the results, and isNotify is sent
        // as a string.
        TmsRetrofit.createCommonService()
                .systemnotify(receiverID, isNotify, skip, take)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    //客户认证标识
    public static void isAuth(String corporationId, TmsSubscriber<ExtraResp> subscriber) {
        // corporationId is the only value sent, and the answer is an ExtraResp.
        TmsRetrofit.createCommonService()
                .isAuth(corporationId)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 查询消息提醒条数
    public static void getMessageCount(String receiverID, TmsSubscriber<ExtraResp> subscriber) {
        // Maps to systemNotifyCount; the count comes back inside an ExtraResp, not as a bare
        // number.
        TmsRetrofit.createCommonService()
                .systemNotifyCount(receiverID)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

}
