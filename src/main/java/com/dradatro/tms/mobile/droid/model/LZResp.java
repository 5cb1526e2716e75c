package com.dradatro.tms.mobile.droid.model;

import java.util.List;

/**
 * One page of a list call: the items of type T and the total count, as the data of a Resp.
 */
public class LZResp<T> extends ListResp<List<T>> {
}
