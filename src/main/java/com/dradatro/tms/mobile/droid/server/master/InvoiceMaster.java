/*
 * Static entry points for the finance-order screens. Each method gets the invoice service from
 * TmsRetrofit, makes one call, runs the resulting stream through TmsEngine's scheduler and then
 * its transformer, and subscribes the caller's TmsSubscriber. No state is kept between calls and
 * nothing is returned, so results and errors reach the caller only through the subscriber. The
 * transformer unwraps Resp<T> to T. List endpoints add listTransformer to turn an LZResp<T> page
 * into List<T>, and getInvoiceList also adds invoiceTransformer on that list. The generic types
 * fix the order of these steps, because each one accepts only what the step before it emits.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.Resp;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.GoodTypeItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.fee.FeeAddReq;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;
import com.dradatro.tms.mobile.droid.model.invoice.ContractAdd;
import com.dradatro.tms.mobile.droid.model.invoice.CustomerRepresentativeListItem;
import com.dradatro.tms.mobile.droid.model.invoice.EContactDetailModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContactStateModel;
import com.dradatro.tms.mobile.droid.model.invoice.EContractAddBody;
import com.dradatro.tms.mobile.droid.model.invoice.EContractUpdateBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceDetail;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildAttach;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildDetail;
import com.dradatro.tms.mobile.droid.model.invoice.OrderChildItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.invoice.PassCheck;
import com.dradatro.tms.mobile.droid.model.invoice.PhotoUpload;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveAddReq;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.model.manage.InvoiceManageMentAttachmentModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 关于财务订单控制
 */

public class InvoiceMaster {

    /**
     * 获取财务单据列表
     *
     * @param invoiceBody
     * @param subscriber
     */
    public static void getInvoiceList(InvoiceBody invoiceBody, TmsSubscriber<List<InvoiceItem>> subscriber) {
        // Type trace: the service emits Resp<LZResp<InvoiceItem>>, and scheduler keeps that type.
        // transformer then yields LZResp<InvoiceItem>, and listTransformer yields
        // List<InvoiceItem>. invoiceTransformer takes and emits List<InvoiceItem>, so any effect
        // it has is on the list's items, not its type. Placing invoiceTransformer before
        // listTransformer would not compile, because it expects a List.
        TmsRetrofit
                .createInvoiceService()
                .getInvoiceList(invoiceBody)
                .compose(TmsEngine.<Resp<LZResp<InvoiceItem>>>scheduler())
                .compose(TmsEngine.<LZResp<InvoiceItem>>transformer())
                .compose(TmsEngine.<LZResp<InvoiceItem>, List<InvoiceItem>>listTransformer())
                .compose(TmsEngine.<List<InvoiceItem>>invoiceTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取财务详情
     *
     * @param invoiceOrderId
     * @param subscriber
     */
    public static void getInvoiceDetail(String invoiceOrderId, TmsSubscriber<InvoiceDetail> subscriber) {
        // This is a single-object endpoint. transformer turns Resp<InvoiceDetail> straight into
        // InvoiceDetail, so no list step follows and the subscriber receives one detail object for
        // the given invoiceOrderId.
        TmsRetrofit
                .createInvoiceService()
                .getInvoiceDetail(invoiceOrderId)
                .compose(TmsEngine.<Resp<InvoiceDetail>>scheduler())
                .compose(TmsEngine.<InvoiceDetail>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取管理单据详情
     *
     * @param invoiceOrderId
     * @param subscriber
     */
    public static void getManageDetail(String invoiceOrderId, TmsSubscriber<ManageDetail> subscriber) {
        // It uses the same service and the same id parameter as getInvoiceDetail, but calls a
        // different endpoint, so the subscriber gets a ManageDetail instead of an InvoiceDetail.
        TmsRetrofit
                .createInvoiceService()
                .getManageDetail(invoiceOrderId)
                .compose(TmsEngine.<Resp<ManageDetail>>scheduler())
                .compose(TmsEngine.<ManageDetail>transformer())
                .subscribe(subscriber);
    }


    /**
     * 获取订单详情的子单据的内容
     *
     * @param invoiceOrderId
     * @param subscriber
     */

    @Deprecated
    public static void getOrderChildList(String invoiceOrderId, TmsSubscriber<List<OrderChildItem>> subscriber) {
        // Although marked deprecated, the chain is complete. The child-order list arrives as an
        // LZResp page and listTransformer flattens it to List<OrderChildItem> before it reaches
        // the subscriber.
        TmsRetrofit
                .createInvoiceService()
                .getOrderChildList(invoiceOrderId)
                .compose(TmsEngine.<Resp<LZResp<OrderChildItem>>>scheduler())
                .compose(TmsEngine.<LZResp<OrderChildItem>>transformer())
                .compose(TmsEngine.<LZResp<OrderChildItem>, List<OrderChildItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取子财务单的内容
     *
     * @param invoiceOrderId
     * @param subscriber
     */


    @Deprecated
    public static void getOrderChildDetail(String invoiceOrderId, TmsSubscriber<OrderChildDetail> subscriber) {
        // Deprecated. The invoiceOrderId is passed to the child-detail endpoint unchanged, and
        // transformer removes the Resp envelope to give one OrderChildDetail.
        TmsRetrofit
                .createInvoiceService()
                .getOrderChildDetail(invoiceOrderId)
                .compose(TmsEngine.<Resp<OrderChildDetail>>scheduler())
                .compose(TmsEngine.<OrderChildDetail>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取子单据的附件
     *
     * @param invoiceOrderId
     * @param subscriber
     */

    @Deprecated
    public static void getOrderChildAttach(String invoiceOrderId, TmsSubscriber<List<OrderChildAttach>> subscriber) {
        // Deprecated. Attachments arrive paged as LZResp<OrderChildAttach> and go through the same
        // transformer-then-listTransformer pair as the other list calls.
        TmsRetrofit
                .createInvoiceService()
                .getOrderChildAttach(invoiceOrderId)
                .compose(TmsEngine.<Resp<LZResp<OrderChildAttach>>>scheduler())
                .compose(TmsEngine.<LZResp<OrderChildAttach>>transformer())
                .compose(TmsEngine.<LZResp<OrderChildAttach>, List<OrderChildAttach>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 上传图片
     *
     * @param invoiceOrderId
     * @param path
     * @param name
     * @param tag
     * @param subscriber
     */
    public static void uploadImage(String invoiceOrderId, String path, String name, Integer tag, TmsSubscriber<PhotoUpload> subscriber) {
        // All four upload arguments go to the service in the order shown. tag is a boxed Integer,
        // so a null is passed straight to the service method with no default applied here. The
        // subscriber receives the PhotoUpload payload once the Resp wrapper is removed.
        TmsRetrofit
                .createInvoiceService()
                .uploadImage(invoiceOrderId, path, name, tag)
                .compose(TmsEngine.<Resp<PhotoUpload>>scheduler())
                .compose(TmsEngine.<PhotoUpload>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取应付费用
     *
     * @param invoiceOrderId
     * @param subscriber
     */
    public static void getCostList(String invoiceOrderId, TmsSubscriber<List<FeeItem>> subscriber) {
        // Lists the payable fees for one invoice order. The service returns an LZResp page, so
        // listTransformer must follow transformer to give the subscriber a plain List<FeeItem>.
        TmsRetrofit
                .createInvoiceService()
                .getCostList(invoiceOrderId)
                .compose(TmsEngine.<Resp<LZResp<FeeItem>>>scheduler())
                .compose(TmsEngine.<LZResp<FeeItem>>transformer())
                .compose(TmsEngine.<LZResp<FeeItem>, List<FeeItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 新增应付费用
     *
     * @param feeAddReq
     * @param subscriber
     */
    public static void addCost(FeeAddReq feeAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // The reply is an ExtraResp rather than the created fee. putCost takes the same FeeAddReq
        // type, so one request model serves both create and edit.
        TmsRetrofit
                .createInvoiceService()
                .addCost(feeAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改应付费用
     *
     * @param feeId
     * @param feeAddReq
     * @param subscriber
     */
    public static void putCost(String feeId, FeeAddReq feeAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // feeId selects the fee to change and feeAddReq carries its new values. Both are forwarded
        // as they are, and the reply is unwrapped to ExtraResp as in addCost.
        TmsRetrofit
                .createInvoiceService()
                .putCost(feeId, feeAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }


    /**
     * 删除应付费用
     *
     * @param id
     * @param CarrierOrderId
     * @param subscriber
     */
    public static void delCost(String id, String CarrierOrderId, TmsSubscriber<ExtraResp> subscriber) {
        // Both arguments are Strings, so swapping id and CarrierOrderId still compiles without
        // warning. They must be passed in the order the service method takes them.
        TmsRetrofit
                .createInvoiceService()
                .delCost(id, CarrierOrderId)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 请求临时密码权限
     *
     * @param applyPassword
     * @param subscriber
     */

    public static void checkApplyPassword(String applyPassword, TmsSubscriber<PassCheck> subscriber) {
        // The password string is sent to the service unchanged, and the subscriber receives the
        // PassCheck the server returns. Nothing is checked or cached locally.
        TmsRetrofit.createInvoiceService()
                .checkApplyPassword(applyPassword)
                .compose(TmsEngine.<Resp<PassCheck>>scheduler())
                .compose(TmsEngine.<PassCheck>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改运输单据状态
     *
     * @param carrierOrderId
     * @param subscriber
     */
    public static void putOrderState(String carrierOrderId, OrderStateReq orderStateReq, TmsSubscriber<ExtraResp> subscriber) {
        // Takes the same OrderStateReq type as OrderMaster.editOrderStatus, but sends it through
        // the invoice service instead of the order service.
        TmsRetrofit.createInvoiceService()
                .putOrderState(carrierOrderId, orderStateReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }


    /**
     * 获取应收费用
     *
     * @param invoiceOrderId
     * @param subscriber
     */
    public static void getReceiveList(String invoiceOrderId, TmsSubscriber<List<ReceiveListItem>> subscriber) {
        // Lists the receivables for one invoice order. The server pages them as LZResp and
        // listTransformer flattens them. The service method called is getReceivableList, not a
        // method named after this wrapper.
        TmsRetrofit
                .createInvoiceService()
                .getReceivableList(invoiceOrderId)
                .compose(TmsEngine.<Resp<LZResp<ReceiveListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<ReceiveListItem>>transformer())
                .compose(TmsEngine.<LZResp<ReceiveListItem>, List<ReceiveListItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 新增应收费用
     *
     * @param receiveAddReq
     * @param subscriber
     */
    public static void addReceive(ReceiveAddReq receiveAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // ReceiveAddReq is shared with putReceive, just as FeeAddReq is shared between addCost and
        // putCost. The reply is reduced to ExtraResp.
        TmsRetrofit
                .createInvoiceService()
                .addReceivable(receiveAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 修改应收费用
     *
     * @param receivableId
     * @param receiveAddReq
     * @param subscriber
     */
    public static void putReceive(String receivableId, ReceiveAddReq receiveAddReq, TmsSubscriber<ExtraResp> subscriber) {
        // receivableId identifies the entry to overwrite with the values in receiveAddReq. Both go
        // to putReceivable unchanged.
        TmsRetrofit
                .createInvoiceService()
                .putReceivable(receivableId, receiveAddReq)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }


    /**
     * 删除应收费用
     *
     * @param id
     * @param receivableId
     * @param subscriber
     */
    public static void delReceive(String id, String receivableId, TmsSubscriber<ExtraResp> subscriber) {
        // As in delCost, both ids are Strings taken in a fixed order, so an accidental swap still
        // compiles.
        TmsRetrofit
                .createInvoiceService()
                .delReceivable(id, receivableId)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * Creates a contract from a ContractAdd body. editContract below reuses the same body type and
     * adds only the contract id.
     */
    public static void addContract(ContractAdd contractAdd, TmsSubscriber<ExtraResp> subscriber) {
        TmsRetrofit.createInvoiceService()
                .addContract(contractAdd)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * contractId picks the contract and contractAdd carries its new content, both sent to
     * putContract. OperationMaster.updateContract also takes a ContractAdd, but with no separate
     * id.
     */
    public static void editContract(String contractId, ContractAdd contractAdd, TmsSubscriber<ExtraResp> subscriber) {
        TmsRetrofit.createInvoiceService()
                .putContract(contractId, contractAdd)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取结算账号列表
     *
     * @param subscriber
     */
    public static void getSettleList(String enterpriseId, String name, String contactMan, boolean enabled, Integer skip,
                                     Integer count, TmsSubscriber<List<SettleItem>> subscriber) {
        // The filters and paging values go to the service in signature order. skip and count are
        // boxed Integers, so null can be passed, while enabled is a primitive boolean and is
        // always sent as true or false. The LZResp page is flattened to List<SettleItem>.
        TmsRetrofit.createInvoiceService()
                .getSettleList(enterpriseId, name, contactMan, enabled, skip, count)
                .compose(TmsEngine.<Resp<LZResp<SettleItem>>>scheduler())
                .compose(TmsEngine.<LZResp<SettleItem>>transformer())
                .compose(TmsEngine.<LZResp<SettleItem>, List<SettleItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取客户列表
     *
     * @param subscriber
     */
    public static void getClientList(String name, String businessOfficerId, String province, String city, String addressDetails, int skip, int count, TmsSubscriber<List<ClientListItem>> subscriber) {
        // Unlike getSettleList, skip and count here are primitive ints, so callers cannot pass
        // null and must supply concrete numbers. The five String filters are forwarded in
        // signature order.
        TmsRetrofit.createInvoiceService()
                .getClientList(name, businessOfficerId, province, city, addressDetails, skip, count)
                .compose(TmsEngine.<Resp<LZResp<ClientListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<ClientListItem>>transformer())
                .compose(TmsEngine.<LZResp<ClientListItem>, List<ClientListItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取客户代表列表
     *
     * @param realName
     * @param job
     */
    public static void getCustomerRepresentativeList(String enterpriseid, String realName,
                                                     String job,
                                                     int skip, int count,
                                                     TmsSubscriber<List<CustomerRepresentativeListItem>> subscriber) {
        // The filter and paging arguments are forwarded in order, starting with the lowercase
        // enterpriseid parameter. The result is flattened from LZResp to
        // List<CustomerRepresentativeListItem>.
        TmsRetrofit
                .createInvoiceService()
                .getCustomerRepresentativeList(enterpriseid, realName, job, skip, count)
                .compose(TmsEngine.<Resp<LZResp<CustomerRepresentativeListItem>>>scheduler())
                .compose(TmsEngine.<LZResp<CustomerRepresentativeListItem>>transformer())
                .compose(TmsEngine.<LZResp<CustomerRepresentativeListItem>, List<CustomerRepresentativeListItem>>listTransformer())
                .subscribe(subscriber);
    }


    /**
     * 获取货物信息类别列表
     *
     * @param enterpriseId
     * @param name
     * @param skip
     * @param count
     * @param subscriber
     */
    public static void getGoodTypeList(String enterpriseId, String name, Integer skip, Integer count,
                                       TmsSubscriber<List<GoodTypeItem>> subscriber) {
        // Lists goods categories, filtered by enterprise and name, with boxed paging values. The
        // usual transformer-then-listTransformer pair produces List<GoodTypeItem>.
        TmsRetrofit
                .createInvoiceService()
                .getGoodTypeList(enterpriseId, name, skip, count)
                .compose(TmsEngine.<Resp<LZResp<GoodTypeItem>>>scheduler())
                .compose(TmsEngine.<LZResp<GoodTypeItem>>transformer())
                .compose(TmsEngine.<LZResp<GoodTypeItem>, List<GoodTypeItem>>listTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取货物信息列表
     *
     * @param enterpriseId
     * @param goodTypeId
     * @param name
     * @param skip
     * @param count
     * @param subscriber
     */
    public static void getGoodList(String enterpriseId, String name, String goodTypeId, Integer skip, Integer count
            , TmsSubscriber<List<GoodItem>> subscriber) {
        // The signature takes name before goodTypeId, and all three leading parameters are
        // Strings, so callers must keep this order. The service receives them in the same order.
        TmsRetrofit
                .createInvoiceService()
                .getGoodList(enterpriseId, name, goodTypeId, skip, count)
                .compose(TmsEngine.<Resp<LZResp<GoodItem>>>scheduler())
                .compose(TmsEngine.<LZResp<GoodItem>>transformer())
                .compose(TmsEngine.<LZResp<GoodItem>, List<GoodItem>>listTransformer())
                .subscribe(subscriber);
    }

    @Deprecated
    public static void getInvoiceManageMentAttachment(String carId,
                                                      TmsSubscriber<InvoiceManageMentAttachmentModel> subscriber) {
        // Deprecated. It takes a carId and returns a single InvoiceManageMentAttachmentModel
        // rather than a list, so no listTransformer follows the transformer.
        TmsRetrofit.createInvoiceService()
                .getInvoiceManageAttachment(carId)
                .compose(TmsEngine.<Resp<InvoiceManageMentAttachmentModel>>scheduler())
                .compose(TmsEngine.<InvoiceManageMentAttachmentModel>transformer())
                .subscribe(subscriber);
    }

    /**
     * 获取电子合同状态
     *
     * @param id
     * @param subscriber
     */
    public static void getElectronContractState(String id,
                                                TmsSubscriber<EContactStateModel> subscriber) {
        // Fetches one EContactStateModel for the given id. getElectronContractDetail takes an id
        // too, but calls a different endpoint and returns EContactDetailModel.
        TmsRetrofit.createInvoiceService()
                .getElectronContractState(id)
                .compose(TmsEngine.<Resp<EContactStateModel>>scheduler())
                .compose(TmsEngine.<EContactStateModel>transformer())
                .subscribe(subscriber);
    }


    public static void addElectronContract(EContractAddBody body,
                                           TmsSubscriber<ExtraResp> subscriber) {
        // addElectronContract and addExtraElectronContract accept the same EContractAddBody and
        // build identical chains. They differ only in which service method receives the body.
        TmsRetrofit.createInvoiceService()
                .addElectronContract(body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    public static void addExtraElectronContract(EContractAddBody body,
                                                TmsSubscriber<ExtraResp> subscriber) {
        // As with the other writes, the reply is reduced to an ExtraResp once transformer strips
        // the Resp wrapper.
        TmsRetrofit.createInvoiceService()
                .addExtraElectronContract(body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    public static void updateElectronContractStatus(EContractUpdateBody body,
                                                    TmsSubscriber<ExtraResp> subscriber) {
        // Status changes use their own EContractUpdateBody type rather than the add body, and the
        // subscriber sees only an ExtraResp.
        TmsRetrofit.createInvoiceService()
                .updateElectronContractStatus(body)
                .compose(TmsEngine.<Resp<ExtraResp>>scheduler())
                .compose(TmsEngine.<ExtraResp>transformer())
                .subscribe(subscriber);
    }

    public static void getElectronContractDetail(String id,
                                                 TmsSubscriber<EContactDetailModel> subscriber) {
        // A single-object read keyed by id, unwrapped from Resp<EContactDetailModel>.
        TmsRetrofit.createInvoiceService()
                .getElectronContractDetail(id)
                .compose(TmsEngine.<Resp<EContactDetailModel>>scheduler())
                .compose(TmsEngine.<EContactDetailModel>transformer())
                .subscribe(subscriber);
    }

}
