/*
 * Transport-order calls: listing, detail, create, edit, delete and status changes, plus
 * quotations, customers, waybills, location tracking, salesperson transfer and mileage pricing.
 * Each method gets the order service from TmsRetrofit, composes TmsEngine's scheduler and then
 * transformer, and subscribes the caller's TmsSubscriber. listTransformer is added where the
 * server returns an LZResp page. Nothing is returned or stored, and the write calls deliver only
 * an ExtraResp payload.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.AddWayBill;
import com.dradatro.tms.mobile.droid.model.order.Client;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderDetail;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.model.order.TransformOfficerValidator;
import com.dradatro.tms.mobile.droid.model.order.WayBillInfo;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 关于运输管理的控制
 */

public class OrderMaster {

    /**
     * 获取运输单据列表
     *
     * @param orderBody
     */
    public static void getOrderList(OrderBody orderBody, TmsSubscriber<List<OrderItem>> subscriber) {
        // The chain ends at listTransformer. Unlike the invoice and operation lists, there is no
        // invoiceTransformer step, so the subscriber gets the items exactly as flattened from the
        // page.
        TmsRetrofit
                .createOrderService()
                .getOrderList(orderBody)
                .compose(TmsEngine.<Resp<LZResp<OrderItem>>>scheduler())
                .compose(TmsEngine.<LZResp<OrderItem>>transformer())
                .compose(TmsEngine.<LZResp<OrderItem>, List<OrderItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取运输单据详情
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void getOrderDetail(String carrierOrderId, TmsSubscriber<OrderModel> subscriber) {
        // Returns an OrderModel from the manage model package. getNewOrderDetail takes the same id
        // but calls a different endpoint and returns OrderDetail.
        TmsRetrofit.createOrderService()
                .getOrderDetail(carrierOrderId)
                .compose(TmsEngine.<Resp<OrderModel>>scheduler())
                .compose(TmsEngine.<OrderModel>transformer())
                .subscribe(subscriber);

    }

    /**
     * 获取运输单据详情
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void getNewOrderDetail(String carrierOrderId, TmsSubscriber<OrderDetail> subscriber) {
        // OrderDetail is also the body type for addOrder and reAddOrder, so a detail fetched here
        // has the same shape those writes send.
        TmsRetrofit.createOrderService()
                .getNewOrderDetail(carrierOrderId)
                .compose(TmsEngine.<Resp<OrderDetail>>scheduler())
                .compose(TmsEngine.<OrderDetail>transformer())
                .subscribe(subscriber);

    }

    /**
     * 删除运输单据
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void deleteOrder(String carrierOrderId, TmsSubscriber<ExtraResp> subscriber) {
        // Deletion needs only the carrier order id, and the reply is unwrapped to ExtraResp.
        TmsRetrofit
                .createOrderService()
                .deleteOrder(carrierOrderId)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取订单报价列表
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void getQuotationList(String carrierOrderId,
                                        TmsSubscriber<List<QuotationListItem>> subscriber) {
        // Quotations for one order arrive as an LZResp page and are flattened to
        // List<QuotationListItem>.
        TmsRetrofit
                .createOrderService()
                .getQuotationList(carrierOrderId)
                .compose(TmsEngine.<Resp<LZResp<QuotationListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<QuotationListItem>>transformer())
                .compose(TmsEngine.<LZResp<QuotationListItem>, List<QuotationListItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 修改订单状态
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void editOrderStatus(String carrierOrderId, OrderStateReq orderStateReq,
                                       TmsSubscriber<ExtraResp> subscriber) {
        // Sends OrderStateReq through the order service. InvoiceMaster.putOrderState sends the
        // same request type through the invoice service instead.
        TmsRetrofit
                .createOrderService()
                .editOrderStatus(carrierOrderId, orderStateReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 新增订单
     *
     * @param orderAddReq
     * @param subscriber
     */
    public static void addOrder(OrderDetail orderAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // Creation sends a full OrderDetail with no separate id, whereas reAddOrder adds the
        // carrier order id in front of the same body type.
        TmsRetrofit
                .createOrderService()
                .addOrder(orderAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改订单
     *
     * @param orderAddReq
     * @param subscriber
     */
    public static void reAddOrder(String carrierOrderId, OrderDetail orderAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // carrierOrderId selects the order, and orderAddReq carries a complete OrderDetail of the
        // same shape that addOrder sends for a new order.
        TmsRetrofit
                .createOrderService()
                .reAddOrder(carrierOrderId, orderAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取报价客户信息
     *
     * @param enterpriseId
     * @param subscriber
     */
    public static void getClient(String enterpriseId, TmsSubscriber<Client> subscriber) {
        // Looks up one Client by enterpriseId. There is no list step because the payload is a
        // single object.
        TmsRetrofit
                .createOrderService()
                .getClient(enterpriseId)
                .compose(TmsEngine.<Resp<Client>>scheduler())
                .compose(TmsEngine.<Client>transformer())
                .subscribe(subscriber);
    }

    /**
     * 添加运单
     */
    public static void addWayBill(AddWayBill addWayBill, TmsSubscriber<ExtraResp> subscriber) {
        // Binding takes an AddWayBill body, while relieveWayBill below unbinds using only the
        // carrier order id.
        TmsRetrofit
                .createOrderService()
                .addWayBill(addWayBill)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 解绑运单
     */
    public static void relieveWayBill(String carrierOrderId, TmsSubscriber<ExtraResp> subscriber) {
        TmsRetrofit
                .createOrderService()
                .relieveWayBill(carrierOrderId)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取运单信息
     */
    public static void getWayBill(String carrierOrderId, TmsSubscriber<WayBillInfo> subscriber) {
        // getWayBill and getLocationList both deliver WayBillInfo, each from its own endpoint, so
        // the same model parses both replies.
        TmsRetrofit
                .createOrderService()
                .getWayBill(carrierOrderId)
                .compose(TmsEngine.<Resp<WayBillInfo>>scheduler())
                .compose(TmsEngine.<WayBillInfo>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取订单定位列表
     */
    public static void getLocationList(String carrierOrderId, TmsSubscriber<WayBillInfo> subscriber) {
        TmsRetrofit
                .createOrderService()
                .getLocationList(carrierOrderId)
                .compose(TmsEngine.<Resp<WayBillInfo>>scheduler())
                .compose(TmsEngine.<WayBillInfo>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取详情之后是否结束跟单中....
     */
    public static void checkOrderIsLocating(String carrierOrderId, boolean isLocating, TmsSubscriber<ExtraResp> subscriber) {
        // isLocating is a primitive boolean, so true or false is always sent with the order id.
        // The reply carries only an ExtraResp.
        TmsRetrofit
                .createOrderService()
                .checkOrderIsLocating(carrierOrderId, isLocating)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 转换业务员
     */
    public static void editOfficer(String carrierOrderId, TransformOfficerValidator body, TmsSubscriber<ExtraResp> subscriber) {
        // The new salesperson data travels in a TransformOfficerValidator body keyed by the order
        // id.
        TmsRetrofit
                .createOrderService()
                .editOfficer(carrierOrderId, body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }


    /**
     * 获取里程价格信息
     */
    public static void getMileagePrice(String carrierOrderId, TmsSubscriber<ExtraResp> subscriber) {
        // Although this call reads data, its payload type is ExtraResp, the same type the write
        // calls return, rather than a dedicated model.
        TmsRetrofit
                .createOrderService()
                .getMileagePrice(carrierOrderId)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }
}
