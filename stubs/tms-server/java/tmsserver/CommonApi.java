package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static tmsserver.Store.*;
import static tmsserver.TmsServer.on;

/**
 * Login, menu, the shared calls of CommonService (password, locations, areas, employees, head
 * picture, opinions, custom menu, backlog, notifications, authorization) and VersionRecordService.
 */
final class CommonApi {
    private static final long TOKEN_MILLIS = 12 * 3600 * 1000L;
    /** token -> {userId, expires}. */
    private static final Map<String, JsonObject> SESSIONS = new HashMap<>();

    /** Module names by role, in the home screen's order (texts of res/values/strings.xml). */
    private static final String[][] MODULES = {
            {"jfry_order_csporder", "外接发货单"}, {"jfry_order_add", "发货单新增"}, {"jfry_order_accept", "发货单受理"},
            {"jfry_order_audit", "发货单审核"}, {"jfry_order_register", "发货单登记"}, {"jfry_order_manage", "发货单管理"},
            {"jfry_order_admin", "订单管理"}, {"jfry_inquiry_cspinquiry", "外接询价单"}, {"jfry_inquiry_add", "询价单新增"},
            {"jfry_inquiry_accept", "询价单受理"}, {"jfry_inquiry_receivable", "询价单应收报价"}, {"jfry_inquiry_audit", "询价单审核"},
            {"jfry_inquiry_manage", "询价单管理"}, {"jfry_cars_manage", "车辆管理"}, {null, "订单评价"},
            {"jfry_payable_admin", "应付管理"}, {"jfry_receivable_admin", "应收管理"}, {"jfry_operation_list", "运营管理"}};

    private CommonApi() {
    }

    /** The user of a token; refuses with 100004 (none or expired) or 100005 (replaced by a newer login). */
    static JsonObject session(String token) {
        JsonObject session = SESSIONS.get(token);
        if (session == null || num(session, "expires") < System.currentTimeMillis()) {
            throw new TmsServer.Fail("100004");
        }
        JsonObject user = get("users", s(session, "userId"));
        if (user == null || !token.equals(s(user, "token"))) {
            throw new TmsServer.Fail("100005");
        }
        return user;
    }

    static void reset() {
        SESSIONS.clear();
    }

    static void register() {
        on("POST", "auth/api/login", r -> {
            JsonObject user = null;
            for (JsonObject u : all("users")) {
                if (s(u, "userName").equals(r.b("userName"))) {
                    user = u;
                }
            }
            if (user == null) {
                throw new TmsServer.Fail("5001");
            } else if (!s(user, "password").equals(r.b("password"))) {
                throw new TmsServer.Fail("5010");
            } else if (!bool(user, "enabled")) {
                throw new TmsServer.Fail("5011");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            long expires = System.currentTimeMillis() + TOKEN_MILLIS;
            SESSIONS.put(token, o("userId", s(user, "id"), "expires", expires));
            user.addProperty("token", token);
            return o("token", token, "tokenExpirationDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires)),
                    "userId", s(user, "id"), "realName", s(user, "realName"), "department", s(user, "department"),
                    "phoneNumber", s(user, "phoneNumber"), "roles", arr(user, "roles"), "commissionerType", arr(user, "commissionerType"));
        });
        on("GET", "auth/api/login/menu", r -> {
            JsonArray menu = new JsonArray();
            for (String[] m : MODULES) {
                if (m[0] == null || hasRole(r.user, m[0])) {
                    menu.add(o("name", m[1], "role", m[0]));
                }
            }
            return menu;
        });
        // LoginService.getFirBody ("." under auth/): the release information of the app.
        on("GET", "auth/", r -> o("version", System.getProperty("tms.version", "20180426"), "platform", "2"));
        on("PUT", "api/common/password", r -> {
            JsonObject user = need("users", r.b("id").isEmpty() ? s(r.user, "id") : r.b("id"), "5001");
            if (!s(user, "password").equals(r.b("oldPassword"))) {
                throw new TmsServer.Fail("5012");
            } else if (!r.b("password").equals(r.b("rePassword"))) {
                throw new TmsServer.Fail("5007");
            }
            user.addProperty("password", r.b("password"));
            return extra(true);
        });
        on("GET", "api/common/location/state", r -> o("isRegister", bool(vehicle(r.q("id")), "isRegister")));
        on("GET", "api/common/location/dredge", r -> {
            JsonObject car = vehicle(r.q("id"));
            car.addProperty("isRegister", true);
            return o("messageInfo", "定位已开通", "phoneNumber", s(car, "driverPhone"), "statusCode", "0", "isRegister", true);
        });
        on("GET", "api/common/location", r -> location(vehicle(r.q("id")), "location"));
        on("GET", "api/common/location/history", r -> location(vehicle(r.q("id")), "lastLocation"));
        on("GET", "api/common/area/province", r -> areas(""));
        on("GET", "api/common/area/city", r -> areas(r.q("pid")));
        on("GET", "api/common/area/country", r -> areas(r.q("cid")));
        on("POST", "api/common/employee/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : all("users")) {
                if (r.b("type").isEmpty() || arr(u, "commissionerType").contains(json(r.b("type")))) {
                    list.add(o("id", s(u, "id"), "realName", s(u, "realName"), "phoneNumber", s(u, "phoneNumber")));
                }
            }
            return page(list, 0, -1);
        });
        on("PUT", "api/common/user/{userId}/headpic", r -> {
            JsonObject user = need("users", r.p("userId"), "5001");
            user.addProperty("headPic", r.q("path"));
            user.addProperty("headPicName", r.q("name"));
            return extra(r.q("path"));
        });
        on("POST", "api/common/opinion", r -> {
            JsonObject opinion = merge(new JsonObject(), r.body);
            opinion.addProperty("creationTime", now());
            return extra(add("opinions", opinion));
        });
        on("GET", "api/common/menu", r -> {
            JsonArray menu = arr(r.user, "customMenu");
            if (menu.size() == 0) {
                for (String[] m : MODULES) {
                    if ((m[0] == null || hasRole(r.user, m[0])) && menu.size() < 7) {
                        menu.add(m[1]);
                    }
                }
            }
            return o("data", menu, "total", menu.size());
        });
        on("PUT", "api/common/menu", r -> {
            r.user.add("customMenu", arr(r.body, "CustomMenuList"));
            return extra(true);
        });
        on("GET", "api/common/backlog", r -> backlog(r.q("userId").isEmpty() ? s(r.user, "id") : r.q("userId")));
        on("GET", "api/common/notify", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : all("messages")) {
                if (s(m, "receiverId").equals(r.q("receiverId")) && (r.q("isNotify").isEmpty() || s(m, "isNotify").equals(r.q("isNotify")))) {
                    list.add(m.deepCopy());
                    m.addProperty("isRead", "true");
                }
            }
            return page(list, r.qi("skip", 0), r.qi("take", -1));
        });
        on("GET", "api/common/notify/count", r -> {
            int unread = 0;
            for (JsonObject m : all("messages")) {
                if (s(m, "receiverId").equals(r.q("receiverId")) && !bool(m, "isRead")) {
                    unread++;
                }
            }
            return extra(unread);
        });
        on("GET", "api/common/auth", r -> extra(arr(r.user, "authorizations").contains(json(r.q("corporationId")))));
        on("POST", "api/version/record", r -> {
            JsonObject record = merge(new JsonObject(), r.body);
            record.addProperty("creationTime", now());
            return add("versionRecords", record);
        });
        on("POST", "api/version", r -> {
            JsonObject version = merge(new JsonObject(), r.body);
            version.addProperty("creationTime", now());
            return extra(add("versions", version));
        });
        on("GET", "api/version", r -> {
            // The newest of the setting (default: the app's own version code) and the stored ones.
            JsonObject newest = o("version", System.getProperty("tms.version", "20180426"), "versionSummary", "", "platform", r.q("platform"));
            for (JsonObject v : all("versions")) {
                if (s(v, "platform").equals(r.q("platform")) && num(v, "version") > num(newest, "version")) {
                    newest = v;
                }
            }
            return o("version", s(newest, "version"), "versionSummary", s(newest, "versionSummary"), "platform", r.q("platform"));
        });
    }

    static boolean hasRole(JsonObject user, String role) {
        return arr(user, "roles").contains(json(role));
    }

    /** A vehicle by id, plate or driver phone (the location calls send any of them). */
    private static JsonObject vehicle(String id) {
        for (JsonObject v : all("vehicles")) {
            if (id.equals(s(v, "id")) || id.equals(s(v, "carCode")) || id.equals(s(v, "driverPhone"))) {
                return v;
            }
        }
        throw new TmsServer.Fail("3040");
    }

    private static JsonObject location(JsonObject car, String which) {
        JsonObject at = obj(car, which);
        if (!bool(car, "isRegister") || at == null) {
            return o("isRegister", bool(car, "isRegister"), "success", false, "message", "暂无定位");
        }
        return merge(o("isRegister", true, "success", true, "message", ""), at);
    }

    private static JsonObject areas(String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : all("areas")) {
            if (s(a, "parent").equals(parent)) {
                String code = s(a, "id");
                JsonObject p = get("areas", code.length() > 2 ? code.substring(0, 2) : code);
                JsonObject c = get("areas", code.length() > 4 ? code.substring(0, 4) : code.length() == 4 ? code : null);
                list.add(o("value", code, "text", s(a, "text"), "selected", false,
                        "provinceCode", s(p, "id"), "provinceName", s(p, "text"), "cityCode", s(c, "id"), "cityName", s(c, "text"),
                        "countyCode", code.length() == 6 ? code : "", "countyName", code.length() == 6 ? s(a, "text") : ""));
            }
        }
        return page(list, 0, -1);
    }

    /** The to-do counts WorkFragment reads, each the size of the list its to-do step asks for. */
    private static JsonObject backlog(String userId) {
        List<JsonObject> tags = new ArrayList<>();
        tags.add(tag("0", InquiryApi.inquiries(o("states", "2,5")).size()));
        tags.add(tag("1", InquiryApi.inquiries(o("states", "1,3")).size()));
        tags.add(tag("2", InquiryApi.inquiries(o("states", "4,7")).size()));
        tags.add(tag("4", InquiryApi.inquiries(o("states", "6,8,11")).size()));
        tags.add(tag("22", InquiryApi.externals(o("states", "0")).size()));
        tags.add(tag("21", InquiryApi.cspInvoices(o("states", "0")).size()));
        tags.add(tag("12", OrderApi.orders(o("status", "2")).size()));
        tags.add(tag("11", OrderApi.orders(o("status", "1,4", "dispatchOfficerId", userId)).size()));
        tags.add(tag("13", OrderApi.invoices(o("status", "3")).size()));
        tags.add(tag("15", OrderApi.invoices(o("status", "5,6", "customerServiceOfficerId", userId)).size()));
        return page(tags, 0, -1);
    }

    private static JsonObject tag(String tag, int count) {
        return o("tag", tag, "value", String.valueOf(count));
    }

    static String userName(String id) {
        return s(get("users", id), "realName");
    }

    static JsonElement userPhone(String id) {
        return json(s(get("users", id), "phoneNumber"));
    }
}
