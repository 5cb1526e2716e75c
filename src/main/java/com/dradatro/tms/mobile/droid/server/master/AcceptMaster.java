/*
 * Static wrappers that each send one request through TmsRetrofit.createAcceptService() and deliver
 * the result only to the given TmsSubscriber, returning nothing to the caller. Every call composes
 * TmsEngine.scheduler() and then TmsEngine.transformer(). The two list endpoints add
 * listTransformer() after those. No state is kept between calls, and the service is requested
 * afresh for each one.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.accept.BankCardListBody;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;
import com.dradatro.tms.mobile.droid.model.accept.CarrierOrderModel;
import com.dradatro.tms.mobile.droid.model.accept.TransformOrderStatus;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 承运商端
 */
public class AcceptMaster {
    //获取全部承运商列表
    public static void getCarrierList(String orderby, boolean asc, String name, String phone, String type,
                                     String inputperson, String level, String mainroute, boolean isenabled,
                                     Integer skip, Integer count, TmsSubscriber<List<CarrierList>> subscriber) {
        // skip and count page the carrier list; the other arguments go to the service method in
        // the order they arrive.
        TmsRetrofit.createAcceptService()
                .getCarrierList(orderby, asc, name, phone, type, inputperson, level, mainroute, isenabled, skip, count)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    //下发指令单
    public static void addCarryOrder(CarrierOrderModel carrierOrderModel, TmsSubscriber<ExtraResp> subscriber) {
        // Single-object reply, so there is no listTransformer step; the subscriber gets an
        // ExtraResp.
        TmsRetrofit.createAcceptService()
                .addCarryOrder(carrierOrderModel)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    //修改下发指令单
    public static void EditCarrierOrder(String ID, CarrierOrderModel carrierOrderModel, TmsSubscriber<ExtraResp> subscriber) {
        // ID selects the order to edit and carrierOrderModel carries its new contents.
        TmsRetrofit.createAcceptService()
                .EditCarrierOrder(ID, carrierOrderModel)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    //订单列表删除指令单子
    public static void DeleteCarrierOrder(String ID, TmsSubscriber<ExtraResp> subscriber) {
        // Only the ID is sent; the answer comes back as an ExtraResp.
        TmsRetrofit.createAcceptService()
                .DeleteCarrierOrder(ID)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    //获取银行名称
    public static void getBankName(String ID, TmsSubscriber<BankName> subscriber) {
        // Looks up a BankName by ID, using the same two-step chain as the other single-object
        // calls.
        TmsRetrofit.createAcceptService()
                .getBankName(ID)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }


    //获取银行卡列表
    public static void getBankList(String id, String carrierid, String bankCode, boolean isVehicle, Integer skip,
                                  Integer count, TmsSubscriber<List<BankCardListBody>> subscriber) {
        // Maps to the service's getBankCardList; isVehicle, skip and count pass straight through,
        // and listTransformer runs last because the reply is a list.
        TmsRetrofit.createAcceptService()
                .getBankCardList(id, carrierid, bankCode, isVehicle, skip, count)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    // 承运商管理里面用于移交/收回OrderLogisticsTransform指令单
    public static void editOrderStatus(String bizOrderID, TransformOrderStatus logisticsTransform, TmsSubscriber<ExtraResp> subscriber) {
        // bizOrderID and the TransformOrderStatus body are forwarded as given, and the reply is an
        // ExtraResp.
        TmsRetrofit.createAcceptService()
                .editOrderStatus(bizOrderID, logisticsTransform)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }
}
