/*
 * Two order rating calls on the rating service: one pages rated or unrated orders into a
 * List<RatingItem>, and the other posts a new evaluation and yields the server's ExtraResp. Both
 * run through TmsEngine's scheduler and transformer, and only the list call adds listTransformer.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.star.EvaluateAddBody;
import com.dradatro.tms.mobile.droid.model.star.RatingItem;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 订单评价
 */
public class RatingMaster {

    /**
     * 获取已评价或未评价的订单列表
     *
     * @param skip
     * @param count
     * @param isRated
     * @param subscriber
     */
    public static void getRatingListNew(Integer skip, Integer count, boolean isRated,
                                        TmsSubscriber<List<RatingItem>> subscriber) {
        // This is the same three-step chain as the other list calls, so the subscriber gets the
        // list and not the LZResp wrapper.
        TmsRetrofit.createRatingService()
                .getRatingListNew(skip, count, isRated)
                .compose(TmsEngine.<Resp<LZResp<RatingItem>>>scheduler())
                .compose(TmsEngine.<LZResp<RatingItem>>transformer())
                .compose(TmsEngine.<LZResp<RatingItem>, List<RatingItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 新增评价
     *
     * @param body
     * @param subscriber
     */
    public static void addEvaluate(EvaluateAddBody body, TmsSubscriber<ExtraResp> subscriber) {
        // No listTransformer here, because transformer alone unwraps Resp<ExtraResp> into the
        // ExtraResp the subscriber takes.
        TmsRetrofit.createRatingService()
                .addEvaluate(body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }
}
