/*
 * Requests the receivable list for the given filter body through createReceivableSservice and
 * delivers a List<ReceivableListItem> to the subscriber.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableReqModel;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 应收管理
 */
public class ReceivableMaster {

    /**
     * 获取应收列表
     *
     * @param body
     * @param subscriber
     */
    public static void getReceivableList(ReceivableReqModel body, TmsSubscriber<List<ReceivableListItem>> subscriber) {
        // Each compose step narrows the type: scheduler works on Resp<LZResp<...>>, transformer
        // takes it down to the LZResp, and listTransformer takes that down to the List the
        // subscriber is typed for.
        TmsRetrofit.createReceivableSservice()
                .getReceivableList(body)
                .compose(TmsEngine.<Resp<LZResp<ReceivableListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<ReceivableListItem>>transformer())
                .compose(TmsEngine.<LZResp<ReceivableListItem>, List<ReceivableListItem>>listTransformer())
                .subscribe(subscriber);
    }
}
