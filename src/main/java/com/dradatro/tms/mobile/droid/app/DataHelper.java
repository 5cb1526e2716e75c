/*
 * Builds the choice lists for status and type selections, pairing each code with its Chinese label
 * in a KeyValueModel, the code as first argument and the label as second. Every method has the
 * same shape: a fixed array whose first entry is the 全部 (all) option, copied into a fresh
 * ArrayList per call. What 全部 carries varies by method: null, the empty string, or the
 * comma-joined codes of the entries after it, such as "5,6,7" from getOrderStates. Codes and
 * labels come partly from Constant and partly from literals, so changing one side leaves the other
 * as it was.
 */
package com.dradatro.tms.mobile.droid.app;

import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.ArrayList;
import java.util.Arrays;

public class DataHelper {


    /**
     * Oil-card codes "1" to "3" are literals with no matching fields in Constant; 全部 carries null.
     */
    public static ArrayList<KeyValueModel> getOilStates() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "无油卡"),
                new KeyValueModel("2", "有油卡"),
                new KeyValueModel("3", "油卡已回")};
        // Copying into a new ArrayList makes the result resizable, since the list from
        // Arrays.asList alone is fixed-size and throws UnsupportedOperationException on add or
        // remove; new models per call also keep one caller's edits out of another's list.
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * The labels match Constant.RECEIPT_STATE_11 to _44 but are typed again rather than
     * referenced.
     */
    public static ArrayList<KeyValueModel> getReceiptStates() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "无回单"),
                new KeyValueModel("2", "有回单"),
                new KeyValueModel("3", "回单部分已回"),
                new KeyValueModel("4", "回单已回")};
        return new ArrayList<>(Arrays.asList(models));
    }


    public static ArrayList<KeyValueModel> getContractStates() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "合同未签"),
                new KeyValueModel("2", "合同已签"),
                new KeyValueModel("3", "合同已回")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * 全部 joins to "5,6,7", equal to Constant.STATUE_INVOICE_REGISTER; the entries after it use
     * literal codes rather than ORDER_STATE fields.
     */
    public static ArrayList<KeyValueModel> getOrderStates() {
        KeyValueModel[] models = {new KeyValueModel(Constant.ORDER_STATE_5 + "," + Constant.ORDER_STATE_6 + "," + Constant.ORDER_STATE_7, "全部"),
                new KeyValueModel("5", "待发货"),
                new KeyValueModel("6", "已发货"),
                new KeyValueModel("7", "货已送达")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * Uses its own codes "0" to "2", separate from the ORDER_STATE codes, and 全部 carries the empty
     * string rather than null, so a null check will not match it.
     */
    public static ArrayList<KeyValueModel> getOrderStates7() {
        KeyValueModel[] models = {new KeyValueModel("", "全部"),
                new KeyValueModel("0","待处理"),
                new KeyValueModel("1","已处理"),
                new KeyValueModel("2","订单终结")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * 全部 carries "3,4,5,6,7", equal to Constant.STATUE_INVOICE_MANAGER, and each following code
     * appears once in that key.
     */
    public static ArrayList<KeyValueModel> getOrderStates2() {
        KeyValueModel[] models = {new KeyValueModel(
                Constant.ORDER_STATE_3 + "," + Constant.ORDER_STATE_4 + "," + Constant.ORDER_STATE_5 + "," + Constant.ORDER_STATE_6 + "," + Constant.ORDER_STATE_7,
                "全部"),
                new KeyValueModel(Constant.ORDER_STATE_3, "已派车"),
                new KeyValueModel(Constant.ORDER_STATE_4, "退回派车"),
                new KeyValueModel(Constant.ORDER_STATE_5, "待发货"),
                new KeyValueModel(Constant.ORDER_STATE_6, "已发货"),
                new KeyValueModel(Constant.ORDER_STATE_7, "货已送达")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * 全部 covers all eight order codes, yet entries follow the order 1, 2, 8, 4, 3, 5, 6, 7;
     * nothing sorts them, so array order is list order.
     */
    public static ArrayList<KeyValueModel> getOrderStates3() {
        KeyValueModel[] models = {new KeyValueModel(
                Constant.ORDER_STATE_1 + "," + Constant.ORDER_STATE_2 + "," + Constant.ORDER_STATE_3 + "," + Constant.ORDER_STATE_4 + "," + Constant.ORDER_STATE_5 + "," + Constant.ORDER_STATE_6 + "," + Constant.ORDER_STATE_7 + "," + Constant.ORDER_STATE_8,
                "全部"),
                new KeyValueModel(Constant.ORDER_STATE_1, Constant.ORDER_STATE_11),
                new KeyValueModel(Constant.ORDER_STATE_2, Constant.ORDER_STATE_22),
                new KeyValueModel(Constant.ORDER_STATE_8, Constant.ORDER_STATE_88),
                new KeyValueModel(Constant.ORDER_STATE_4, Constant.ORDER_STATE_44),
                new KeyValueModel(Constant.ORDER_STATE_3, Constant.ORDER_STATE_33),
                new KeyValueModel(Constant.ORDER_STATE_5, Constant.ORDER_STATE_55),
                new KeyValueModel(Constant.ORDER_STATE_6, Constant.ORDER_STATE_66),
                new KeyValueModel(Constant.ORDER_STATE_7, Constant.ORDER_STATE_77)};
        return new ArrayList<>(Arrays.asList(models));
    }


    /**
     * Same eight-code 全部 key as getOrderStates3, while only codes 1, 2 and 8 are listed after it,
     * so 全部 spans more states than the single entries.
     */
    public static ArrayList<KeyValueModel> getOrderStates6() {
        KeyValueModel[] models = {new KeyValueModel(
                Constant.ORDER_STATE_1 + "," + Constant.ORDER_STATE_2 + "," + Constant.ORDER_STATE_3 + "," + Constant.ORDER_STATE_4 + "," + Constant.ORDER_STATE_5 + "," + Constant.ORDER_STATE_6 + "," + Constant.ORDER_STATE_7 + "," + Constant.ORDER_STATE_8,
                "全部"),
                new KeyValueModel(Constant.ORDER_STATE_1, Constant.ORDER_STATE_11),
                new KeyValueModel(Constant.ORDER_STATE_2, Constant.ORDER_STATE_22),
                new KeyValueModel(Constant.ORDER_STATE_8, Constant.ORDER_STATE_88)};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * The 全部 key equals Constant.STATUE_INVOICE_ACCEPT.
     */
    public static ArrayList<KeyValueModel> getOrderStates4() {
        // "全部" sends "1,4", the two states selectable here.
        KeyValueModel[] models = {new KeyValueModel(
                Constant.ORDER_STATE_1 + "," + Constant.ORDER_STATE_4,
                "全部"),
                new KeyValueModel(Constant.ORDER_STATE_1, Constant.ORDER_STATE_11),
                new KeyValueModel(Constant.ORDER_STATE_4, Constant.ORDER_STATE_44)
        };
        return new ArrayList<>(Arrays.asList(models));
    }

    public static ArrayList<KeyValueModel> getReceivableType() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "运费"),
                new KeyValueModel("2", "卸车费"),
                new KeyValueModel("3", "短驳费"),
                new KeyValueModel("4", "进仓费"),
                new KeyValueModel("5", "额外费用"),
                new KeyValueModel("6", "其他费用")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * Pairs each SETTLE_STATE_n code with its SETTLE_STATE_nn label, so "3" gets the text in
     * SETTLE_STATE_33.
     */
    public static ArrayList<KeyValueModel> getSettleStatus() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel(Constant.SETTLE_STATE_1, Constant.SETTLE_STATE_11),
                new KeyValueModel(Constant.SETTLE_STATE_2, Constant.SETTLE_STATE_22),
                new KeyValueModel(Constant.SETTLE_STATE_3, Constant.SETTLE_STATE_33),
                new KeyValueModel(Constant.SETTLE_STATE_4, Constant.SETTLE_STATE_44)};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * Same five entries as getReceiptStates, built independently, so editing one method leaves the
     * other unchanged.
     */
    public static ArrayList<KeyValueModel> getReceiptStates2() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "无回单"),
                new KeyValueModel("2", "有回单"),
                new KeyValueModel("3", "回单部分已回"),
                new KeyValueModel("4", "回单已回")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * Literal codes match ORDER_STATE_1 to _8 and their labels, but 全部 is null here rather than
     * the joined key getOrderStates3 uses.
     */
    public static ArrayList<KeyValueModel> getOrderStates5() {
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "派车中"),
                new KeyValueModel("2", "退回下单"),
                new KeyValueModel("3", "已派车"),
                new KeyValueModel("4", "退回派车"),
                new KeyValueModel("5", "待发货"),
                new KeyValueModel("6", "已发货"),
                new KeyValueModel("7", "货已送达"),
                new KeyValueModel("8", "订单终结")};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * 报价/询价
     */
    public static ArrayList<KeyValueModel> getInquiryStates() {
        // Starts at code "2", so INQUIRY_STATE_01 and code "1" have no entry; keys are literals
        // while labels come from Constant.
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("2", Constant.INQUIRY_STATE_02),
                new KeyValueModel("3", Constant.INQUIRY_STATE_03),
                new KeyValueModel("4", Constant.INQUIRY_STATE_04),
                new KeyValueModel("5", Constant.INQUIRY_STATE_05),
                new KeyValueModel("6", Constant.INQUIRY_STATE_06),
                new KeyValueModel("7", Constant.INQUIRY_STATE_07),
                new KeyValueModel("8", Constant.INQUIRY_STATE_08),
                new KeyValueModel("9", Constant.INQUIRY_STATE_09),
                new KeyValueModel("10", Constant.INQUIRY_STATE_10),
                new KeyValueModel("11", Constant.INQUIRY_STATE_11),
                new KeyValueModel("12", Constant.INQUIRY_STATE_12)};
        return new ArrayList<>(Arrays.asList(models));
    }


    public static ArrayList<KeyValueModel> getInquiryStates2() {
        // 全部 joins to "4,7", equal to Constant.STATES_INQUIRY_RECEIVABLE.
        KeyValueModel[] models = {new KeyValueModel(
                Constant.INQUIRY_4 + "," + Constant.INQUIRY_7,
                "全部"),
                new KeyValueModel(Constant.INQUIRY_4, Constant.INQUIRY_STATE_04),
                new KeyValueModel(Constant.INQUIRY_7, Constant.INQUIRY_STATE_07)};
        return new ArrayList<>(Arrays.asList(models));
    }



    public static ArrayList<KeyValueModel> getInquiryStates3() {
        // 全部 joins to "6,8,11", where the two-digit code stays whole between commas.
        KeyValueModel[] models = {new KeyValueModel(
                Constant.INQUIRY_6 + "," + Constant.INQUIRY_8 + "," + Constant.INQUIRY_11,
                "全部"),
                new KeyValueModel(Constant.INQUIRY_6, Constant.INQUIRY_STATE_06),
                new KeyValueModel(Constant.INQUIRY_8, Constant.INQUIRY_STATE_08),
                new KeyValueModel(Constant.INQUIRY_11, Constant.INQUIRY_STATE_11)};
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * 外协询价状态
     */
    public static ArrayList<KeyValueModel> getExternalInquiryState() {
        // Keys "0", "1", "2" map to STATE1, STATE3 and STATE2 in that order, so the field suffix
        // is not the code plus one for the last two.
        KeyValueModel[] models = {new KeyValueModel(null, "全部"),
                new KeyValueModel("0", Constant.EXTERNALINQUIRY_STATE1),
                new KeyValueModel("1", Constant.EXTERNALINQUIRY_STATE3),
                new KeyValueModel("2", Constant.EXTERNALINQUIRY_STATE2)

        };
        return new ArrayList<>(Arrays.asList(models));
    }
}
