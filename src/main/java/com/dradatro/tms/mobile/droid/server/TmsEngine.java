/*
 * Static RxJava 1 helpers meant to be plugged into chains with compose or retryWhen. They cover
 * thread scheduling, unwrapping Resp and ListResp envelopes into their payload or an error,
 * mapping entity lists to KeyValueModel lists, and retrying with exponential backoff. The
 * unwrapping transformers turn a failed or empty response into an error whose message is either
 * the server error code or "none".
 */
package com.dradatro.tms.mobile.droid.server;

import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.ListResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.common.EmployItem;
import com.dradatro.tms.mobile.droid.model.common.GoodTypeItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.invoice.CustomerRepresentativeListItem;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TmsEngine {

    /**
     * Maximum number of retries. The retry chains zip with range(1, COUNT + 1), and the value
     * COUNT + 1 is the one that ends retrying.
     */
    private static final int COUNT = 3;

    /**
     * Work is subscribed on the IO pool and results are delivered on the Android main thread.
     */
    public static <T> Observable.Transformer<T, T> scheduler() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as scheduler but runs upstream work on the computation pool.
     */
    public static <T> Observable.Transformer<T, T> scheduler2() {
        return observable -> observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A successful response with data emits that data once and completes. A successful but empty
     * response errors with "none". A failed response errors with a Throwable whose message is the
     * server error code.
     */
    public static <T> Observable.Transformer<Resp<T>, T> transformer() {
        return observable -> observable.flatMap(new Func1<Resp<T>, Observable<T>>() {
            @Override
            public Observable<T> call(Resp<T> response) {
                if (response.isSuccess()) {
                    return isNone(response) ? Observable.<T>error(new Throwable("none")) : data(response.getData());
                } else {
                    String errorCode = response.getErrorCode();
                    response.getErrorMessage();
                    return Observable.<T>error(new Throwable(errorCode));
                }
            }
        });
    }

    public static <R extends ListResp<T>, T> Observable.Transformer<R, T> listTransformer() {
        return observable -> observable
                .flatMap((ListResp<T> resp) -> isListNone(resp) ? Observable.<T>error(new Throwable("none")) : data(resp.getList()));
    }

    /**
     * Emits the value once, then completes. An exception thrown from a subscriber's onNext is
     * routed to onError instead of escaping.
     */
    private static <T> Observable<T> data(final T data) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Marks each invoice as break-bulk when it has more than one order; for example, 2 orders
     * gives true and 1 gives false. Every item needs a non-null order list.
     */
    public static Observable.Transformer<List<InvoiceItem>, List<InvoiceItem>> invoiceTransformer() {
        return observable -> observable.map(new Func1<List<InvoiceItem>, List<InvoiceItem>>() {
            @Override
            public List<InvoiceItem> call(List<InvoiceItem> invoiceItems) {
                for (InvoiceItem item :
                        invoiceItems) {
                    item.setBreakBulk(item.getOrderList().size() > 1);
                }
                return invoiceItems;
            }
        });
    }

    /**
     * Puts an entry with a null id first, then one entry per employee, so 3 employees yield 4
     * entries.
     */
    public static Observable.Transformer<List<EmployItem>, List<KeyValueModel>> employTransformer() {
        return observable -> observable.map(items -> {
            List<KeyValueModel> kvs = new ArrayList<>();
            kvs.add(new KeyValueModel(null, "全部"));
            for (EmployItem item : items) {
                kvs.add(new KeyValueModel(item.getId(), item.getRealName()));
            }
            return kvs;
        });
    }

    /**
     * Unlike employTransformer, it adds no leading entry and carries each employee's phone number.
     */
    public static Observable.Transformer<List<EmployItem>, List<KeyValueModel>> employTransformer2() {
        return observable -> observable
                .map(items -> {
                    List<KeyValueModel> kvs = new ArrayList<>();
                    for (EmployItem item : items) {
                        kvs.add(new KeyValueModel(item.getId(), item.getRealName(), item.getPhoneNumber()));
                    }
                    return kvs;
                });
    }

    public static Observable.Transformer<List<CustomerRepresentativeListItem>, List<KeyValueModel>> customerTransformer() {
        return observable -> observable
                .map(items -> {
                    List<KeyValueModel> kvs = new ArrayList<>();
                    for (CustomerRepresentativeListItem item : items) {
                        kvs.add(new KeyValueModel(item.getId(), item.getRealName(), item.getPhoneNumber()));
                    }
                    return kvs;
                });
    }

    public static Observable.Transformer<List<GoodTypeItem>, List<KeyValueModel>> goodsTypeTransformer() {
        return observable -> observable
                .map(new Func1<List<GoodTypeItem>, List<KeyValueModel>>() {
                    @Override
                    public List<KeyValueModel> call(List<GoodTypeItem> goodTypeItems) {
                        List<KeyValueModel> kvs = new ArrayList<>();
                        for (GoodTypeItem item : goodTypeItems) {
                            kvs.add(new KeyValueModel(item.getId(), item.getName()));
                        }
                        return kvs;
                    }
                });
    }

    public static Observable.Transformer<List<SettleItem>, List<KeyValueModel>> settlementCompanyTransformer() {
        return observable -> observable.map(new Func1<List<SettleItem>, List<KeyValueModel>>() {
            @Override
            public List<KeyValueModel> call(List<SettleItem> settleItems) {
                List<KeyValueModel> kvs = new ArrayList<>();
                for (SettleItem item : settleItems) {
                    kvs.add(new KeyValueModel(item.getId(), item.getName()));
                }
                return kvs;
            }
        });
    }


    /**
     * True when the payload is null, or when it equals one of the strings "[]" or "{}".
     */
    private static <T> boolean isNone(Resp<T> data) {
        return data.getData() == null
                || data.getData().equals("[]")
                || data.getData().equals("{}");
    }

    private static <T> boolean isListNone(ListResp<T> data) {
        return data.getList() == null
                || data.getList().equals("[]")
                || data.getList().equals("{}");
    }

    /**
     * Each upstream error is handled by itself. A non-IOException is re-emitted as an error, which
     * stops retrying at once. An IOException gets the same backoff chain as retry2, built over the
     * error stream.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> retry() {
        return observable -> observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(final Throwable throwable) {
                if (throwable instanceof IOException) {
                    return observable.zipWith(Observable.range(1, COUNT + 1),
                            (throwable1, retryCount) -> retryCount == COUNT + 1
                            ? Observable.<Long>error(throwable1)
                            : Observable.timer((long) Math.pow(2, retryCount), TimeUnit.SECONDS)).concatMap(o -> o);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Waits 2^n seconds before retry n: 2, 4 and 8 seconds for the first three failures. The
     * fourth failure is paired with COUNT + 1 and re-emitted as an error, which ends the retries.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> retry2() {
        return observable -> observable.zipWith(Observable.range(1, COUNT + 1),
                (throwable, retryCount) -> retryCount == COUNT + 1
                ? Observable.<Long>error(throwable)
                : Observable.timer((long) Math.pow(2, retryCount), TimeUnit.SECONDS)).concatMap(o -> o);
    }
}
