package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static tmsserver.Store.*;
import static tmsserver.TmsServer.on;

/**
 * VehicleService (cars, their ratings and trade records) and RatingService (rating the carrier
 * orders whose goods have arrived). Ratings are stored in "ratings".
 */
final class VehicleApi {
    private VehicleApi() {
    }

    static void register() {
        on("GET", "api/vehicle", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> cars = all("vehicles");
            Collections.reverse(cars);
            for (JsonObject v : cars) {
                if (like(r.q("keyword"), s(v, "carCode"), s(v, "driver"), s(v, "driverPhone"), s(v, "mainRoute"))) {
                    JsonObject item = carView(v);
                    item.addProperty("index", list.size());
                    list.add(item);
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/vehicle/{id}", r -> {
            JsonObject v = need("vehicles", r.p("id"), "3040");
            JsonObject d = carView(v);
            d.addProperty("carTypeInt", (int) num(v, "carType"));
            d.addProperty("carLengthInt", (int) num(v, "carLength"));
            d.addProperty("bearing", s(v, "bearing"));
            d.addProperty("locationStatus", bool(v, "isRegister"));
            List<JsonObject> ratings = ratings(s(v, "carCode"));
            double sum = 0;
            int praise = 0;
            for (JsonObject rating : ratings) {
                sum += num(rating, "average");
                praise += bool(rating, "isPraise") ? 1 : 0;
            }
            d.addProperty("average", ratings.isEmpty() ? 0 : sum / ratings.size());
            d.addProperty("praiseCount", praise);
            JsonArray banks = new JsonArray();
            for (JsonObject b : all("bankCards")) {
                if (s(b, "ownerId").equals(s(v, "id"))) {
                    banks.add(o("bank", s(b, "bank"), "bankId", s(b, "id"), "bankLogoImage", s(b, "bankLogoImage"),
                            "cardNumber", s(b, "cardNumber"), "holder", s(b, "holder")));
                }
            }
            d.add("bankList", banks);
            d.add("routeList", arr(v, "routeList"));
            return d;
        });
        on("POST", "api/vehicle/evaluate/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            // A driver user is a vehicle: its ratings are those of its plate.
            JsonObject driver = get("vehicles", r.b("driveruserid"));
            for (JsonObject rating : all("ratings")) {
                if (like(r.b("carcode"), s(rating, "carCode")) && (r.b("appraiserid").isEmpty() || r.b("appraiserid").equals(s(rating, "appraiserId")))
                        && (r.b("driveruserid").isEmpty() || r.b("driveruserid").equals(s(rating, "driverUserId"))
                        || driver != null && s(driver, "carCode").equals(s(rating, "carCode")))) {
                    list.add(o("appraiser", s(rating, "appraiser"), "attitude", num(rating, "attitude"), "average", num(rating, "average"),
                            "content", s(rating, "content"), "creationTime", s(rating, "creationTime"), "credibility", num(rating, "credibility"),
                            "freight", num(rating, "freight"), "timeliness", num(rating, "timeliness")));
                }
            }
            Collections.reverse(list);
            return page(list, skip(r.body), count(r.body));
        });
        on("POST", "api/vehicle/trade/list", r -> {
            JsonObject v = need("vehicles", r.b("carId"), "3040");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all("carrierOrders")) {
                if (s(c, "carId").equals(s(v, "id")) || (!s(c, "carCode").isEmpty() && s(c, "carCode").equals(s(v, "carCode")))) {
                    JsonArray goods = new JsonArray();
                    for (JsonObject o : OrderApi.ordersOf(c)) {
                        goods.add(o("originAddress", OrderApi.route(o, "ship"), "destinationAddress", OrderApi.route(o, "deliver"),
                                "goodsName", s(o, "goodsName"), "quantityOfGoods", s(o, "goodsNum"),
                                "goodsUnit", label(GOODS_UNIT, s(o, "goodsNumUnit")), "realDeliveryTime", s(o, "realDeliveryTime")));
                    }
                    list.add(o("contractNumber", s(obj(c, "contract"), "contractNumber"), "orderList", goods,
                            "payablePrice", num(c, "payablePrice"), "payablePriceUnit", label(PRICE_UNIT, s(c, "payablePriceUnit"))));
                }
            }
            Collections.reverse(list);
            return page(list, skip(r.body), count(r.body));
        });
        on("POST", "api/vehicle", r -> {
            for (JsonObject v : all("vehicles")) {
                if (s(v, "driverPhone").equals(r.b("driverPhone"))) {
                    throw new TmsServer.Fail("7003");
                }
            }
            if (r.b("carCode").isEmpty()) {
                throw new TmsServer.Fail("7004");
            }
            JsonObject v = merge(o("inputPerson", s(r.user, "realName"), "creationTime", now(), "isEnabled", true, "isRegister", false), r.body);
            return extra(add("vehicles", v));
        });

        on("GET", "api/rating", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all("carrierOrders")) {
                List<JsonObject> orders = OrderApi.ordersOf(c);
                JsonObject rating = rating(s(c, "id"));
                if (!orders.isEmpty() && !s(c, "carrier").isEmpty() && "7".equals(s(orders.get(0), "orderStatus"))
                        && r.qb("isRated") == (rating != null)) {
                    JsonObject o = orders.get(0);
                    list.add(o("invoiceOrderId", s(c, "id"), "contractNumber", s(obj(c, "contract"), "contractNumber"), "isRated", rating != null,
                            "shippingAddress", OrderApi.route(o, "ship") + " - " + OrderApi.route(o, "deliver"),
                            "shippingDate", (s(o, "realDeliveryTime").isEmpty() ? s(o, "shipTime") : s(o, "realDeliveryTime")).replace(' ', 'T'),
                            "licenseNumber", s(c, "carCode"), "driverName", s(c, "driver"), "telephone", s(c, "driverPhone"),
                            "integrity", num(rating, "credibility"), "attitude", num(rating, "attitude"), "timeliness", num(rating, "timeliness"),
                            "pricing", num(rating, "freight"), "ratingContent", s(rating, "content")));
                }
            }
            Collections.reverse(list);
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("POST", "api/rating", r -> {
            JsonObject c = OrderApi.carrierOf(r.b("carrierOrderId"));
            if (rating(s(c, "id")) != null) {
                throw new TmsServer.Fail("3016");
            }
            JsonObject rating = merge(o("carrierOrderId", s(c, "id"), "carCode", s(c, "carCode"), "driver", s(c, "driver"),
                    "driverPhone", s(c, "driverPhone"), "appraiser", s(r.user, "realName"), "appraiserId", s(r.user, "id"),
                    "creationTime", now()), r.body);
            return extra(add("ratings", rating));
        });
    }

    /** The CarItem fields of a vehicle (codes shown as their labels). */
    private static JsonObject carView(JsonObject v) {
        JsonObject item = v.deepCopy();
        for (String internal : new String[]{"location", "lastLocation", "routeList", "isRegister"}) {
            item.remove(internal);
        }
        item.addProperty("carType", label(CAR_TYPE, s(v, "carType")));
        item.addProperty("carLength", label(CAR_LENGTH, s(v, "carLength")));
        item.addProperty("carrierCategory", label(CARRIAGE, s(v, "carrierCategory")));
        item.addProperty("carriageType", label(CARRIAGE, s(v, "carrierCategory")));
        item.addProperty("location", s(obj(v, "location"), "area"));
        item.addProperty("locationDateTime", s(obj(v, "location"), "creationTime"));
        return item;
    }

    private static List<JsonObject> ratings(String carCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rating : all("ratings")) {
            if (s(rating, "carCode").equals(carCode)) {
                list.add(rating);
            }
        }
        return list;
    }

    private static JsonObject rating(String carrierOrderId) {
        for (JsonObject rating : all("ratings")) {
            if (s(rating, "carrierOrderId").equals(carrierOrderId)) {
                return rating;
            }
        }
        return null;
    }
}
