package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The records, in memory: tables of JSON objects keyed by their "id", loaded from the seed file;
 * plus the small JSON, filter, paging and code-label helpers the handlers share.
 */
final class Store {
    // Code labels: index = the code the app sends (the app's arrays in res/values/arrays.xml and
    // DataHelper/DialogHelper).
    static final String[] ORDER_STATE = {"", "派车中", "退回下单", "已派车", "退回派车", "待发货", "已发货", "货已送达", "订单终结"};
    static final String[] INQUIRY_STATE = {"", "未询价", "应付报价", "退回下单", "应收报价", "退回报价", "待审核", "审核退回",
            "已审核", "已中标", "未中标", "中标待定", "询价终结"};
    static final String[] EXTERNAL_STATE = {"待处理", "已处理", "询价终结"};
    static final String[] CSP_STATE = {"待处理", "已处理", "订单终结"};
    static final String[] FEE_STATE = {"", "办理", "退回办理", "待结算", "已结算", "退回结算", "已审核", "已付款", "付款中", "付款失败", "部分已付"};
    static final String[] FEE_TYPE = {"", "预付款", "易耗品(预付)", "易耗品(月结)", "吊费(预付)", "吊费(月结)", "卸车费(预付)", "卸车费(月结)",
            "保险费(预付)", "货到打卡", "货到收款", "额外费用", "保险费(月结)", "回单款(月结)", "短驳费", "进仓费", "其他", "回单款(预付)"};
    static final String[] PAY_METHOD = {"", "现金", "打卡", "石化油卡", "石油油卡", "苏通卡"};
    static final String[] SETTLE_STATE = {"", "办理", "退回办理", "已审核", "已对账"};
    static final String[] RECEIVABLE_TYPE = {"", "运费", "卸车费", "短驳费", "进仓费", "额外费用", "其他费用"};
    static final String[] RECEIPT_STATE = {"", "无回单", "有回单", "回单部分已回", "回单已回"};
    static final String[] CONTRACT_STATE = {"", "合同未签", "合同已签", "合同已回"};
    static final String[] OIL_CARD = {"", "无油卡", "有油卡", "油卡已回"};
    static final String[] GOODS_UNIT = {"", "吨", "立方", "车", "件", "托", "台", "其他"};
    static final String[] PRICE_UNIT = {"", "元/车", "元/吨", "元/立方", "元/件", "元/公里", "元/工程", "元/吨*公里", "元/托", "价格待定", "元/台"};
    static final String[] CAR_TYPE = {"", "厢车", "飞翼", "半挂", "标厢", "大平板", "平板", "高低板", "高栏平板", "高栏高低板", "大件车抽拉板",
            "大件车超低板", "自卸车", "单车", "其他", "拖车(集装箱)"};
    static final String[] CAR_LENGTH = {"", "4.2米", "5.8米", "6.0米", "6.2米", "6.5米", "6.8米", "7.6米", "8.6米", "8.7米", "9.6米", "13米",
            "13.5米", "16米", "17.5米", "其他"};
    static final String[] CARRIAGE = {"", "整车", "零担", "整车/零担"};
    static final String[] TIME_UNIT = {"", "天", "小时", "分钟"};
    static final String[] SETTLEMENT_TYPE = {"", "配送结算", "到付结算", "公里数结算"};
    static final String[] INCLUDE_TAX = {"", "含税", "不含税", "未知"};
    static final String[] CARRIER_TYPE = {"", "集装箱运输", "司机", "配货站", "物流公司", "车队", "铁运", "短驳", "专线", "海运"};

    private static final Map<String, Map<String, JsonObject>> TABLES = new LinkedHashMap<>();
    private static int seq;

    private Store() {
    }

    /** Drops everything and loads the seed file again. */
    static synchronized void reset() {
        TABLES.clear();
        seq = 10000;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/tmsserver/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (String table : seed.keySet()) {
                for (JsonElement e : seed.getAsJsonArray(table)) {
                    add(table, e.getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        OrderApi.linkSeed();
    }

    static Map<String, JsonObject> t(String table) {
        Map<String, JsonObject> t = TABLES.get(table);
        if (t == null) {
            t = new LinkedHashMap<>();
            TABLES.put(table, t);
        }
        return t;
    }

    static List<JsonObject> all(String table) {
        return new ArrayList<>(t(table).values());
    }

    static JsonObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    /** The record, or the refusal with the given errorCode. */
    static JsonObject need(String table, String id, String code) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw new TmsServer.Fail(code);
        }
        return o;
    }

    /** Stores the record under its id, giving it a new one if it has none; returns the id. */
    static String add(String table, JsonObject o) {
        if (s(o, "id").isEmpty()) {
            o.addProperty("id", newId());
        }
        t(table).put(s(o, "id"), o);
        return s(o, "id");
    }

    static JsonObject remove(String table, String id) {
        return t(table).remove(id);
    }

    static String newId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A string field; "" when missing or null. */
    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number field; 0 when missing or not a number. */
    static double num(JsonObject o, String f) {
        try {
            return Double.parseDouble(s(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equals(s(o, f));
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A JSON object from name, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies the non-null fields of src over dst, except the id; returns dst. */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getValue().isJsonNull() && !"id".equals(e.getKey())) {
                dst.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return dst;
    }

    /** The ExtraResp of a write call. */
    static JsonObject extra(Object extData) {
        return o("extData", extData);
    }

    /** The label of a code, or the value itself when it is no code of the list. */
    static String label(String[] labels, String code) {
        try {
            int i = Integer.parseInt(code.trim());
            return i >= 0 && i < labels.length ? labels[i] : code;
        } catch (NumberFormatException e) {
            return code;
        }
    }

    /** True when codes (comma separated) is empty or holds code. */
    static boolean any(String codes, String code) {
        return codes == null || codes.trim().isEmpty() || Arrays.asList(codes.replace(" ", "").split(",")).contains(code);
    }

    /** True when q is empty, nationwide, or contained in one of the values. */
    static boolean like(String q, String... values) {
        // "全国" (nationwide), the area picker's first choice, is any place.
        if (q == null || q.trim().isEmpty() || "全国".equals(q.trim())) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.toLowerCase().contains(q.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** True when the time lies within from..to (each may be empty); compares the date-time text. */
    static boolean between(String time, String from, String to) {
        String t = norm(time);
        return (norm(from).isEmpty() || t.compareTo(norm(from)) >= 0)
                && (norm(to).isEmpty() || t.compareTo(norm(to) + (norm(to).length() <= 10 ? " 23:59:59" : "")) <= 0);
    }

    private static String norm(String time) {
        // The filter screens send "yyyy年MM月dd日 HH:mm:ss".
        return time == null ? "" : time.trim().replace('/', '-').replace('T', ' ').replace('年', '-').replace('月', '-').replace("日", "");
    }

    /** One page of a list as LZResp: count below 1 means all. */
    static JsonObject page(List<JsonObject> items, int skip, int count) {
        JsonArray data = new JsonArray();
        int from = Math.max(0, skip);
        int to = count < 1 ? items.size() : Math.min(items.size(), from + count);
        for (int i = from; i < to; i++) {
            data.add(items.get(i));
        }
        return o("data", data, "total", items.size());
    }

    static int skip(JsonObject body) {
        return (int) num(body, "skip");
    }

    static int count(JsonObject body) {
        return body.has("count") ? (int) num(body, "count") : 10;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }
}
