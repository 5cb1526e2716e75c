/*
 * Private null checks on response envelopes: one checks a single-value response's data, the other
 * a list response's list.
 */
package com.dradatro.tms.mobile.droid.newrx;

import com.dradatro.tms.mobile.droid.model.ListResp;
import com.dradatro.tms.mobile.droid.model.Resp;

public class RxHelper {

    private static <T> boolean isBaseResponseNull(Resp<T> response) {
        return response.getData() == null;
    }

    private static <T> boolean isListResponseNull(ListResp<T> response) {
        return response.getList() == null;
    }
}
