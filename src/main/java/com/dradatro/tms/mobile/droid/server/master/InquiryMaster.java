/*
 * Static wrappers over the inquiry service from TmsRetrofit.createInquiryService(). Each one
 * forwards its arguments, composes a TmsEngine scheduler step and transformer(), and subscribes
 * the caller's TmsSubscriber, which alone receives results and errors. List replies add
 * listTransformer() last. All but one use scheduler(); addInquiryQuote uses scheduler2() instead.
 * Several wrapper names differ from the service methods they call, so search by the service name
 * when tracing a request.
 */
package com.dradatro.tms.mobile.droid.server.master;

import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.inquiry.AddPayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.AddReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.CspinquiryMes;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.model.inquiry.PayableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.ReceivableQuotation;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.List;

/**
 * 询价单据接口类
 */
public class InquiryMaster {

    // 获取询价单列表
    public static void getInquiryList(InquiryBody inquiryBody, TmsSubscriber<List<InquiryListItem>> subscriber) {
        // The InquiryBody holds the query, and the results come back as a list.
        TmsRetrofit.createInquiryService()
                .getInquiryList(inquiryBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    // 获取询价单详情
    public static void getInquiryDetail(String id, TmsSubscriber<InquiryDetail> subscriber) {
        // id selects one inquiry; its detail arrives as InquiryDetail, the same type that
        // addInquiry and reAddInquiry send.
        TmsRetrofit.createInquiryService()
                .getInquiryDetail(id)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 付款报价单列表
    public static void getPayableQuotationList(String inquiryId,
                    TmsSubscriber<List<PayableQuotation>> subscriber) {
        // Calls the service's getInquiryPayQuotationList with the inquiry id, and the reply is a
        // list.
        TmsRetrofit.createInquiryService()
                .getInquiryPayQuotationList(inquiryId)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    // 收款报价单列表
    public static void getReceivableQuotationList(String inquiryNo,
                    TmsSubscriber<ReceivableQuotation> subscriber) {
        // Takes an inquiry number rather than an id, and although the name says list it delivers a
        // single ReceivableQuotation with no listTransformer step.
        TmsRetrofit.createInquiryService()
                .getReceivableQuotationList(inquiryNo)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 修改询价单状态
    public static void transformInquiryState(TransformInquiryState body, TmsSubscriber<ExtraResp> subscriber) {
        // The whole state change travels in the TransformInquiryState body.
        TmsRetrofit.createInquiryService()
                .transformInquiryState(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 新增收款报价单
    public static void addInquiryQuote(AddReceivableQuotation addReceivableQuotation,
                    TmsSubscriber<ExtraResp> subscriber) {
        // Calls the service's addInquiryReceive and is the only chain here built on scheduler2()
        // instead of scheduler().
        TmsRetrofit.createInquiryService()
                .addInquiryReceive(addReceivableQuotation)
                .compose(TmsEngine.scheduler2())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 新增付款报价单
    public static void addInquiryPay(AddPayableQuotation addPayableQuotation,
                    TmsSubscriber<ExtraResp> subscriber) {
        // Payable counterpart of addInquiryQuote, but composed with the usual scheduler().
        TmsRetrofit.createInquiryService()
                .addInquiryPay(addPayableQuotation)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 新增询价单
    public static void addInquiry(InquiryDetail inquiryDetail,
                    TmsSubscriber<ExtraResp> subscriber) {
        // Sends a full InquiryDetail as the new inquiry, and the reply is an ExtraResp.
        TmsRetrofit.createInquiryService()
                .addInquiry(inquiryDetail)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 删除询价单
    public static void deleteInquiry(String id, TmsSubscriber<ExtraResp> subscriber) {
        // Only the id is sent.
        TmsRetrofit.createInquiryService()
                .deleteInquiry(id)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 再次新增询价单
    public static void reAddInquiry(String id,  InquiryDetail inquiryDetail,
                    TmsSubscriber<ExtraResp> subscriber) {
        // Sends both the id of the existing inquiry and a full InquiryDetail.
        TmsRetrofit.createInquiryService()
                .reAddInquiry(id, inquiryDetail)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

    // 招投标询价单列表
    public static void getExternalInquiryList(ExternalInquiryBody externalInquiryBody, TmsSubscriber<List<ExternalInquiryList>> subscriber) {
        // The ExternalInquiryBody holds the query, and the reply is a list.
        TmsRetrofit.createInquiryService()
                .getExternalInquiryList(externalInquiryBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(subscriber);
    }

    // 根据CSP询价单号查询询价单明细
    public static void getCspInquiryMes(String cspInquiryNo,
                    TmsSubscriber<CspinquiryMes> subscriber) {
        // Calls the service's getCspinquiryMes with the CSP inquiry number.
        TmsRetrofit.createInquiryService()
                .getCspinquiryMes(cspInquiryNo)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .subscribe(subscriber);
    }

}
