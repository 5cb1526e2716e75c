/*
 * Vehicle calls on the vehicle service: a keyword-filtered car page, one car's detail, a car's
 * evaluations and trade records, and adding a car. Every method calls createVehicleService and
 * composes TmsEngine's scheduler and transformer, adding listTransformer when the result is a
 * list. It then subscribes the caller's TmsSubscriber, so results arrive only through that
 * subscriber.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.car.AddCar;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.model.car.TradeBody;
import com.dradatro.tms.mobile.droid.model.car.TradeItem;
import com.dradatro.tms.mobile.droid.model.star.EvaluateBody;
import com.dradatro.tms.mobile.droid.model.star.EvaluateItem;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 车辆管理
 */
public class VehicleMaster {

    /**
     * 获取车辆列表
     *
     * @param keyword
     * @param skip
     * @param count
     * @param subscriber
     */
    public static void getCarList(String keyword, Integer skip, Integer count, TmsSubscriber<List<CarItem>> subscriber) {
        // keyword, skip and count go to the service unchanged; paging is left to the caller.
        TmsRetrofit.createVehicleService()
                .getCarList(keyword, skip, count)
                .compose(TmsEngine.<Resp<LZResp<CarItem>>>scheduler())
                .compose(TmsEngine.<LZResp<CarItem>>transformer())
                .compose(TmsEngine.<LZResp<CarItem>, List<CarItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取车辆详情
     *
     * @param carId
     * @param subscriber
     */
    public static void getCarDetail(String carId, TmsSubscriber<CarDetail> subscriber) {
        // The result is a single object, so transformer alone unwraps Resp<CarDetail> into the
        // CarDetail.
        TmsRetrofit.createVehicleService()
                .getCarDetail(carId)
                .compose(TmsEngine.<Resp<CarDetail>>scheduler())
                .compose(TmsEngine.<CarDetail>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取车辆的评价列表
     *
     * @param body
     * @param subscriber
     */
    public static void getEvaluateList(EvaluateBody body, TmsSubscriber<List<EvaluateItem>> subscriber) {
        // A car's evaluations come back as LZResp<EvaluateItem> and are flattened to a List, like
        // the car page.
        TmsRetrofit.createVehicleService()
                .getEvaluateList(body)
                .compose(TmsEngine.<Resp<LZResp<EvaluateItem>>>scheduler())
                .compose(TmsEngine.<LZResp<EvaluateItem>>transformer())
                .compose(TmsEngine.<LZResp<EvaluateItem>, List<EvaluateItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取车辆的交易记录
     *
     * @param body
     * @param subscriber
     */
    public static void getTradeRecordList(TradeBody body, TmsSubscriber<List<TradeItem>> subscriber) {
        // Same list chain as getEvaluateList, with TradeBody as the filter and TradeItem rows.
        TmsRetrofit.createVehicleService()
                .getTradeRecordList(body)
                .compose(TmsEngine.<Resp<LZResp<TradeItem>>>scheduler())
                .compose(TmsEngine.<LZResp<TradeItem>>transformer())
                .compose(TmsEngine.<LZResp<TradeItem>, List<TradeItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 新增车辆
     *
     * @param addCar
     * @param subscriber
     */
    public static void addCar(AddCar addCar, TmsSubscriber<ExtraResp> subscriber) {
        // Adding returns no car object; the subscriber gets the ExtraResp that transformer unwraps
        // from Resp.
        TmsRetrofit.createVehicleService()
                .addCar(addCar)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }
}
