package tmsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static tmsserver.OrderApi.carrierOf;
import static tmsserver.OrderApi.ordersOf;
import static tmsserver.OrderApi.route;
import static tmsserver.Store.*;
import static tmsserver.TmsServer.on;

/**
 * InvoiceService (carrier order details, children, attachments, costs, receivables, contracts,
 * electronic contracts, look-up lists), PayableService and ReceivableService. Costs are "fees",
 * receivables "receivables"; a carrier order's contract is stored on it, its electronic contracts
 * in "econtracts".
 */
final class InvoiceApi {
    /** Tokens handed out by the apply-password check, each good for one cost write. */
    private static final Set<String> APPLY_TOKENS = new HashSet<>();
    /** An electronic contract's states as its pages name them (the codes of EContactStateModel). */
    private static final String[] ECONTRACT_STATE = {"", "to send", "sent", "returned", "to sign", "signed", "cancelled"};

    private InvoiceApi() {
    }

    static void reset() {
        APPLY_TOKENS.clear();
    }

    static void register() {
        on("POST", "api/invoice/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : OrderApi.invoices(r.body)) {
                list.add(OrderApi.invoiceItem(c));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("GET", "api/invoice/order/{id}", r -> OrderApi.manageDetail(carrierOf(r.p("id"))));
        on("GET", "api/invoice/order/{id}/manage", r -> OrderApi.manageDetail(carrierOf(r.p("id"))));
        on("GET", "api/invoice/order/{id}/child", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ordersOf(carrierOf(r.p("id")))) {
                for (JsonElement child : arr(o, "orderChildList")) {
                    list.add(OrderApi.orderChildModel(child.getAsJsonObject()));
                }
            }
            return page(list, 0, -1);
        });
        on("GET", "api/invoice/child/{id}", r -> OrderApi.orderChildModel(child(r.p("id"))));
        on("GET", "api/invoice/child/{id}/attachment", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement a : arr(child(r.p("id")), "receiptAttachments")) {
                list.add(a.getAsJsonObject());
            }
            return page(list, 0, -1);
        });
        on("POST", "api/invoice/order/{id}/attachment", r -> {
            JsonObject c = carrierOf(r.p("id"));
            if (r.q("path").isEmpty()) {
                throw new TmsServer.Fail("5018");
            }
            if (!c.has("attachments")) {
                c.add("attachments", new JsonArray());
            }
            c.getAsJsonArray("attachments").add(o("attachmentPath", r.q("path"), "attachmentTag", r.q("tag"), "name", r.q("name")));
            return o("filePath", r.q("path"), "extData", r.q("name"));
        });
        on("GET", "api/invoice/order/{id}/cost", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : feesOf(s(carrierOf(r.p("id")), "id"))) {
                list.add(o("feeId", s(f, "id"), "feeCode", s(f, "feeCode"), "applyAmount", num(f, "applyFee"), "applyPerson", s(f, "applicant"),
                        "auditedTime", s(f, "auditedTime"), "bankCode", s(f, "bankCode"), "creationTime", s(f, "creationTime"),
                        "feeStatusStr", label(FEE_STATE, s(f, "feeStatus")), "feeType", (int) num(f, "feeType"),
                        "feeTypeStr", label(FEE_TYPE, s(f, "feeType")), "holder", s(f, "holder"), "openBank", s(f, "openBank"),
                        "payReason", s(f, "payReson"), "payTime", s(f, "payTime"), "paymentMethod", (int) num(f, "paymentMethod"),
                        "paymentMethodStr", label(PAY_METHOD, s(f, "paymentMethod")), "settleCarrier", s(f, "carrier")));
            }
            return page(list, 0, -1);
        });
        on("GET", "api/invoice/password", r -> {
            // The app sends the password as the lowercase hex of its MD5.
            if (!md5(s(r.user, "applyPassword")).equals(r.q("applyPassword"))) {
                return o("isRightPassword", false);
            }
            String token = UUID.randomUUID().toString();
            APPLY_TOKENS.add(token);
            return o("isRightPassword", true, "applyToken", token);
        });
        on("POST", "api/invoice/cost", r -> {
            JsonObject c = carrierOf(r.b("carrierOrderId"));
            useToken(r.b("applyToken"));
            JsonObject f = fee(o("feeStatus", "1", "creationTime", now(), "carrierOrderId", s(c, "id"), "carrier", s(c, "carrier"),
                    "carrierId", s(c, "carrierId"), "contractNumber", s(obj(c, "contract"), "contractNumber")), r.body);
            String id = add("fees", f);
            f.addProperty("feeCode", "FY" + id);
            return extra(id);
        });
        on("PUT", "api/invoice/cost/{id}", r -> {
            JsonObject f = changeableFee(r.p("id"));
            useToken(r.b("applyToken"));
            return extra(s(fee(f, r.body), "id"));
        });
        on("DELETE", "api/invoice/cost/{id}", r -> {
            remove("fees", s(changeableFee(r.p("id")), "id"));
            return extra(r.p("id"));
        });
        on("PUT", "api/invoice/order/{id}/state", r -> {
            JsonObject c = carrierOf(r.p("id"));
            if ("4".equals(r.b("status")) && !feesOf(s(c, "id")).isEmpty()) {
                throw new TmsServer.Fail("3037");
            }
            for (JsonObject o : ordersOf(c)) {
                OrderApi.setStatus(o, r.body);
            }
            return extra(s(c, "id"));
        });
        on("GET", "api/invoice/order/{id}/receivable", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : OrderApi.ordersOfAny(r.p("id"))) {
                for (JsonObject rec : receivablesOf(s(o, "id"), null)) {
                    list.add(receiveListItem(rec));
                }
            }
            return page(list, 0, -1);
        });
        on("POST", "api/invoice/receivable", r -> {
            JsonObject order = need("orders", r.b("orderId"), "3007");
            if (num(r.body, "applyReceivable") <= 0) {
                throw new TmsServer.Fail("6008");
            }
            JsonObject rec = merge(o("settleStatus", "1", "creationTime", now(), "carrierOrderId", s(order, "carrierOrderId")), r.body);
            String id = add("receivables", rec);
            rec.addProperty("receivableCode", "YS" + id);
            return extra(id);
        });
        on("PUT", "api/invoice/receivable/{id}", r -> extra(s(merge(changeableReceivable(r.p("id")), r.body), "id")));
        on("DELETE", "api/invoice/receivable/{id}", r -> {
            String id = r.q("receivableId").isEmpty() ? r.p("id") : r.q("receivableId");
            remove("receivables", s(changeableReceivable(id), "id"));
            return extra(id);
        });
        on("POST", "api/invoice/contract", r -> {
            JsonObject c = carrierOf(r.b("carrierOrderId"));
            // A contract still unsigned (1) is the one being signed now; it keeps its id.
            JsonObject old = obj(c, "contract");
            if (old != null && !"1".equals(s(old, "contractStatus"))) {
                throw new TmsServer.Fail("3013");
            }
            checkContractNumber(c, r.b("contractNumber"));
            JsonObject contract = merge(o("id", old == null ? newId() : s(old, "id"), "contractStatus", "2", "electronicContractStatus", "0"), r.body);
            c.add("contract", contract);
            return extra(s(contract, "id"));
        });
        on("PUT", "api/invoice/contract/{id}", r -> {
            for (JsonObject c : all("carrierOrders")) {
                JsonObject contract = obj(c, "contract");
                if (contract != null && s(contract, "id").equals(r.p("id"))) {
                    checkContractNumber(c, r.b("contractNumber"));
                    return extra(s(merge(contract, r.body), "id"));
                }
            }
            throw new TmsServer.Fail("3014");
        });
        on("GET", "api/invoice/settle", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : all("settles")) {
                if (owned(r.q("enterpriseId"), x) && like(r.q("name"), s(x, "name")) && like(r.q("contactMan"), s(x, "contactMan"))
                        && (!r.qb("enabled") || bool(x, "enabled"))) {
                    list.add(o("id", s(x, "id"), "name", s(x, "name")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/invoice/client", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : all("clients")) {
                if (like(r.q("name"), s(x, "name")) && like(r.q("businessOfficerId"), s(x, "businessOfficerId"))
                        && like(r.q("province"), s(x, "province")) && like(r.q("city"), s(x, "city"))
                        && like(r.q("addressDetails"), s(x, "addressDetails"))) {
                    list.add(o("id", s(x, "id"), "name", s(x, "name")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/invoice/representative", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : all("representatives")) {
                if (owned(r.q("enterpriseId"), x) && like(r.q("realName"), s(x, "realName")) && like(r.q("job"), s(x, "job"))) {
                    list.add(o("id", s(x, "id"), "realName", s(x, "realName"), "phoneNumber", s(x, "phoneNumber")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/invoice/goodtype", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : all("goodTypes")) {
                if (owned(r.q("enterpriseId"), x) && like(r.q("name"), s(x, "name"))) {
                    list.add(o("id", s(x, "id"), "name", s(x, "name")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/invoice/good", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : all("goods")) {
                if (owned(r.q("enterpriseId"), x) && like(r.q("name"), s(x, "name"))
                        && (r.q("goodTypeId").isEmpty() || r.q("goodTypeId").equals(s(x, "goodTypeId")))) {
                    list.add(o("id", s(x, "id"), "name", s(x, "name")));
                }
            }
            return page(list, r.qi("skip", 0), r.qi("count", -1));
        });
        on("GET", "api/invoice/order/{id}/manage/attachment", r -> o("carrierOrderAttachments", arr(carrierOf(r.p("id")), "attachments")));
        on("GET", "api/invoice/econtract/{id}/state", r -> {
            JsonObject contract = contractOf(carrierOf(r.p("id")));
            return o("contractId", s(contract, "id"), "electronicContractNumber", s(contract, "electronicContractNumber"),
                    "electronicContractStatus", s(contract, "electronicContractStatus"),
                    "agreementContractNumber", s(contract, "agreementContractNumber"), "agreementContractStatus", s(contract, "agreementContractStatus"));
        });
        on("POST", "api/invoice/econtract", r -> {
            JsonObject c = carrierOf(r.b("id"));
            JsonObject contract = contractOf(c);
            if (!s(contract, "electronicContractNumber").isEmpty() && !"6".equals(s(contract, "electronicContractStatus"))) {
                throw new TmsServer.Fail("3028");
            }
            return extra(econtract(c, contract, "1", "electronic", "EC"));
        });
        on("POST", "api/invoice/econtract/extra", r -> {
            JsonObject c = carrierOf(r.b("id"));
            JsonObject contract = contractOf(c);
            if (!"5".equals(s(contract, "electronicContractStatus"))) {
                throw new TmsServer.Fail("3018");
            } else if (!s(contract, "agreementContractNumber").isEmpty() && !"6".equals(s(contract, "agreementContractStatus"))) {
                throw new TmsServer.Fail("3032");
            }
            return extra(econtract(c, contract, "2", "agreement", "BC"));
        });
        on("PUT", "api/invoice/econtract/status", r -> {
            // The app names the contract by the id of the carrier order's contract; a signed or
            // cancelled one changes no more.
            JsonObject e = econtractOf(r.b("id"), r.b("eContractType"));
            if (any("5,6", s(e, "status"))) {
                throw new TmsServer.Fail("3019");
            }
            e.addProperty("status", r.b("eContractStatus"));
            JsonObject contract = contractOf(carrierOf(s(e, "carrierOrderId")));
            contract.addProperty(("2".equals(s(e, "type")) ? "agreement" : "electronic") + "ContractStatus", r.b("eContractStatus"));
            return extra(s(e, "id"));
        });
        on("GET", "api/invoice/econtract/{id}", r -> o("imgList", pages(econtractOf(r.p("id"), "1"))));

        on("POST", "api/payable/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : payables(r.body)) {
                list.add(feeListItem(f, list.size()));
            }
            return page(list, skip(r.body), count(r.body));
        });
        on("POST", "api/receivable/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : receivables(r.body)) {
                list.add(receivableListItem(rec, list.size()));
            }
            return page(list, skip(r.body), count(r.body));
        });
    }

    static List<JsonObject> feesOf(String carrierOrderId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : all("fees")) {
            if (s(f, "carrierOrderId").equals(carrierOrderId)) {
                list.add(f);
            }
        }
        return list;
    }

    /** The receivables of an order, or of an order child. */
    static List<JsonObject> receivablesOf(String orderId, String childId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : all("receivables")) {
            if (orderId != null ? s(r, "orderId").equals(orderId) : s(r, "orderChildId").equals(childId)) {
                list.add(r);
            }
        }
        return list;
    }

    static void checkContractNumber(JsonObject c, String number) {
        for (JsonObject other : all("carrierOrders")) {
            if (other != c && !number.isEmpty() && number.equals(s(obj(other, "contract"), "contractNumber"))) {
                throw new TmsServer.Fail("3009");
            }
        }
    }

    private static boolean owned(String enterpriseId, JsonObject x) {
        return enterpriseId.isEmpty() || enterpriseId.equals(s(x, "enterpriseId"));
    }

    private static JsonObject child(String id) {
        for (JsonObject o : all("orders")) {
            for (JsonElement child : arr(o, "orderChildList")) {
                if (s(child.getAsJsonObject(), "id").equals(id)) {
                    return child.getAsJsonObject();
                }
            }
        }
        throw new TmsServer.Fail("3023");
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void useToken(String token) {
        if (!APPLY_TOKENS.remove(token)) {
            throw new TmsServer.Fail("4017");
        }
    }

    /** Copies a FeeAddReq onto the fee (the amount is the confirmed one when given). */
    private static JsonObject fee(JsonObject f, JsonObject req) {
        JsonObject body = req.deepCopy();
        body.remove("applyToken");
        merge(f, body);
        if (num(req, "confirmApplyFee") > 0) {
            f.addProperty("applyFee", num(req, "confirmApplyFee"));
        }
        return f;
    }

    private static JsonObject changeableFee(String id) {
        JsonObject f = need("fees", id, "4002");
        if ("7".equals(s(f, "feeStatus"))) {
            throw new TmsServer.Fail("4015");
        } else if ("8".equals(s(f, "feeStatus"))) {
            throw new TmsServer.Fail("4014");
        }
        return f;
    }

    private static JsonObject changeableReceivable(String id) {
        JsonObject r = need("receivables", id, "6003");
        if (any("3,4", s(r, "settleStatus"))) {
            throw new TmsServer.Fail("6005");
        }
        return r;
    }

    private static JsonObject contractOf(JsonObject c) {
        JsonObject contract = obj(c, "contract");
        if (contract == null) {
            throw new TmsServer.Fail("3014");
        }
        return contract;
    }

    /** Starts an electronic contract (type 1) or agreement (type 2) of the carrier order; returns its id. */
    private static String econtract(JsonObject c, JsonObject contract, String type, String field, String prefix) {
        JsonObject e = o("carrierOrderId", s(c, "id"), "type", type, "status", "1");
        String id = add("econtracts", e);
        e.addProperty("number", prefix + id);
        contract.addProperty(field + "ContractNumber", prefix + id);
        contract.addProperty(field + "ContractStatus", "1");
        return id;
    }

    /**
     * An electronic contract by its id or number, or the newest of that type of a carrier order
     * (by the id of the carrier order or of its contract).
     */
    private static JsonObject econtractOf(String id, String type) {
        String carrierOrderId = id;
        for (JsonObject c : all("carrierOrders")) {
            if (id.equals(s(obj(c, "contract"), "id"))) {
                carrierOrderId = s(c, "id");
            }
        }
        JsonObject found = null;
        for (JsonObject e : all("econtracts")) {
            if (id.equals(s(e, "id")) || id.equals(s(e, "number"))) {
                return e;
            } else if (carrierOrderId.equals(s(e, "carrierOrderId")) && (type.isEmpty() || type.equals(s(e, "type")))) {
                found = e;
            }
        }
        if (found == null) {
            throw new TmsServer.Fail("2".equals(type) ? "3034" : "3033");
        }
        return found;
    }

    /**
     * The pages of an electronic contract as the app shows them: images of the contract as it
     * stands, drawn here and served from the object store. Only Latin text is drawn, since this
     * machine's fonts have no Chinese.
     */
    private static JsonArray pages(JsonObject e) {
        JsonObject c = get("carrierOrders", s(e, "carrierOrderId"));
        JsonObject contract = obj(c, "contract");
        BufferedImage page = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.drawString("2".equals(s(e, "type")) ? "SUPPLEMENTARY AGREEMENT" : "TRANSPORT CONTRACT", 40, 70);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
        String[] lines = {"No. " + s(e, "number"), "Contract " + s(contract, "contractNumber") + "   " + s(contract, "contractTime"),
                "Carrier order " + s(c, "id") + "   carrier phone " + s(c, "carrierPhone"), "Driver phone " + s(c, "driverPhone"),
                "Quantity " + s(contract, "contractGoodsNum") + "   total price " + s(contract, "totalPrice") + " CNY",
                "Status " + label(ECONTRACT_STATE, s(e, "status"))};
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 130 + 40 * i);
        }
        if ("5".equals(s(e, "status"))) {
            g.setColor(Color.RED);
            g.setStroke(new BasicStroke(4));
            g.drawOval(380, 560, 160, 160);
            g.drawString("SIGNED", 425, 646);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(page, "png", png);
        } catch (IOException x) {
            throw new IllegalStateException(x);
        }
        JsonArray list = new JsonArray();
        list.add(TmsServer.putObject("econtract/" + s(e, "number") + "-" + s(e, "status") + ".png", "image/png", png.toByteArray()));
        return list;
    }

    private static List<JsonObject> payables(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : all("fees")) {
            JsonObject c = get("carrierOrders", s(f, "carrierOrderId"));
            String clients = "";
            for (JsonObject o : ordersOf(c)) {
                clients += s(o, "clientName") + " ";
            }
            if (like(s(q, "carCode"), s(c, "carCode")) && like(s(q, "carrierName"), s(f, "carrier")) && like(s(q, "carrierPhone"), s(c, "carrierPhone"))
                    && like(s(q, "clientName"), clients) && like(s(q, "contractNumber"), s(f, "contractNumber"))
                    && between(s(f, "creationTime"), s(q, "startTime"), s(q, "endTime")) && any(s(q, "feeStatusList"), s(f, "feeStatus"))
                    && any(s(q, "feeType"), s(f, "feeType")) && any(s(q, "paymentMethod"), s(f, "paymentMethod"))
                    && like(s(q, "keyword"), s(f, "feeCode"), s(f, "carrier"), s(f, "contractNumber"), s(c, "carCode"), clients)) {
                list.add(f);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static List<JsonObject> receivables(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : all("receivables")) {
            JsonObject o = get("orders", s(r, "orderId"));
            JsonObject c = get("carrierOrders", s(o, "carrierOrderId"));
            String contract = s(obj(c, "contract"), "contractNumber");
            if (like(s(q, "client"), s(o, "clientName")) && like(s(q, "settle"), s(r, "settle"))
                    && (s(q, "settleid").isEmpty() || s(q, "settleid").equals(s(r, "settleId")))
                    && (s(q, "businessaffairsid").isEmpty() || s(q, "businessaffairsid").equals(s(o, "businessOfficerId")))
                    && between(s(r, "creationTime"), s(q, "starttime"), s(q, "endtime")) && like(s(q, "carcode"), s(c, "carCode"))
                    && like(s(q, "contractnumber"), contract) && any(s(q, "receiptstatus"), s(o, "receiptStatus"))
                    && any(s(q, "settlestatuslist"), s(r, "settleStatus")) && like(s(q, "origin"), route(o, "ship"))
                    && like(s(q, "destination"), route(o, "deliver")) && any(s(q, "FeeType"), s(r, "feeType"))
                    && like(s(q, "goodsName"), s(r, "goodsName")) && any(s(q, "orderStatus"), s(o, "orderStatus"))
                    && like(s(q, "receivableSettleBillCode"), s(r, "receivableSettleBillCode"))
                    && (!bool(q, "isArrived") || "7".equals(s(o, "orderStatus")))
                    && like(s(q, "keyword"), s(r, "receivableCode"), s(o, "clientName"), s(r, "goodsName"), s(r, "settle"), contract, s(c, "carCode"))) {
                list.add(r);
            }
        }
        Collections.reverse(list);
        return list;
    }

    static JsonObject contractModel(JsonObject k) {
        JsonObject m = k.deepCopy();
        m.addProperty("contractStatus", label(CONTRACT_STATE, s(k, "contractStatus")));
        m.addProperty("oilCardStatus", label(OIL_CARD, s(k, "oilCardStatus")));
        m.addProperty("oilCardStatusEnum", s(k, "oilCardStatus"));
        m.addProperty("oilCardNumber", s(k, "oilCarNum"));
        m.addProperty("quantityOfGoods", s(k, "contractGoodsNum"));
        m.addProperty("goodsUnit", label(GOODS_UNIT, s(k, "contractGoodsNumUnit")));
        m.addProperty("goodsUnitEnum", s(k, "contractGoodsNumUnit"));
        m.addProperty("totalPrice", num(k, "totalPrice"));
        m.remove("receiptState");
        m.remove("attachmentList");
        return m;
    }

    static JsonObject feeModel(JsonObject f) {
        return o("id", s(f, "id"), "carrier", s(f, "carrier"), "contractNumber", s(f, "contractNumber"),
                "expenditureReasons", s(f, "payReson"), "feeAmount", num(f, "applyFee"), "applicant", s(f, "applicant"),
                "feeType", label(FEE_TYPE, s(f, "feeType")), "feeStatus", label(FEE_STATE, s(f, "feeStatus")),
                "paymentMethod", label(PAY_METHOD, s(f, "paymentMethod")), "feeCode", s(f, "feeCode"), "feeSettleBillCode", s(f, "feeSettleBillCode"),
                "auditedUserName", s(f, "auditedUserName"), "auditedTime", s(f, "auditedTime"), "payTime", s(f, "payTime"),
                "holder", s(f, "holder"), "bankCode", s(f, "bankCode"), "openBank", s(f, "openBank"), "payUserName", s(f, "payUserName"));
    }

    private static JsonObject feeListItem(JsonObject f, int index) {
        JsonObject c = get("carrierOrders", s(f, "carrierOrderId"));
        JsonArray orders = new JsonArray();
        for (JsonObject o : ordersOf(c)) {
            orders.add(OrderApi.orderItem(o, orders.size()));
        }
        JsonObject item = merge(feeModel(f), o("index", index, "orderList", orders,
                "contractStatus", label(CONTRACT_STATE, obj(c, "contract") == null ? "1" : s(obj(c, "contract"), "contractStatus")),
                "creationTime", s(f, "creationTime"), "reckonerName", s(f, "reckonerName"), "settleTime", s(f, "settleTime"),
                "payUserId", s(f, "payUserId"), "payUser", s(f, "payUserName"), "auditedUserId", s(f, "auditedUserId"),
                "auditedUser", s(f, "auditedUserName"), "payablePrice", s(c, "payablePrice"),
                "payablePriceStr", s(c, "payablePrice") + label(PRICE_UNIT, s(c, "payablePriceUnit")),
                "payablePriceUnit", label(PRICE_UNIT, s(c, "payablePriceUnit")), "carCode", s(c, "carCode"), "carrierPhone", s(c, "carrierPhone")));
        item.addProperty("feeAmount", s(f, "applyFee"));
        return item;
    }

    private static JsonObject receiveListItem(JsonObject r) {
        JsonObject o = get("orders", s(r, "orderId"));
        return o("receivableId", s(r, "id"), "orderId", s(r, "orderId"), "orderChildId", s(r, "orderChildId"),
                "applyReceivable", num(r, "applyReceivable"), "deliveryTime", s(o, "shipTime"), "arrivalTime", s(o, "arriveTime"),
                "originAddress", route(o, "ship"), "destinationAddress", route(o, "deliver"), "viaList", s(o, "viaAddressList"),
                "mileage", num(o, "mileage"), "feeType", (int) num(r, "feeType"), "feeTypeStr", label(RECEIVABLE_TYPE, s(r, "feeType")),
                "goodsId", s(r, "goodsId"), "goodsName", s(r, "goodsName"), "goodsTypeId", s(r, "goodsTypeId"), "goodsTypeName", s(r, "goodsTypeName"),
                "goodsCount", s(r, "quantityOfGoods"), "goodsUnit", s(r, "goodsUnit"),
                "goodsCountTwo", s(r, "quantityOfGoodsTwo"), "goodsUnitTwo", s(r, "goodsUnitTwo"),
                "includeTax", (int) num(r, "includeTax"), "includeTaxStr", label(INCLUDE_TAX, s(r, "includeTax")),
                "settlementType", (int) num(r, "settlementType"), "settlementTypeStr", label(SETTLEMENT_TYPE, s(r, "settlementType")),
                "settle", s(r, "settle"), "settleId", s(r, "settleId"), "settleStatus", label(SETTLE_STATE, s(r, "settleStatus")),
                "receivableRemark", s(r, "receivableSummary"), "tonnageRange", s(r, "tonnageRange"), "isAutoCompleted", false);
    }

    static JsonObject receiveModel(JsonObject r) {
        JsonObject o = get("orders", s(r, "orderId"));
        JsonObject m = OrderApi.orderModel(o == null ? new JsonObject() : shallow(o));
        JsonObject item = o("id", s(r, "id"), "receivableCode", s(r, "receivableCode"), "goodsName", s(r, "goodsName"),
                "goodsTypeName", s(r, "goodsTypeName"), "quantityOfGoods", s(r, "quantityOfGoods"),
                "goodsUnit", label(GOODS_UNIT, s(r, "goodsUnit")), "goodsUnitEnum", s(r, "goodsUnit"),
                "quantityOfGoodsTwo", s(r, "quantityOfGoodsTwo"), "goodsUnitTwo", label(GOODS_UNIT, s(r, "goodsUnitTwo")),
                "goodsUnitTwoEnum", s(r, "goodsUnitTwo"), "applyReceivable", num(r, "applyReceivable"),
                "applyReceivableStr", s(r, "applyReceivable"), "settle", s(r, "settle"), "feeTypeStr", label(RECEIVABLE_TYPE, s(r, "feeType")),
                "settlementTypeStr", label(SETTLEMENT_TYPE, s(r, "settlementType")), "includeTaxStr", label(INCLUDE_TAX, s(r, "includeTax")),
                "settleStatus", label(SETTLE_STATE, s(r, "settleStatus")), "tonnageRange", s(r, "tonnageRange"),
                "receivableRemark", s(r, "receivableSummary"));
        for (String f : new String[]{"viaList", "viaAddressList", "deliveryTime", "arrivalTime", "mileage"}) {
            item.add(f, m.get(f));
        }
        for (String side : new String[]{"origin", "destination"}) {
            for (String part : new String[]{"Province", "City", "County", "Details"}) {
                item.add(side + part, m.get(side + part));
            }
        }
        return item;
    }

    /** The order without its children, so its OrderModel lists no receivables (no loop back here). */
    private static JsonObject shallow(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("orderChildList");
        copy.addProperty("id", "");
        return copy;
    }

    private static JsonObject receivableListItem(JsonObject r, int index) {
        JsonObject o = get("orders", s(r, "orderId"));
        JsonObject c = get("carrierOrders", s(o, "carrierOrderId"));
        // The unit price is that of the receivable's order line.
        JsonObject line = null;
        for (JsonElement child : arr(o, "orderChildList")) {
            if (s(child.getAsJsonObject(), "id").equals(s(r, "orderChildId"))) {
                line = child.getAsJsonObject();
            }
        }
        JsonObject item = o("receivablePrice", s(line, "receivablePrice"), "receivablePriceStr", line == null ? "0" : s(line, "receivablePrice"),
                "receivablePriceUnit", s(line, "receivablePriceUnit"), "receivablePriceUnitStr", label(PRICE_UNIT, s(line, "receivablePriceUnit")));
        return merge(o("id", s(r, "id"), "index", index, "receivableCode", s(r, "receivableCode"), "carrierOrderId", s(o, "carrierOrderId"),
                "orderId", s(r, "orderId"), "orderChildId", s(r, "orderChildId"), "client", s(o, "clientName"), "carCode", s(c, "carCode"),
                "carLength", label(CAR_LENGTH, s(c, "carLength")), "realDeliveryTime", s(o, "realDeliveryTime"), "goodsName", s(r, "goodsName"),
                "settle", s(r, "settle"), "settleId", s(r, "settleId"), "goodsTypeId", s(r, "goodsTypeId"), "goodsTypeName", s(r, "goodsTypeName"),
                "originAddress", route(o, "ship"), "destinationAddress", route(o, "deliver"), "viaAddressList", s(o, "viaAddressList"),
                "settlementType", label(SETTLEMENT_TYPE, s(r, "settlementType")), "feeType", label(RECEIVABLE_TYPE, s(r, "feeType")),
                "receiptStatus", label(RECEIPT_STATE, s(o, "receiptStatus")), "quantityOfGoods", s(r, "quantityOfGoods"),
                "quantityOfGoodsStr", s(r, "quantityOfGoods"), "quantityOfGoodsUnit", label(GOODS_UNIT, s(r, "goodsUnit")),
                "quantityOfGoodsUnitStr", label(GOODS_UNIT, s(r, "goodsUnit")), "quantityOfGoodsTwo", s(r, "quantityOfGoodsTwo"),
                "quantityOfGoodsTwoStr", s(r, "quantityOfGoodsTwo"),
                "goodsUnitTwo", label(GOODS_UNIT, s(r, "goodsUnitTwo")), "tonnageRange", s(r, "tonnageRange"),
                "contractNumber", s(obj(c, "contract"), "contractNumber"), "receivableTotalPrice", num(r, "applyReceivable"),
                "receivableSummary", s(r, "receivableSummary"), "applyReceivable", num(r, "applyReceivable"),
                "settleStatus", label(SETTLE_STATE, s(r, "settleStatus")), "includeTax", label(INCLUDE_TAX, s(r, "includeTax")),
                "receivableSettleBillCode", s(r, "receivableSettleBillCode"), "orderStatus", label(ORDER_STATE, s(o, "orderStatus")),
                "consignee", s(obj(c, "contract"), "consignee")), item);
    }
}
