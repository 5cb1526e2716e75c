package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static tmsserver.Store.*;
import static tmsserver.TmsServer.on;

/**
 * InquiryService (own inquiries, one record per inquiry child, their quotations and states;
 * external inquiries) and CspInvoiceService (external invoices).
 */
final class InquiryApi {
    private InquiryApi() {
    }

    static void register() {
        on("POST", "api/inquiry/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : inquiries(r.body)) {
                list.add(listItem(i, list.size()));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("GET", "api/inquiry/{id}", r -> detail(need("inquiries", r.p("id"), "2002")));
        on("GET", "api/inquiry/{id}/payquotation", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement q : arr(need("inquiries", r.p("id"), "2002"), "payableQuotations")) {
                list.add(q.getAsJsonObject());
            }
            return page(list, 0, -1);
        });
        on("GET", "api/inquiry/{no}/receivequotation", r -> obj(need("inquiries", r.p("no"), "2002"), "receivableQuotation"));
        on("POST", "api/inquiry/state", r -> {
            JsonObject i = need("inquiries", r.b("inquiryChildId"), "2002");
            i.addProperty("state", r.b("state"));
            i.addProperty("remarks", r.b("remarks"));
            if ("8".equals(r.b("state"))) {
                i.addProperty("auditPassTime", now());
            }
            return extra(s(i, "id"));
        });
        on("POST", "api/inquiry/payquotation", r -> {
            JsonObject i = need("inquiries", r.b("inquiryChildId"), "2002");
            if (!any("2,5", s(i, "state"))) {
                throw new TmsServer.Fail("2004");
            }
            JsonArray quotes = arr(r.body, "payableQuotations");
            if (quotes.size() == 0) {
                throw new TmsServer.Fail("2006");
            }
            JsonObject first = quotes.get(0).getAsJsonObject();
            i.add("payableQuotations", quotes);
            i.addProperty("payableQuotation", s(first, "payableQuotation") + label(PRICE_UNIT, s(first, "payableQuotationUnit")));
            i.addProperty("payableQuotationTime", now());
            i.addProperty("mileage", num(r.body, "mileage"));
            i.addProperty("remarks", r.b("remarks"));
            i.addProperty("state", "4");
            return extra(s(i, "id"));
        });
        on("POST", "api/inquiry/receivequotation", r -> {
            JsonObject i = need("inquiries", r.b("inquiryChildId"), "2002");
            if (!any("4,7", s(i, "state"))) {
                throw new TmsServer.Fail("2005");
            }
            JsonObject quote = obj(r.body, "receivableQuotation");
            i.add("receivableQuotation", quote);
            i.addProperty("receivableQuotationText", s(quote, "receivableQuotation") + label(PRICE_UNIT, s(quote, "receivableQuotationUnit")));
            i.addProperty("receivableQuotationTime", now());
            i.addProperty("remarks", r.b("remarks"));
            i.addProperty("state", "6");
            return extra(s(i, "id"));
        });
        on("POST", "api/inquiry", r -> {
            JsonArray children = arr(r.body, "inquiryChildList");
            if (children.size() == 0) {
                throw new TmsServer.Fail("2003");
            }
            String inquiryId = "XJ" + newId();
            String first = null;
            for (int n = 0; n < children.size(); n++) {
                JsonObject i = fill(new JsonObject(), r.body, children.get(n).getAsJsonObject());
                i.addProperty("inquiryId", inquiryId);
                i.addProperty("inquiryChildId", inquiryId + "-" + (n + 1));
                i.addProperty("createTime", now());
                String id = add("inquiries", i);
                first = first == null ? id : first;
            }
            JsonObject external = get("externalInquiries", r.b("cspInquiryChildId"));
            if (external != null) {
                external.addProperty("status", "1");
            }
            return extra(first);
        });
        on("DELETE", "api/inquiry/{id}", r -> {
            need("inquiries", r.p("id"), "2002");
            remove("inquiries", r.p("id"));
            return extra(r.p("id"));
        });
        on("PUT", "api/inquiry/{id}", r -> {
            JsonObject i = need("inquiries", r.p("id"), "2002");
            JsonArray children = arr(r.body, "inquiryChildList");
            fill(i, r.body, children.size() > 0 ? children.get(0).getAsJsonObject() : obj(i, "child"));
            return extra(s(i, "id"));
        });
        on("POST", "api/inquiry/external/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : externals(r.body)) {
                list.add(o("id", s(e, "id"), "clientName", s(e, "clientName"), "cspInquiryTime", s(e, "cspInquiryTime"),
                        "startAddress", place(e, "origin"), "endAddress", place(e, "destination"), "goodsName", s(e, "goodsName"),
                        "quantityOfGoods", s(e, "quantityOfGoods") + label(GOODS_UNIT, s(e, "goodsUnit")),
                        "carLength", label(CAR_LENGTH, s(e, "carLength")), "status", label(EXTERNAL_STATE, s(e, "status"))));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("GET", "api/inquiry/external/{no}", r -> need("externalInquiries", r.p("no"), "2002"));
        on("POST", "api/cspinvoice/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : cspInvoices(r.body)) {
                list.add(o("id", s(c, "id"), "clientName", s(c, "clientName"), "cspOrderTime", s(c, "cspOrderTime"),
                        "startAddress", place(c, "origin"), "endAddress", place(c, "destination"), "goodsName", s(c, "goodsName"),
                        "quantityOfGoods", s(c, "quantityOfGoods") + label(GOODS_UNIT, s(c, "goodsUnit")),
                        "carLength", label(CAR_LENGTH, s(c, "carLength")), "status", label(CSP_STATE, s(c, "status"))));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("GET", "api/cspinvoice/{id}", r -> {
            // The CspOrderModel, with the joined addresses that the screens show.
            JsonObject c = need("cspInvoices", r.p("id"), "3007").deepCopy();
            c.addProperty("originAddress", place(c, "origin"));
            c.addProperty("destinationAddress", place(c, "destination"));
            for (JsonElement item : arr(c, "items")) {
                item.getAsJsonObject().addProperty("originAddress", place(item.getAsJsonObject(), "origin"));
                item.getAsJsonObject().addProperty("destinationAddress", place(item.getAsJsonObject(), "destination"));
            }
            return c;
        });
    }

    /** The inquiry records matching an InquiryBody, newest first. */
    static List<JsonObject> inquiries(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : all("inquiries")) {
            JsonObject c = obj(i, "child");
            if (any(s(q, "states"), s(i, "state")) && like(s(q, "clientName"), s(i, "clientName"))
                    && like(s(q, "beginAddress"), address(c, "start")) && like(s(q, "endAddress"), address(c, "end"))
                    && between(s(i, "createTime"), s(q, "beginTime"), s(q, "endTime"))
                    && (s(q, "dispatcherId").isEmpty() || s(q, "dispatcherId").equals(s(i, "dispatchOfficerId")))
                    && like(s(q, "keyword"), s(i, "inquiryChildId"), s(i, "clientName"), s(c, "goodsName"), address(c, "start"), address(c, "end"))) {
                list.add(i);
            }
        }
        Collections.reverse(list);
        return list;
    }

    static List<JsonObject> externals(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : all("externalInquiries")) {
            if (any(s(q, "states"), s(e, "status")) && like(s(q, "clientName"), s(e, "clientName"))
                    && like(s(q, "cspInquiryCode"), s(e, "cspInquiryChildCode")) && like(s(q, "cspInquiryChildCode"), s(e, "cspInquiryChildCode"))
                    && like(s(q, "beginAddress"), place(e, "origin")) && like(s(q, "ednAddress"), place(e, "destination"))
                    && between(s(e, "cspInquiryTime"), s(q, "beginTime"), s(q, "endTime"))
                    && like(s(q, "keyword"), s(e, "cspInquiryChildCode"), s(e, "clientName"), s(e, "goodsName"), place(e, "origin"), place(e, "destination"))) {
                list.add(e);
            }
        }
        Collections.reverse(list);
        return list;
    }

    static List<JsonObject> cspInvoices(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("cspInvoices")) {
            if (any(s(q, "states"), s(c, "status")) && like(s(q, "clientName"), s(c, "clientName"))
                    && like(s(q, "startAddress"), place(c, "origin")) && like(s(q, "endAddress"), place(c, "destination"))
                    && between(s(c, "cspOrderTime"), s(q, "startTime"), s(q, "endTime"))
                    && like(s(q, "keyword"), s(c, "cspOrderId"), s(c, "clientName"), s(c, "goodsName"), place(c, "origin"), place(c, "destination"))) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** Copies an InquiryDetail (without its children) and one child onto the record, with names. */
    private static JsonObject fill(JsonObject i, JsonObject detail, JsonObject child) {
        JsonObject top = detail.deepCopy();
        top.remove("inquiryChildList");
        top.remove("inquiryId");
        top.remove("inquiryChildId");
        top.remove("createTime");
        merge(i, top);
        JsonObject c = child == null ? new JsonObject() : child.deepCopy();
        if (c.has("goodsQuantity")) {
            // The app sends the quantity as goodsQuantity and reads it back as quantityOfGoods.
            c.add("quantityOfGoods", c.remove("goodsQuantity"));
        }
        i.add("child", c);
        i.addProperty("state", "2");
        for (String role : new String[]{"businessOfficer", "customerServiceOfficer", "dispatchOfficer", "planner"}) {
            if (!s(i, role + "Id").isEmpty()) {
                i.addProperty(role + "Name", CommonApi.userName(s(i, role + "Id")));
            }
        }
        if (get("clients", s(i, "clientId")) != null) {
            i.addProperty("clientName", s(get("clients", s(i, "clientId")), "name"));
        }
        return i;
    }

    private static JsonObject listItem(JsonObject i, int index) {
        JsonObject c = obj(i, "child");
        String quantity = s(c, "goodsQuantity").isEmpty() ? s(c, "quantityOfGoods") + label(GOODS_UNIT, s(c, "goodsQuantityUnit")) : s(c, "goodsQuantity");
        return o("id", s(i, "id"), "index", index, "inquiryId", s(i, "inquiryId"), "inquiryChildId", s(i, "inquiryChildId"),
                "clientName", s(i, "clientName"), "startAddress", address(c, "start"), "endAddress", address(c, "end"),
                "goodsName", s(c, "goodsName"), "goodsQuantity", quantity, "goodsTypeName", s(c, "goodsTypeName"),
                "carLength", label(CAR_LENGTH, s(c, "carLength")), "createTime", s(i, "createTime"),
                "urgency", s(i, "urgency") + label(TIME_UNIT, s(i, "urgencyUnit")), "state", label(INQUIRY_STATE, s(i, "state")),
                "payableQuotation", s(i, "payableQuotation"), "payableQuotationTime", s(i, "payableQuotationTime"),
                "dispatchOfficer", s(i, "dispatchOfficerName"), "receivableQuotation", s(i, "receivableQuotationText"),
                "receivableQuotationTime", s(i, "receivableQuotationTime"), "plannedArrivalTime", s(c, "plannedArrivalTime"),
                "auditPassTime", s(i, "auditPassTime"), "mileage", num(i, "mileage") > 0 ? num(i, "mileage") : num(c, "mileage"),
                "vehicleType", label(CAR_TYPE, s(c, "carType")), "carriageWay", label(CARRIAGE, s(c, "carrierCategory")));
    }

    private static JsonObject detail(JsonObject i) {
        JsonObject d = i.deepCopy();
        for (String internal : new String[]{"child", "state", "payableQuotations", "receivableQuotation", "mileage"}) {
            d.remove(internal);
        }
        JsonArray children = new JsonArray();
        children.add(obj(i, "child"));
        d.add("inquiryChildList", children);
        d.addProperty("urgency", (int) num(i, "urgency"));
        return d;
    }

    private static String address(JsonObject child, String which) {
        return s(child, which + "AddressStr").isEmpty() ? s(child, which + "Address") : s(child, which + "AddressStr");
    }

    /** Province, city, county and details of an origin/destination, as one text. */
    static String place(JsonObject o, String which) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{"Province", "City", "County"}) {
            String text = s(o, which + part + "Str");
            sb.append(text.isEmpty() ? s(o, which + part) : text);
        }
        return sb + s(o, which + "Details");
    }
}
