/*
 * Requests the payable fee list with the given filter body and hands the subscriber a plain
 * List<FeeListItem>.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;
import com.dradatro.tms.mobile.droid.model.fee.FeeListReqModel;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 应付管理
 */
public class PayableMaster {

    /**
     * 获取应付费用列表
     *
     * @param body
     * @param subscriber
     */
    public static void getFinanceFeeList(FeeListReqModel body, TmsSubscriber<List<FeeListItem>> subscriber) {
        // The compose order follows the types: scheduler keeps Resp<LZResp<...>>, transformer
        // yields the LZResp, and listTransformer turns that into the List the subscriber expects.
        TmsRetrofit.createPayableService()
                .getFinanceFeeList(body)
                .compose(TmsEngine.<Resp<LZResp<FeeListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<FeeListItem>>transformer())
                .compose(TmsEngine.<LZResp<FeeListItem>, List<FeeListItem>>listTransformer())
                .subscribe(subscriber);
    }
}
