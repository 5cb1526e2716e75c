/*
 * Builds fixed lists of code-and-label options for enumerated form fields and opens each list in a
 * KeyValueDialog. Each public method follows the same path: it builds a list of KeyValueModel
 * pairs, where the first argument is a string code and the second is the shown label. It then
 * chooses a title and a fragment tag and hands all of these to one of two private helpers. The
 * helpers differ in one way only: one calls setSelected(false) on the builder and the other does
 * not. Nothing is stored between calls, so every call creates a new list and a new dialog.
 */
package com.dradatro.tms.mobile.droid.app;

import android.support.v4.app.FragmentManager;

import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog.OnClickListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.Arrays;
import java.util.List;

/**
 * A static-only utility. Callers never create an instance; they pass their own FragmentManager and
 * listener on each call.
 */
public class DialogHelper {

    /**
     * Chains the builder calls: title, then models, then listener, then build(), then show(fm,
     * tag). It leaves setSelected untouched, so the dialog gets whatever the builder holds by
     * default. The fm and tag go straight to show. This method does no null checks, so a null fm
     * or listener reaches the builder or show unchanged.
     */
    private static void showDialog(String title, List<KeyValueModel> models, String tag, FragmentManager fm, OnClickListener listener) {
        KeyValueDialog.builder()
                .setTitle(title)
                .setModels(models)
                .setListener(listener)
                .build().show(fm, tag);
    }

    /**
     * Same chain as showDialog, except that it calls setSelected(false) before setListener. That
     * one call is the only thing that separates the "NotSelect" or "NoSelected" entry points from
     * the plain ones. To change how selection behaves for every such dialog, change it here.
     */
    private static void showDialogNotSelect(String title, List<KeyValueModel> models, String tag, FragmentManager fm, OnClickListener listener) {
        KeyValueDialog.builder()
                .setTitle(title)
                .setModels(models)
                .setSelected(false)
                .setListener(listener)
                .build().show(fm, tag);
    }

    /**
     * 显示 "油卡状态" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showOilStateDialog2(FragmentManager fm, OnClickListener listener) {
        // Codes 1 to 3 with no "all" entry. Compare showOilStateDialog, which adds one first.
        // Arrays.asList returns a fixed-size list, so neither the builder nor the dialog can add
        // or remove options.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "无油卡"),
                new KeyValueModel("2", "有油卡"),
                new KeyValueModel("3", "油卡已回")
        );
        String title = "油卡状态";
        String tag = "OilState";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "油卡状态" 枚举对话框(有选中状态)
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showOilStateDialog(FragmentManager fm, OnClickListener listener) {
        // The first option's code is the three state codes joined with commas, "1,2,3". It is not
        // null, unlike the "全部" entries in showFeeTypeDialog2, showFeeStatusDialog and
        // showPayMethodDialog. So a listener that reads the key gets a comma-separated string here
        // and must handle it differently from the single codes "1" to "3".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1,2,3", "全部"),
                new KeyValueModel("1", "无油卡"),
                new KeyValueModel("2", "有油卡"),
                new KeyValueModel("3", "油卡已回")
        );
        String title = "油卡状态";
        // Shares the tag "OilState" with showOilStateDialog2, so the two dialogs are told apart by
        // their lists, not by their tags.
        String tag = "OilState";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "回单状态" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showReceiptStateDialog2(FragmentManager fm, OnClickListener listener) {
        // Four receipt states with codes "1" to "4", listed in code order and with no "all" entry.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "无回单"),
                new KeyValueModel("2", "有回单"),
                new KeyValueModel("3", "回单部分已回"),
                new KeyValueModel("4", "回单已回")
        );
        String title = "回单状态";
        String tag = "ReceiptState";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "货物数量单位" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showGoodsUnitDialog(FragmentManager fm, OnClickListener listener) {
        // The list order is not the code order: "5" comes before "4". The dialog receives the
        // entries in the order written here, while any listener logic that depends on the code
        // gets "5" for the fourth entry. Keep each code paired with its label when reordering.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "吨"),
                new KeyValueModel("2", "立方"),
                new KeyValueModel("3", "车"),
                new KeyValueModel("5", "托"),
                new KeyValueModel("4", "件"),
                new KeyValueModel("6", "台"),
                new KeyValueModel("7", "其他")
        );
        String title = "货物数量单位";
        String tag = "GoodsUnit";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "货物数量单位" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showNoSelectedGoodsUnitDialog(FragmentManager fm, OnClickListener listener) {
        // Same seven units, codes and order as showGoodsUnitDialog. This copy goes through
        // showDialogNotSelect, so the builder gets setSelected(false). Both use the tag
        // "GoodsUnit".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "吨"),
                new KeyValueModel("2", "立方"),
                new KeyValueModel("3", "车"),
                new KeyValueModel("5", "托"),
                new KeyValueModel("4", "件"),
                new KeyValueModel("6", "台"),
                new KeyValueModel("7", "其他")
        );
        String title = "货物数量单位";
        String tag = "GoodsUnit";
        showDialogNotSelect(title, models, tag, fm, listener);
    }


    /**
     * 显示 "单价单位" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showPriceUnitDialog(FragmentManager fm, OnClickListener listener) {
        // Ten price units with codes "1" to "10" in list order. The codes are strings, so any
        // caller that sorts them as text would place "10" right after "1".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "元/车"),
                new KeyValueModel("2", "元/吨"),
                new KeyValueModel("3", "元/立方"),
                new KeyValueModel("4", "元/件"),
                new KeyValueModel("5", "元/公里"),
                new KeyValueModel("6", "元/工程"),
                new KeyValueModel("7", "元/吨*公里"),
                new KeyValueModel("8", "元/托"),
                new KeyValueModel("9", "价格待定"),
                new KeyValueModel("10", "元/台")
        );
        // The title "应付单价单位" differs from the method's Javadoc label. The title string here is
        // what the dialog is built with.
        String title = "应付单价单位";
        String tag = "PriceUnit";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 应付价格单位 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showPriceUnitDialog2(FragmentManager fm, OnClickListener listener) {
        // The same ten entries as showPriceUnitDialog. Only the title differs, "应付价格单位" against
        // "应付单价单位", and both go through showDialog with the tag "PriceUnit".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "元/车"),
                new KeyValueModel("2", "元/吨"),
                new KeyValueModel("3", "元/立方"),
                new KeyValueModel("4", "元/件"),
                new KeyValueModel("5", "元/公里"),
                new KeyValueModel("6", "元/工程"),
                new KeyValueModel("7", "元/吨*公里"),
                new KeyValueModel("8", "元/托"),
                new KeyValueModel("9", "价格待定"),
                new KeyValueModel("10", "元/台")
        );
        String title = "应付价格单位";
        String tag = "PriceUnit";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "单价单位" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showPriceUnitDialogNotSelect(FragmentManager fm, OnClickListener listener) {
        // Same ten price units as showPriceUnitDialog, but sent through showDialogNotSelect, so
        // setSelected(false) is applied.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "元/车"),
                new KeyValueModel("2", "元/吨"),
                new KeyValueModel("3", "元/立方"),
                new KeyValueModel("4", "元/件"),
                new KeyValueModel("5", "元/公里"),
                new KeyValueModel("6", "元/工程"),
                new KeyValueModel("7", "元/吨*公里"),
                new KeyValueModel("8", "元/托"),
                new KeyValueModel("9", "价格待定"),
                new KeyValueModel("10", "元/台")
        );
        String title = "应付单价单位";
        String tag = "PriceUnit";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 应收明细单价单位 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showReceivablePriceUnitDialogNotSelect(FragmentManager fm, OnClickListener listener) {
        // The same ten codes and labels as the payable price-unit dialogs. Only the title,
        // "应收单价单位", marks it as the receivable variant.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "元/车"),
                new KeyValueModel("2", "元/吨"),
                new KeyValueModel("3", "元/立方"),
                new KeyValueModel("4", "元/件"),
                new KeyValueModel("5", "元/公里"),
                new KeyValueModel("6", "元/工程"),
                new KeyValueModel("7", "元/吨*公里"),
                new KeyValueModel("8", "元/托"),
                new KeyValueModel("9", "价格待定"),
                new KeyValueModel("10", "元/台")
        );
        String title = "应收单价单位";
        // This is the fourth method to pass the tag "PriceUnit", along with showPriceUnitDialog,
        // showPriceUnitDialog2 and showPriceUnitDialogNotSelect.
        String tag = "PriceUnit";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "承运商类型" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showCarrierType(FragmentManager fm, OnClickListener listener) {
        // Nine carrier kinds with codes "1" to "9" in order, shown through showDialog with the tag
        // "CarrierType". showCarrierTypeDialog also uses the tag "CarrierType", but with a
        // three-entry list and setSelected(false).
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "集装箱运输"),
                new KeyValueModel("2", "司机"),
                new KeyValueModel("3", "配货站"),
                new KeyValueModel("4", "物流公司"),
                new KeyValueModel("5", "车队"),
                new KeyValueModel("6", "铁运"),
                new KeyValueModel("7", "短驳"),
                new KeyValueModel("8", "专线"),
                new KeyValueModel("9", "海运")
        );
        String title = "承运商类型";
        String tag = "CarrierType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "费用类型" 枚举对话框(有选中状态)
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showFeeTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Seventeen entries cover each code from "1" to "17" exactly once, in a non-numeric order.
        // For example, "17" is second and "11" is last. Prepaid and monthly pairs sit next to each
        // other, such as "4"/"5" and "8"/"12". When adding a fee type, also add it to
        // showFeeTypeDialog2, which repeats this list.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "预付款"),
                new KeyValueModel("17", "回单款(预付)"),
                new KeyValueModel("13", "回单款(月结)"),
                new KeyValueModel("14", "短驳费"),
                new KeyValueModel("15", "进仓费"),
                new KeyValueModel("4", "吊费(预付)"),
                new KeyValueModel("5", "吊费(月结)"),
                new KeyValueModel("9", "货到打卡"),
                new KeyValueModel("10", "货到收款"),
                new KeyValueModel("2", "易耗品(预付)"),
                new KeyValueModel("3", "易耗品(月结)"),
                new KeyValueModel("6", "卸车费(预付)"),
                new KeyValueModel("7", "卸车费(月结)"),
                new KeyValueModel("8", "保险费(预付)"),
                new KeyValueModel("12", "保险费(月结)"),
                new KeyValueModel("16", "其他"),
                new KeyValueModel("11", "额外费用")

        );
        String title = "费用类型";
        String tag = "FeeType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "费用类型" 枚举对话框(有全部选项)
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showFeeTypeDialog2(FragmentManager fm, OnClickListener listener) {
        // The same seventeen fee codes as showFeeTypeDialog, in the same order, with one entry
        // added first: "全部" with a null code, for eighteen entries in all. A listener must allow
        // for a null key when the first entry is chosen.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "预付款"),
                new KeyValueModel("17", "回单款(预付)"),
                new KeyValueModel("13", "回单款(月结)"),
                new KeyValueModel("14", "短驳费"),
                new KeyValueModel("15", "进仓费"),
                new KeyValueModel("4", "吊费(预付)"),
                new KeyValueModel("5", "吊费(月结)"),
                new KeyValueModel("9", "货到打卡"),
                new KeyValueModel("10", "货到收款"),
                new KeyValueModel("2", "易耗品(预付)"),
                new KeyValueModel("3", "易耗品(月结)"),
                new KeyValueModel("6", "卸车费(预付)"),
                new KeyValueModel("7", "卸车费(月结)"),
                new KeyValueModel("8", "保险费(预付)"),
                new KeyValueModel("12", "保险费(月结)"),
                new KeyValueModel("16", "其他"),
                new KeyValueModel("11", "额外费用")
        );
        String title = "费用类型";
        String tag = "FeeType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "车型" 枚举对话框(无选中状态)
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showCarTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Fifteen vehicle types cover the codes "1" to "15" once each, in a non-numeric order. For
        // example, "10" and "11" lead, and "15" comes before "14", so "其他" stays last. The same
        // list is repeated in showNeedCarTypeDialog.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("10", "大件车抽拉板"),
                new KeyValueModel("11", "大件车超低板"),
                new KeyValueModel("9", "高栏高低板"),
                new KeyValueModel("8", "高栏平板"),
                new KeyValueModel("5", "大平板"),
                new KeyValueModel("7", "高低板"),
                new KeyValueModel("12", "自卸车"),
                new KeyValueModel("1", "厢车"),
                new KeyValueModel("2", "飞翼"),
                new KeyValueModel("3", "半挂"),
                new KeyValueModel("4", "标厢"),
                new KeyValueModel("6", "平板"),
                new KeyValueModel("13", "单车"),
                new KeyValueModel("15", "拖车(集装箱)"),
                new KeyValueModel("14", "其他")
        );
        String title = "车型";
        String tag = "CarType";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "所需车型" 枚举对话框(无选中状态)
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showNeedCarTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Same fifteen entries and order as showCarTypeDialog. Only the title "所需车型" differs, and
        // both share the tag "CarType".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("10", "大件车抽拉板"),
                new KeyValueModel("11", "大件车超低板"),
                new KeyValueModel("9", "高栏高低板"),
                new KeyValueModel("8", "高栏平板"),
                new KeyValueModel("5", "大平板"),
                new KeyValueModel("7", "高低板"),
                new KeyValueModel("12", "自卸车"),
                new KeyValueModel("1", "厢车"),
                new KeyValueModel("2", "飞翼"),
                new KeyValueModel("3", "半挂"),
                new KeyValueModel("4", "标厢"),
                new KeyValueModel("6", "平板"),
                new KeyValueModel("13", "单车"),
                new KeyValueModel("15", "拖车(集装箱)"),
                new KeyValueModel("14", "其他")
        );
        String title = "所需车型";
        String tag = "CarType";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "车长" 枚举对话框(无选中状态)
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showCarLengthDialog(FragmentManager fm, OnClickListener listener) {
        // Fifteen entries with codes "1" to "15" in order. The code is a position, not the length.
        // For example, code "11" is labelled 13 m and code "15" is "其他", so callers must map codes
        // to lengths through this table and never parse the code as metres.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "4.2米"),
                new KeyValueModel("2", "5.8米"),
                new KeyValueModel("3", "6.0米"),
                new KeyValueModel("4", "6.2米"),
                new KeyValueModel("5", "6.5米"),
                new KeyValueModel("6", "6.8米"),
                new KeyValueModel("7", "7.6米"),
                new KeyValueModel("8", "8.6米"),
                new KeyValueModel("9", "8.7米"),
                new KeyValueModel("10", "9.6米"),
                new KeyValueModel("11", "13米"),
                new KeyValueModel("12", "13.5米"),
                new KeyValueModel("13", "16米"),
                new KeyValueModel("14", "17.5米"),
                new KeyValueModel("15", "其他")
        );
        String title = "车长";
        String tag = "CarLength";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "所需车长" 枚举对话框(无选中状态)
     *
     * @param fm 必填
     * @param listener 非空
     */

    public static void showNeedCarLengthDialog(FragmentManager fm, OnClickListener listener) {
        // Same fifteen length entries as showCarLengthDialog. Only the title "所需车长" differs, and
        // both share the tag "CarLength".
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "4.2米"),
                new KeyValueModel("2", "5.8米"),
                new KeyValueModel("3", "6.0米"),
                new KeyValueModel("4", "6.2米"),
                new KeyValueModel("5", "6.5米"),
                new KeyValueModel("6", "6.8米"),
                new KeyValueModel("7", "7.6米"),
                new KeyValueModel("8", "8.6米"),
                new KeyValueModel("9", "8.7米"),
                new KeyValueModel("10", "9.6米"),
                new KeyValueModel("11", "13米"),
                new KeyValueModel("12", "13.5米"),
                new KeyValueModel("13", "16米"),
                new KeyValueModel("14", "17.5米"),
                new KeyValueModel("15", "其他")
        );
        String title = "所需车长";
        String tag = "CarLength";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "承运类别" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showCarrierTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Three entries, where code "3" is the combined "整车/零担" option rather than the first two
        // codes together.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "整车"),
                new KeyValueModel("2", "零担"),
                new KeyValueModel("3", "整车/零担")
        );
        String title = "承运类别";
        // The tag "CarrierType" is also used by showCarrier, even though that method has a
        // different list and the plain showDialog helper.
        String tag = "CarrierType";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "承运方式" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showCarrierModeDialog(FragmentManager fm, OnClickListener listener) {
        // The same three codes and labels as showCarrierTypeDialog. Only the title and the tag
        // "CarrierMode" differ.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "整车"),
                new KeyValueModel("2", "零担"),
                new KeyValueModel("3", "整车/零担")
        );
        String title = "承运方式";
        String tag = "CarrierMode";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "紧急单位" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showUrgencyUnitDialog(FragmentManager fm, OnClickListener listener) {
        // Time units for urgency, with codes "1" to "3", ordered from largest unit to smallest.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "天"),
                new KeyValueModel("2", "小时"),
                new KeyValueModel("3", "分钟")
        );
        // The title reads "紧急程度", while the method name and Javadoc speak of the unit. The title
        // is what the builder receives.
        String title = "紧急程度";
        String tag = "UrgencyUnit";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "费用状态" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showFeeStatusDialog(FragmentManager fm, OnClickListener listener) {
        // Eleven entries: a null-coded "全部" first, then status codes "1" to "10" in order. The
        // null key is how a listener can tell "all" from a real status.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "办理"),
                new KeyValueModel("2", "退回办理"),
                new KeyValueModel("3", "待结算"),
                new KeyValueModel("4", "已结算"),
                new KeyValueModel("5", "退回结算"),
                new KeyValueModel("6", "已审核"),
                new KeyValueModel("7", "已付款"),
                new KeyValueModel("8", "付款中"),
                new KeyValueModel("9", "付款失败"),
                new KeyValueModel("10", "部分已付")
        );
        String title = "费用状态";
        String tag = "FeeStatus";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "付款方式" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */

    public static void showPayTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Five payment methods with codes "1" to "5" and no "all" entry. showPayMethodDialog adds
        // one.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "现金"),
                new KeyValueModel("2", "打卡"),
                new KeyValueModel("3", "石化油卡"),
                new KeyValueModel("4", "石油油卡"),
                new KeyValueModel("5", "苏通卡")

        );
        String title = "付款方式";
        String tag = "PayType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "付款方式" 枚举对话框
     *
     * @param fm 必填
     * @param listener 非空
     */
    public static void showPayMethodDialog(FragmentManager fm, OnClickListener listener) {
        // The same five method codes as showPayTypeDialog, with a null-coded "全部" placed first,
        // for six entries in all.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel(null, "全部"),
                new KeyValueModel("1", "现金"),
                new KeyValueModel("2", "打卡"),
                new KeyValueModel("3", "石化油卡"),
                new KeyValueModel("4", "石油油卡"),
                new KeyValueModel("5", "苏通卡")
        );
        String title = "付款方式";
        // Uses the tag "PayMethod", not "PayType", even though the title matches
        // showPayTypeDialog.
        String tag = "PayMethod";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "含税" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showHasTaxDialog(FragmentManager fm, OnClickListener listener) {
        // Three entries. Code "3" is an explicit "未知" choice, so a listener gets a code even when
        // the tax status is not known. This dialog goes through showDialogNotSelect.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("1", "含税"),
                new KeyValueModel("2", "不含税"),
                new KeyValueModel("3", "未知")
        );
        String title = "含税";
        String tag = "Tax";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "应收类型" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showReceiveFeeTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Six receivable fee types in a non-numeric order: "5", "6", "2", "3", "4", then "1" last.
        // The codes are separate from the payable fee codes in showFeeTypeDialog. For example, "5"
        // here is "额外费用", while there it is a crane fee.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("5", "额外费用"),
                new KeyValueModel("6", "其他费用"),
                new KeyValueModel("2", "卸车费"),
                new KeyValueModel("3", "短驳费"),
                new KeyValueModel("4", "进仓费"),
                new KeyValueModel("1", "运费")
        );
        String title = "应收类型";
        String tag = "ReceiveFeeType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "结算方式" 枚举对话框
     *
     * @param fm 必填
     * @param listener 必填
     */
    public static void showSettlementTypeDialog(FragmentManager fm, OnClickListener listener) {
        // Three settlement methods listed with code "3" first, then "1" and "2". The list order
        // sets where each entry sits, while the code carries the value.
        List<KeyValueModel> models = Arrays.asList(
                new KeyValueModel("3", "公里数结算"),
                new KeyValueModel("1", "配送结算"),
                new KeyValueModel("2", "到付结算")
        );
        String title = "结算方式";
        String tag = "SettlementType";
        showDialogNotSelect(title, models, tag, fm, listener);
    }

    /**
     * 显示 "货物类别" 枚举对话框
     *
     * @param fm       必填
     * @param models   必填
     * @param listener 非空
     */
    public static void showGoodTypeDialog(FragmentManager fm, List<KeyValueModel> models, OnClickListener listener) {
        // Unlike the methods above, this one builds no list of its own. The caller's list goes to
        // showDialog as given, without a copy or a check, so an empty or null list reaches the
        // builder unchanged.
        String title = "货物类别";
        String tag = "GoodType";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "货物名称" 枚举对话框
     *
     * @param fm       必填
     * @param models   必填
     * @param listener 非空
     */
    public static void showGoodNameDialog(FragmentManager fm, List<KeyValueModel> models, OnClickListener listener) {
        // Same pass-through as showGoodTypeDialog: the caller supplies the models, and only the
        // title and the tag "GoodName" are fixed here.
        String title = "货物名称";
        String tag = "GoodName";
        showDialog(title, models, tag, fm, listener);
    }

    /**
     * 显示 "结算单位选择" 枚举对话框
     *
     * @param fm       必填
     * @param models   必填
     * @param listener 非空
     */
    public static void showSettlementUnitDialog(FragmentManager fm, List<KeyValueModel> models, OnClickListener listener) {
        // The caller's list is passed through unchanged. The tag "accounts" is lower-case, unlike
        // the PascalCase tags used everywhere else in this class, so any lookup by tag must use
        // this exact string.
        String title = "结算单位";
        String tag = "accounts";
        showDialog(title, models, tag, fm, listener);
    }


}
