package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static tmsserver.Store.*;
import static tmsserver.TmsServer.on;

/**
 * OrderService, AcceptService and OperationService: orders ("orders", the OrderDetail shape with
 * the state code in orderStatus) and the carrier orders that carry them ("carrierOrders", the
 * invoices of the invoice lists). Every order belongs to one carrier order: a new order gets its
 * own, without carrier; accepting orders moves them onto a new carrier order with the carrier.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register() {
        on("POST", "api/order/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : orders(r.body)) {
                list.add(orderItem(o, list.size()));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("GET", "api/order/{id}", r -> orderModel(orderOf(r.p("id"))));
        on("GET", "api/order/{id}/detail", r -> {
            JsonObject o = orderOf(r.p("id")).deepCopy();
            o.addProperty("orderStatus", (int) num(o, "orderStatus"));
            // The officers' names as the order form shows them, and the whole addresses.
            String[][] names = {{"businessOfficer", "businessAffairsName"}, {"customerServiceOfficer", "customerServiceName"},
                    {"dispatchOfficer", "dispatcherName"}, {"planOfficer", "plannerName"}};
            for (String[] name : names) {
                o.addProperty(name[0], s(o, name[1]));
            }
            o.addProperty("shipAddress", route(o, "ship"));
            o.addProperty("deliverAddress", route(o, "deliver"));
            return o;
        });
        on("DELETE", "api/order/{id}", r -> {
            JsonObject o = orderOf(r.p("id"));
            if (!any("1,2", s(o, "orderStatus"))) {
                throw new TmsServer.Fail("3008");
            }
            detach(o);
            remove("orders", s(o, "id"));
            return extra(s(o, "id"));
        });
        on("GET", "api/order/{id}/quotation", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : all("quotations")) {
                if (s(q, "orderId").equals(s(orderOf(r.p("id")), "id"))) {
                    list.add(q);
                }
            }
            return page(list, 0, -1);
        });
        on("PUT", "api/order/{id}/state", r -> {
            for (JsonObject o : ordersOfAny(r.p("id"))) {
                setStatus(o, r.body);
            }
            return extra(r.p("id"));
        });
        on("POST", "api/order", r -> {
            if (r.b("clientName").isEmpty() && get("clients", r.b("clientId")) == null) {
                throw new TmsServer.Fail("3021");
            }
            JsonObject o = fill(new JsonObject(), r.body);
            o.addProperty("orderId", "DD" + newId());
            o.addProperty("orderStatus", "1");
            o.addProperty("placeOrderTime", now());
            o.addProperty("receiptStatus", "1");
            add("orders", o);
            shell(o);
            JsonObject csp = get("cspInvoices", r.b("cspOrderId"));
            if (csp != null) {
                csp.addProperty("status", "1");
            }
            return extra(s(o, "id"));
        });
        on("PUT", "api/order/{id}", r -> {
            JsonObject o = orderOf(r.p("id"));
            if (!any("1,2", s(o, "orderStatus"))) {
                throw new TmsServer.Fail("3022");
            }
            fill(o, r.body);
            o.addProperty("orderStatus", "1");
            return extra(s(o, "id"));
        });
        on("GET", "api/order/client/{enterpriseId}", r -> o("contractNumber", s(need("clients", r.p("enterpriseId"), "100000"), "contractNumber")));
        on("POST", "api/order/waybill", r -> {
            JsonObject c = carrierOf(r.b("carrierOrderId"));
            c.addProperty("gpsDeviceID", r.b("gpsDeviceID"));
            return extra(s(c, "id"));
        });
        on("DELETE", "api/order/{id}/waybill", r -> {
            JsonObject c = carrierOf(r.p("id"));
            c.remove("gpsDeviceID");
            return extra(s(c, "id"));
        });
        on("GET", "api/order/{id}/waybill", r -> wayBill(carrierOf(r.p("id"))));
        on("GET", "api/order/{id}/location", r -> wayBill(carrierOf(r.p("id"))));
        on("PUT", "api/order/{id}/locating", r -> {
            JsonObject c = carrierOf(r.p("id"));
            for (JsonObject o : ordersOfAny(r.p("id"))) {
                o.addProperty("isLocating", r.qb("isLocating"));
            }
            return o("extData", r.qb("isLocating") && !s(c, "gpsDeviceID").isEmpty(), "errorMsg", s(c, "gpsDeviceID"));
        });
        on("PUT", "api/order/{id}/officer", r -> {
            for (JsonObject o : ordersOfAny(r.p("id"))) {
                if (!r.b("dispatchOfficerId").isEmpty()) {
                    o.addProperty("dispatchOfficerId", r.b("dispatchOfficerId"));
                    o.addProperty("dispatcherName", CommonApi.userName(r.b("dispatchOfficerId")));
                    o.add("dispatcherPhone", CommonApi.userPhone(r.b("dispatchOfficerId")));
                }
                if (!r.b("customerServiceOfficerId").isEmpty()) {
                    o.addProperty("customerServiceOfficerId", r.b("customerServiceOfficerId"));
                    o.addProperty("customerServiceName", CommonApi.userName(r.b("customerServiceOfficerId")));
                    carrierOf(s(o, "carrierOrderId")).addProperty("tempCustomerServiceId", r.b("customerServiceOfficerId"));
                    carrierOf(s(o, "carrierOrderId")).addProperty("tempCustomerService", CommonApi.userName(r.b("customerServiceOfficerId")));
                }
            }
            return extra(r.p("id"));
        });
        on("GET", "api/order/{id}/mileageprice", r -> {
            // A reminder from the payable prices of earlier carrier orders on the same route.
            JsonObject o = orderOf(r.p("id"));
            double sum = 0;
            int n = 0;
            for (JsonObject c : all("carrierOrders")) {
                for (JsonObject other : ordersOf(c)) {
                    if (other != o && num(c, "payablePrice") > 0 && route(other, "ship").equals(route(o, "ship"))
                            && route(other, "deliver").equals(route(o, "deliver"))) {
                        sum += num(c, "payablePrice");
                        n++;
                    }
                }
            }
            return extra(n == 0 ? "" : "该线路历史应付均价 " + Math.round(sum / n) + " 元 (" + n + " 单)");
        });

        on("GET", "api/accept/carrier", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all("carriers")) {
                if (like(r.q("name"), s(c, "name")) && like(r.q("phone"), s(c, "phone"))
                        && (r.q("type").isEmpty() || r.q("type").equals(s(c, "type")) || r.q("type").equals(label(CARRIER_TYPE, s(c, "type"))))
                        && like(r.q("inputperson"), s(c, "inputperson")) && like(r.q("level"), s(c, "level"))
                        && like(r.q("mainroute"), s(c, "mainroute")) && (!r.qb("isenabled") || bool(c, "isEnabled"))) {
                    list.add(o("id", s(c, "id"), "name", s(c, "name"), "phone", s(c, "phone"), "type", label(CARRIER_TYPE, s(c, "type"))));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("POST", "api/accept/carrierorder", r -> {
            JsonArray ids = arr(r.body, "orderList");
            if (ids.size() == 0) {
                throw new TmsServer.Fail("3011");
            }
            List<JsonObject> moving = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject o = need("orders", id.getAsString(), "3007");
                if (!any("1,4", s(o, "orderStatus"))) {
                    throw new TmsServer.Fail("3010");
                }
                moving.add(o);
            }
            JsonObject c = carrierFields(o("creationTime", now(), "orderIds", new JsonArray()), r.body);
            add("carrierOrders", c);
            for (JsonObject o : moving) {
                detach(o);
                attach(o, c);
                o.addProperty("orderStatus", "3");
            }
            return extra(s(c, "id"));
        });
        on("PUT", "api/accept/carrierorder/{id}", r -> extra(s(carrierFields(carrierOf(r.p("id")), r.body), "id")));
        on("DELETE", "api/accept/carrierorder/{id}", r -> {
            JsonObject c = carrierOf(r.p("id"));
            for (JsonObject o : ordersOf(c)) {
                shell(o);
            }
            remove("carrierOrders", s(c, "id"));
            return extra(s(c, "id"));
        });
        on("GET", "api/accept/bank/{id}", r -> {
            for (JsonObject b : all("banks")) {
                if (r.p("id").startsWith(s(b, "prefix"))) {
                    return o("extData", s(b, "name"));
                }
            }
            throw new TmsServer.Fail("7001");
        });
        on("GET", "api/accept/bankcard", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : all("bankCards")) {
                if ((r.q("id").isEmpty() || r.q("id").equals(s(b, "id"))) && (r.q("carrierid").isEmpty() || r.q("carrierid").equals(s(b, "ownerId")))
                        && like(r.q("bankCode"), s(b, "cardNumber"))) {
                    list.add(o("id", s(b, "id"), "bank", s(b, "bank"), "cardNumber", s(b, "cardNumber"), "holder", s(b, "holder")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("PUT", "api/accept/order/{id}/status", r -> {
            setStatus(orderOf(r.p("id")), r.body);
            return extra(r.p("id"));
        });

        on("POST", "api/operation/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : invoices(r.body)) {
                list.add(invoiceItem(c));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("PUT", "api/operation/{id}/carrier", r -> extra(s(merge(carrierOf(r.p("id")), r.body), "id")));
        on("PUT", "api/operation/{id}/car", r -> extra(s(merge(carrierOf(r.p("id")), r.body), "id")));
        on("PUT", "api/operation/{id}/payable", r -> extra(s(merge(carrierOf(r.p("id")), r.body), "id")));
        on("PUT", "api/operation/contract", r -> {
            JsonObject c = carrierOf(r.b("carrierOrderId"));
            JsonObject contract = obj(c, "contract");
            if (contract == null) {
                throw new TmsServer.Fail("3014");
            }
            InvoiceApi.checkContractNumber(c, r.b("contractNumber"));
            merge(contract, r.body);
            return extra(s(contract, "id"));
        });
    }

    /** Links the seed: each carrier order's orders point back to it; orders without one get their own. */
    static void linkSeed() {
        for (JsonObject c : all("carrierOrders")) {
            for (JsonObject o : ordersOf(c)) {
                o.addProperty("carrierOrderId", s(c, "id"));
            }
        }
        for (JsonObject o : all("orders")) {
            fill(o, new JsonObject());
            if (get("carrierOrders", s(o, "carrierOrderId")) == null) {
                shell(o);
            }
        }
    }

    /** The orders matching an OrderBody, newest first unless asc. */
    static List<JsonObject> orders(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all("orders")) {
            if (any(s(q, "status"), s(o, "orderStatus")) && like(s(q, "clientName"), s(o, "clientName"))
                    && (s(q, "customerServiceId").isEmpty() || s(q, "customerServiceId").equals(s(o, "customerServiceOfficerId")))
                    && (s(q, "dispatchOfficerId").isEmpty() || s(q, "dispatchOfficerId").equals(s(o, "dispatchOfficerId")))
                    && like(s(q, "shipAddress"), route(o, "ship")) && like(s(q, "deliverAddress"), route(o, "deliver"))
                    && between(s(o, "shipTime"), s(q, "shipStartTime"), s(q, "shipEndTime"))
                    && like(s(q, "keyword"), s(o, "orderId"), s(o, "clientName"), s(o, "goodsName"), route(o, "ship"), route(o, "deliver"))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "placeOrderTime")));
        if (!bool(q, "asc")) {
            Collections.reverse(list);
        }
        return list;
    }

    /** The dispatched carrier orders matching an InvoiceBody, newest first. */
    static List<JsonObject> invoices(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : all("carrierOrders")) {
            List<JsonObject> orders = ordersOf(c);
            if (s(c, "carrier").isEmpty() || orders.isEmpty()) {
                continue;
            }
            JsonObject first = orders.get(0);
            JsonObject contract = obj(c, "contract");
            String contractState = contract == null ? "1" : s(contract, "contractStatus");
            StringBuilder text = new StringBuilder(s(c, "carCode") + " " + s(c, "driver") + " " + s(c, "carrier") + " " + s(contract, "contractNumber"));
            boolean customer = false;
            boolean dispatcher = false;
            for (JsonObject o : orders) {
                text.append(' ').append(s(o, "orderId")).append(' ').append(s(o, "clientName")).append(' ').append(s(o, "goodsName"));
                customer |= s(q, "customerServiceOfficerId").equals(s(o, "customerServiceOfficerId"))
                        || s(q, "customerServiceOfficerId").equals(s(c, "tempCustomerServiceId"));
                dispatcher |= s(q, "dispatchOfficerId").equals(s(o, "dispatchOfficerId"));
            }
            if (any(s(q, "status"), s(first, "orderStatus")) && like(s(q, "carCode"), s(c, "carCode"))
                    && (s(q, "carLength").isEmpty() || s(q, "carLength").equals(s(c, "carLength")))
                    && like(s(q, "clientName"), s(first, "clientName")) && like(s(q, "contractNum"), s(contract, "contractNumber"))
                    && any(s(q, "contractStatus"), contractState) && any(s(q, "oilCardStatus"), s(contract, "oilCardStatus"))
                    && any(s(q, "receiptPriceStatus"), s(first, "receiptStatus"))
                    && (s(q, "customerServiceOfficerId").isEmpty() || customer) && (s(q, "dispatchOfficerId").isEmpty() || dispatcher)
                    && like(s(q, "shipAddress"), route(first, "ship")) && like(s(q, "deliverAddress"), route(first, "deliver"))
                    && between(s(first, "shipTime"), s(q, "shipStartTime"), s(q, "shipEndTime")) && like(s(q, "keyword"), text.toString())) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return list;
    }

    static List<JsonObject> ordersOf(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : arr(c, "orderIds")) {
            JsonObject o = get("orders", id.getAsString());
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /** A carrier order by its id or by the id of one of its orders. */
    static JsonObject carrierOf(String id) {
        JsonObject c = get("carrierOrders", id);
        if (c == null && get("orders", id) != null) {
            c = get("carrierOrders", s(get("orders", id), "carrierOrderId"));
        }
        if (c == null) {
            throw new TmsServer.Fail("3012");
        }
        return c;
    }

    /** An order by its id or the first order of a carrier order. */
    static JsonObject orderOf(String id) {
        JsonObject o = get("orders", id);
        if (o == null && get("carrierOrders", id) != null && !ordersOf(get("carrierOrders", id)).isEmpty()) {
            o = ordersOf(get("carrierOrders", id)).get(0);
        }
        if (o == null) {
            throw new TmsServer.Fail("3007");
        }
        return o;
    }

    /** The order of an order id, or all orders of a carrier order id. */
    static List<JsonObject> ordersOfAny(String id) {
        return get("orders", id) != null ? Collections.singletonList(get("orders", id)) : ordersOf(carrierOf(id));
    }

    /** Applies an OrderStateReq / TransformOrderStatus: the state code and its times. */
    static void setStatus(JsonObject o, JsonObject req) {
        String status = s(req, "status");
        if (label(ORDER_STATE, status).equals(status)) {
            throw new TmsServer.Fail("100010");
        }
        o.addProperty("orderStatus", status);
        if (!s(req, "remarks").isEmpty()) {
            o.addProperty("remarks", s(req, "remarks"));
        }
        if ("3".equals(status)) {
            o.addProperty("auditedTime", "");
        } else if ("5".equals(status)) {
            o.addProperty("auditedTime", now());
        } else if ("6".equals(status)) {
            o.addProperty("realDeliveryTime", s(req, "deliveryTime").isEmpty() ? now() : s(req, "deliveryTime"));
        } else if ("7".equals(status)) {
            o.addProperty("realArrivalTime", s(req, "arrivalTime").isEmpty() ? now() : s(req, "arrivalTime"));
        }
    }

    /** Copies an OrderDetail onto the order, fills names from the ids and gives children ids. */
    private static JsonObject fill(JsonObject o, JsonObject detail) {
        JsonObject body = detail.deepCopy();
        for (String kept : new String[]{"orderId", "orderStatus", "placeOrderTime", "carrierOrderId"}) {
            body.remove(kept);
        }
        merge(o, body);
        JsonObject client = get("clients", s(o, "clientId"));
        if (client != null) {
            o.addProperty("clientName", s(client, "name"));
        }
        String[][] officers = {{"dispatchOfficerId", "dispatcherName"}, {"customerServiceOfficerId", "customerServiceName"},
                {"businessOfficerId", "businessAffairsName"}, {"plannerId", "plannerName"}};
        for (String[] officer : officers) {
            if (get("users", s(o, officer[0])) != null) {
                o.addProperty(officer[1], CommonApi.userName(s(o, officer[0])));
            }
        }
        if (get("users", s(o, "dispatchOfficerId")) != null) {
            o.add("dispatcherPhone", CommonApi.userPhone(s(o, "dispatchOfficerId")));
        }
        for (JsonElement child : arr(o, "orderChildList")) {
            if (s(child.getAsJsonObject(), "id").isEmpty()) {
                child.getAsJsonObject().addProperty("id", newId());
            }
        }
        return o;
    }

    /** Gives the order a carrier order of its own, without carrier. */
    private static void shell(JsonObject o) {
        JsonObject c = o("creationTime", now(), "orderIds", new JsonArray());
        add("carrierOrders", c);
        attach(o, c);
    }

    private static void attach(JsonObject o, JsonObject c) {
        c.getAsJsonArray("orderIds").add(s(o, "id"));
        o.addProperty("carrierOrderId", s(c, "id"));
    }

    /** Takes the order off its carrier order, dropping that one when it has no order left. */
    private static void detach(JsonObject o) {
        JsonObject c = get("carrierOrders", s(o, "carrierOrderId"));
        if (c != null) {
            c.getAsJsonArray("orderIds").remove(json(s(o, "id")));
            if (c.getAsJsonArray("orderIds").size() == 0) {
                remove("carrierOrders", s(c, "id"));
            }
        }
    }

    /** Stores a CarrierOrderModel's carrier, car, bank and price fields under the ManageDetail names. */
    private static JsonObject carrierFields(JsonObject c, JsonObject model) {
        JsonObject m = model.deepCopy();
        m.remove("orderList");
        String[][] names = {{"carrierName", "carrier"}, {"driverName", "driver"}, {"carType", "vehicleType"}, {"openBank", "bankName"},
                {"carrierReceivablePirce", "payablePrice"}, {"carrierReceivablePirceUnit", "payablePriceUnit"},
                {"carrierReceivableRemarks", "payableSummary"}, {"carryOrderRemarks", "remarks"}, {"receiptPriceType", "receiptPriceUnit"}};
        for (String[] n : names) {
            if (m.has(n[0])) {
                m.add(n[1], m.remove(n[0]));
            }
        }
        merge(c, m);
        JsonObject carrier = get("carriers", s(c, "carrierId"));
        if (carrier != null && s(c, "carrier").isEmpty()) {
            c.addProperty("carrier", s(carrier, "name"));
            c.addProperty("carrierPhone", s(carrier, "phone"));
        }
        JsonObject card = get("bankCards", s(c, "bankId"));
        if (card != null) {
            c.addProperty("bankCode", s(card, "cardNumber"));
            c.addProperty("bankName", s(card, "bank"));
            c.addProperty("holder", s(card, "holder"));
        }
        return c;
    }

    /**
     * The points of the bound device, newest first, each also as the device's last position (the
     * scan's location screen reads gps_last*); a device just bound, with none yet, answers its
     * vehicle's last known location.
     */
    private static JsonObject wayBill(JsonObject c) {
        String device = s(c, "gpsDeviceID");
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement e : arr(c, "track")) {
            if (s(e.getAsJsonObject(), "gpsDeviceID").equals(device)) {
                points.add(e.getAsJsonObject());
            }
        }
        JsonObject last = obj(get("vehicles", s(c, "carId")), "lastLocation");
        if (points.isEmpty() && !device.isEmpty() && last != null) {
            points.add(o("gps_lat", s(last, "latitude"), "gps_lng", s(last, "longitude"), "gps_info", s(last, "area"),
                    "gps_time", s(last, "creationTime")));
        }
        points.sort(Comparator.comparing((JsonObject p) -> s(p, "gps_time")).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject p : points) {
            info.add(merge(p.deepCopy(), o("gpsDeviceID", device, "time", s(p, "gps_time"), "gps_lastlat", s(p, "gps_lat"),
                    "gps_lastlng", s(p, "gps_lng"), "gps_lastinfo", s(p, "gps_info"))));
        }
        return o("gpsDeviceID", device, "info", info);
    }

    /** The text of an order's (or child's) ship / deliver address. */
    static String route(JsonObject o, String which) {
        if (!s(o, which + "Address").isEmpty()) {
            return s(o, which + "Address");
        }
        return s(o, which + "ProvinceStr") + s(o, which + "CityStr") + s(o, which + "AreaStr") + s(o, which + "Detail");
    }

    static JsonObject orderItem(JsonObject o, int index) {
        return o("id", s(o, "id"), "index", index, "orderId", s(o, "orderId"), "carrierOrderId", s(o, "carrierOrderId"),
                "clientName", s(o, "clientName"), "viaAddress", s(o, "viaAddressList"), "startAddress", route(o, "ship"),
                "endAddress", route(o, "deliver"), "goodsName", s(o, "goodsName"),
                "goodsNum", s(o, "goodsNum") + label(GOODS_UNIT, s(o, "goodsNumUnit")), "carLength", label(CAR_LENGTH, s(o, "carLength")),
                "vehicleType", label(CAR_TYPE, s(o, "carType")), "shipTime", s(o, "shipTime"), "realDeliveryTime", s(o, "realDeliveryTime"),
                "urgency", s(o, "urgency") + label(TIME_UNIT, s(o, "urgencyUnit")), "orderStatus", label(ORDER_STATE, s(o, "orderStatus")),
                "placeOrderTime", s(o, "placeOrderTime"), "dispatcher", s(o, "dispatcherName"), "customerService", s(o, "customerServiceName"),
                "receiptStatus", label(RECEIPT_STATE, s(o, "receiptStatus")),
                "isCheckReceivable", !InvoiceApi.receivablesOf(s(o, "id"), null).isEmpty(), "isShowDimmed", false);
    }

    /** The OrderModel of the manage and order detail screens. */
    static JsonObject orderModel(JsonObject o) {
        JsonObject m = o("id", s(o, "id"), "orderId", s(o, "orderId"), "inquiryChildId", s(o, "inquiryChildId"),
                "clientOrderId", s(o, "clientOrderId"), "creationTime", s(o, "placeOrderTime"), "carLength", label(CAR_LENGTH, s(o, "carLength")),
                "carriageWay", label(CARRIAGE, s(o, "carriageWay")), "vehicleType", label(CAR_TYPE, s(o, "carType")),
                "loadingEffect", s(o, "loadingResult"), "clientId", s(o, "clientId"), "clientName", s(o, "clientName"),
                "content", s(o, "shipPriceContent"), "customerServiceId", (int) num(o, "customerServiceOfficerId"),
                "customerServiceName", s(o, "customerServiceName"), "dispatcherId", (int) num(o, "dispatchOfficerId"),
                "dispatcherName", s(o, "dispatcherName"), "dispatcherPhoneNumber", s(o, "dispatcherPhone"), "plannerName", s(o, "plannerName"),
                "businessAffairsName", s(o, "businessAffairsName"), "consignorName", s(o, "consignorName"), "consignorPhone", s(o, "consignorPhone"),
                "remarks", s(o, "remarks"), "responseTime", s(o, "urgency") + label(TIME_UNIT, s(o, "urgencyUnit")),
                "status", label(ORDER_STATE, s(o, "orderStatus")), "deliveryTime", s(o, "shipTime"), "arrivalTime", s(o, "arriveTime"),
                "realDeliveryTime", s(o, "realDeliveryTime"), "realArrivalTime", s(o, "realArrivalTime"), "goodsId", s(o, "goodsId"),
                "goodsName", s(o, "goodsName"), "goodsTypeId", s(o, "goodsTypeId"), "goodsTypeName", s(o, "goodsType"),
                "realQuantityOfGoods", s(o, "goodsNum"), "goodsUnit", label(GOODS_UNIT, s(o, "goodsNumUnit")), "goodsUnitEnum", s(o, "goodsNumUnit"),
                "quantityOfGoodsTwo", s(o, "goodsNumTwo"), "goodsUnitTwo", label(GOODS_UNIT, s(o, "goodsNumUnitTwo")),
                "goodsUnitTwoEnum", s(o, "goodsNumUnitTwo"), "mileage", num(o, "mileage"), "viaList", s(o, "viaAddressList"),
                "tonnageRange", s(o, "tonRange"), "auditedTime", s(o, "auditedTime"), "receiptStatus", label(RECEIPT_STATE, s(o, "receiptStatus")),
                "receiptStatusEnum", s(o, "receiptStatus"), "receiptTime", s(o, "receiptTime"), "orderAttachments", arr(o, "attachment"),
                "viaAddressList", via(o));
        for (String[] side : new String[][]{{"origin", "ship"}, {"destination", "deliver"}}) {
            for (String[] part : new String[][]{{"Province", "Province"}, {"City", "City"}, {"County", "Area"}}) {
                m.addProperty(side[0] + part[0], s(o, side[1] + part[1]));
                m.addProperty(side[0] + part[0] + "Str", s(o, side[1] + part[1] + "Str"));
            }
            m.addProperty(side[0] + "Details", s(o, side[1] + "Detail").isEmpty() ? route(o, side[1]) : s(o, side[1] + "Detail"));
        }
        JsonArray children = new JsonArray();
        for (JsonElement child : arr(o, "orderChildList")) {
            children.add(orderChildModel(child.getAsJsonObject()));
        }
        m.add("childList", children);
        JsonArray receivables = new JsonArray();
        for (JsonObject r : InvoiceApi.receivablesOf(s(o, "id"), null)) {
            receivables.add(InvoiceApi.receiveModel(r));
        }
        m.add("receivableList", receivables);
        return m;
    }

    /** An OrderChild as OrderChildModel: labels beside the codes, numbers as numbers. */
    static JsonObject orderChildModel(JsonObject child) {
        JsonObject m = child.deepCopy();
        m.addProperty("mileage", num(child, "mileage"));
        m.addProperty("receivablePrice", num(child, "receivablePrice"));
        m.add("viaAddressList", via(child));
        String[][] coded = {{"goodsNumUnit", "goodsNumUnitEnum"}, {"goodsNumUnitTwo", "goodsNumUnitTwoEnum"},
                {"settleType", "settleTypeEnum"}, {"includeTax", "includeTaxEnum"}};
        String[][] labels = {GOODS_UNIT, GOODS_UNIT, SETTLEMENT_TYPE, INCLUDE_TAX};
        for (int i = 0; i < coded.length; i++) {
            m.addProperty(coded[i][1], s(child, coded[i][0]));
            m.addProperty(coded[i][0], label(labels[i], s(child, coded[i][0])));
        }
        JsonArray receivables = new JsonArray();
        for (JsonObject r : InvoiceApi.receivablesOf(null, s(child, "id"))) {
            receivables.add(InvoiceApi.receiveModel(r));
        }
        m.add("receivableList", receivables);
        m.add("receiptAttachments", arr(child, "receiptAttachments"));
        m.addProperty("projectTotalUnit", label(GOODS_UNIT, s(child, "projectTotalUnit")));
        return m;
    }

    private static JsonArray via(JsonObject o) {
        JsonArray via = new JsonArray();
        for (JsonElement a : arr(o, "viaList")) {
            JsonObject address = a.getAsJsonObject();
            via.add(s(address, "province") + s(address, "city") + s(address, "county"));
        }
        return via;
    }

    static JsonObject invoiceItem(JsonObject c) {
        JsonArray orders = new JsonArray();
        for (JsonObject o : ordersOf(c)) {
            orders.add(orderItem(o, orders.size()));
        }
        JsonObject contract = obj(c, "contract");
        return o("id", s(c, "id"), "carryCarCode", s(c, "carCode"), "driver", s(c, "driver"),
                "contractStatus", label(CONTRACT_STATE, contract == null ? "1" : s(contract, "contractStatus")),
                "orderList", orders, "breakBulk", orders.size() > 1);
    }

    /** The ManageDetail of a carrier order: carrier, car, prices, contract, fees and orders. */
    static JsonObject manageDetail(JsonObject c) {
        JsonObject m = c.deepCopy();
        for (String internal : new String[]{"orderIds", "track", "contract", "attachments", "rated"}) {
            m.remove(internal);
        }
        String[][] coded = {{"carrierType", "carrierTypeEnum"}, {"carLength", "carLengthEnum"}, {"vehicleType", "vehicleTypeEnum"},
                {"payablePriceUnit", "payablePriceUnitEnum"}, {"receiptPriceUnit", "receiptPriceUnitEnum"}};
        String[][] labels = {CARRIER_TYPE, CAR_LENGTH, CAR_TYPE, PRICE_UNIT, PRICE_UNIT};
        for (int i = 0; i < coded.length; i++) {
            m.addProperty(coded[i][1], s(c, coded[i][0]));
            m.addProperty(coded[i][0], label(labels[i], s(c, coded[i][0])));
        }
        for (String part : new String[]{"Province", "City", "Country"}) {
            m.addProperty("countrySubdivision" + part, s(get("areas", s(c, "countrySubdivision" + part + "Code")), "text"));
            m.addProperty("countrySubdivision" + part + "Code", s(c, "countrySubdivision" + part + "Code"));
        }
        m.addProperty("payablePrice", num(c, "payablePrice"));
        m.addProperty("receiptPrice", num(c, "receiptPrice"));
        JsonObject contract = obj(c, "contract");
        m.add("contract", contract == null ? null : InvoiceApi.contractModel(contract));
        JsonArray fees = new JsonArray();
        for (JsonObject f : InvoiceApi.feesOf(s(c, "id"))) {
            fees.add(InvoiceApi.feeModel(f));
        }
        m.add("feeList", fees);
        JsonArray orders = new JsonArray();
        for (JsonObject o : ordersOf(c)) {
            orders.add(orderModel(o));
        }
        m.add("orderList", orders);
        m.add("carrierOrderAttachments", arr(c, "attachments"));
        m.add("advancePaymentList", arr(c, "advancePaymentList"));
        return m;
    }
}
