/*
 * Calls for operations adjustments: one list query plus four updates. Each method gets the
 * operation service from TmsRetrofit, composes TmsEngine's scheduler and transformer, and
 * subscribes the caller's TmsSubscriber. The list call repeats the chain of
 * InvoiceMaster.getInvoiceList: an LZResp page becomes List<InvoiceItem>, and invoiceTransformer
 * is then applied. Each update forwards its arguments unchanged and delivers only an ExtraResp
 * payload, and no state is held between calls.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.operation.CarRevise;
import com.dradatro.tms.mobile.droid.model.operation.CarrierRevise;
import com.dradatro.tms.mobile.droid.model.operation.PayableRevise;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 关于运营质量调控
 */

public class OperationMaster {

    /**
     * 获取车辆调度列表
     *
     * @param invoiceBody
     * @param subscriber
     */
    public static void getOperationList(InvoiceBody invoiceBody, TmsSubscriber<List<InvoiceItem>> subscriber) {
        // Takes the same InvoiceBody query and yields the same List<InvoiceItem> as the invoice
        // list, so both sources share one model. Only the service endpoint differs.
        TmsRetrofit
                .createOperationService()
                .getOperationList(invoiceBody)
                .compose(TmsEngine.<Resp<LZResp<InvoiceItem>>>scheduler())
                .compose(TmsEngine.<LZResp<InvoiceItem>>transformer())
                .compose(TmsEngine.<LZResp<InvoiceItem>, List<InvoiceItem>>listTransformer())
                .compose(TmsEngine.<List<InvoiceItem>>invoiceTransformer())
                .subscribe(subscriber);
    }

    /**
     * 修改承运商信息
     *
     * @param carrierOrderId
     * @param carrierRevise
     * @param subscriber
     */
    public static void updateCarrier(String carrierOrderId, CarrierRevise carrierRevise,
                                     TmsSubscriber<ExtraResp> subscriber) {

        // carrierOrderId names the order and carrierRevise holds the new carrier fields. updateCar
        // and updatePayable follow the same id-plus-body shape, each with its own body type.
        TmsRetrofit
                .createOperationService()
                .updateCarrier(carrierOrderId, carrierRevise)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改车辆信息
     *
     * @param carrierOrderId
     * @param carRevise
     * @param subscriber
     */
    public static void updateCar(String carrierOrderId, CarRevise carRevise,
                                 TmsSubscriber<ExtraResp> subscriber) {

        TmsRetrofit
                .createOperationService()
                .updateCar(carrierOrderId, carRevise)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改应付信息
     *
     * @param carrierOrderId
     * @param payableRevise
     * @param subscriber
     */
    public static void updatePayable(String carrierOrderId, PayableRevise payableRevise,
                                     TmsSubscriber<ExtraResp> subscriber) {

        // The payable changes travel in a PayableRevise body keyed by the carrier order id, and
        // the subscriber gets only an ExtraResp back.
        TmsRetrofit
                .createOperationService()
                .updatePayable(carrierOrderId, payableRevise)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改合同
     *
     * @param contractAdd
     * @param subscriber
     */
    public static void updateContract(ContractAdd contractAdd, TmsSubscriber<ExtraResp> subscriber) {

        // Unlike InvoiceMaster.editContract, no contract id is passed separately, so the
        // ContractAdd body is the only thing sent.
        TmsRetrofit
                .createOperationService()
                .updateContract(contractAdd)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }
}
