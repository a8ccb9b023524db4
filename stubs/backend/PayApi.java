package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.merge;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stands in for the app server's VIP and order area (pay/*, activity/get_activity_packages), which
 * is also the order service (CreateOrderRequestBuilder's host): packages and prices from the data
 * file ("vip_packages", "tabbed_packages", "activity_packages", "pendant"); orders kept per user.
 * Billing is not rebuilt: the payment suppliers (Alipay, WeChat) never confirm an order here, so
 * every order stays unpaid, pay_order answers that (E_VALIDATING_ORDER), and nothing here makes a
 * user VIP. A user has no balance and no auto-renewal contract (only a paid signing makes one).
 */
public class PayApi {

    /** One order of a user: its package, amount, supplier and state. */
    public static class Order {
        public final String spOrderId;
        public final int pkgId;
        public final int cents;
        public final String paySupplier;
        public final String triggerTag;
        /** Set only by a payment supplier's confirmation, which does not exist here. */
        public boolean paid;
        /** The failure the app reported (pay/order_create_failed), or "". */
        public String failure = "";

        Order(String spOrderId, int pkgId, int cents, String paySupplier, String triggerTag) {
            this.spOrderId = spOrderId;
            this.pkgId = pkgId;
            this.cents = cents;
            this.paySupplier = paySupplier;
            this.triggerTag = triggerTag;
        }
    }

    /** One auto-renewal contract (GetAutoRenewalBean.SignsBean); made only by a paid signing. */
    public static class Contract {
        public final int signId;
        public final String signChannel;
        public final String signTime;
        public String cancelTime = "";

        Contract(int signId, String signChannel, String signTime) {
            this.signId = signId;
            this.signChannel = signChannel;
            this.signTime = signTime;
        }
    }

    private static final Map<State.User, List<Order>> ORDERS = new WeakHashMap<>();
    private static final Map<State.User, List<Contract>> CONTRACTS = new WeakHashMap<>();

    /** Adds this area's request types to the server's table. */
    static void register(Map<String, BackendServer.Handler> h) {
        h.put("pay/get_packages_5310", user((r, s, u) -> merge(ok(), s.dataObject("vip_packages"))));
        h.put("pay/get_tabbed_packages_520", user((r, s, u) -> merge(ok(), s.dataObject("tabbed_packages"))));
        h.put("pay/get_discount", user(PayApi::discount));
        h.put("pay/get_order_activity", user((r, s, u) -> pkg(s, r) == null ? error("E_INVALID_PKG_ID") : ok()));
        h.put("pay/check_orders", user(PayApi::checkOrders));
        h.put("pay/gen_order_no1", user(PayApi::genOrder));
        h.put("pay/pay_order", user(PayApi::payOrder));
        h.put("pay/order_create_failed", user(PayApi::orderFailed));
        // A user has no balance here (nothing pays money in), so a known package is refused.
        h.put("pay/balance_pay", user((r, s, u) -> pkg(s, r) == null && byTag(s, str(r, "trigger_tag")) == null
                ? error("E_INVALID_PKG_ID") : error("E_INSUFFICIENT_BALANCE")));
        h.put("pay/get_auto_renewal_big", user(PayApi::autoRenewal));
        h.put("pay/cancel_contract", user(PayApi::cancelContract));
        h.put("pay/get_pendant", user((r, s, u) -> merge(ok(), s.dataObject("pendant"))));
        h.put("activity/get_activity_packages", user((r, s, u) -> {
            JsonObject packages = s.dataObject("activity_packages");
            String tag = str(r, "activity_tag");
            if (!packages.has(tag)) return error("E_INVALID_STR");
            JsonObject a = ok();
            a.add("packages", packages.get(tag));
            return a;
        }));
    }

    /** The orders of a user, oldest first (a copy). */
    public static List<Order> orders(State s, State.User u) {
        synchronized (s) {
            return new ArrayList<>(ORDERS.getOrDefault(u, new ArrayList<>()));
        }
    }

    /** The user's contracts, the live list (only a paid signing adds one; none happens here). */
    static List<Contract> contracts(State s, State.User u) {
        synchronized (s) {
            return CONTRACTS.computeIfAbsent(u, k -> new ArrayList<>());
        }
    }

    /** A package of the data file by the request's pkg_id, or null. */
    private static JsonObject pkg(State s, JsonObject r) {
        String id = str(r, "pkg_id");
        for (String key : new String[]{"vip_packages", "tabbed_packages", "activity_packages"}) {
            JsonObject found = find(s.data(key), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A package of the data file by its trigger tag (a popup names its package so), or null. */
    private static JsonObject byTag(State s, String tag) {
        for (String key : new String[]{"vip_packages", "tabbed_packages", "activity_packages"}) {
            JsonObject found = find(s.data(key), "trigger_tag", tag);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(JsonElement e, String pkgId) {
        return find(e, "pkg_id", pkgId);
    }

    private static JsonObject find(JsonElement e, String field, String value) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject found = find(c, field, value);
                if (found != null) return found;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("pkg_id") && !value.isEmpty() && str(o, field).equals(value)) return o;
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                JsonObject found = find(c.getValue(), field, value);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** GetDiscountBean: the package's price; no discount is given. */
    private static JsonObject discount(JsonObject r, State s, State.User u) {
        JsonObject p = pkg(s, r);
        if (p == null) return error("E_INVALID_PKG_ID");
        JsonObject a = ok();
        a.addProperty("pkg_cents", str(p, "pkg_cents"));
        a.addProperty("actual_cents", str(p, "pkg_cents"));
        a.addProperty("discount_cents", "0");
        a.addProperty("discount_tips", "");
        a.addProperty("multiline", false);
        return a;
    }

    /** CheckOrderBean: paid orders whose time was not given yet; a paid order gives it at once, so none. */
    private static JsonObject checkOrders(JsonObject r, State s, State.User u) {
        JsonObject a = ok();
        a.addProperty("missed_orders", 0);
        a.addProperty("request_seq", 0);
        return a;
    }

    /**
     * GenOrderRes: an unpaid order of the package at its price with the chosen supplier, and the
     * parameters the supplier's app would take (APP payment; no supplier signs them here).
     */
    private static JsonObject genOrder(JsonObject r, State s, State.User u) {
        JsonObject p = pkg(s, r);
        if (p == null) return error("E_INVALID_PKG_ID");
        String supplier = str(r, "pay_supplier");
        if (!supplier.equals("alipay") && !supplier.equals("weixinpay")) return error("E_INVALID_PAY_SUPPLIER");
        int cents = Integer.parseInt(str(p, "pkg_cents"));
        if (!str(r, "pkg_cents").equals(String.valueOf(cents))) return error("E_INVALID_PKG_CENTS");
        Order order = new Order(UUID.randomUUID().toString().replace("-", ""), p.get("pkg_id").getAsInt(), cents,
                supplier, str(r, "trigger_tag"));
        synchronized (s) {
            ORDERS.computeIfAbsent(u, k -> new ArrayList<>()).add(order);
        }
        JsonObject suppliers = s.dataObject("at_start").getAsJsonObject("pay_suppliers");
        boolean ali = supplier.equals("alipay");
        JsonObject extra = new JsonObject();
        extra.addProperty("wxamp_app_id", "");
        extra.addProperty("wxamp_path", "");
        JsonObject init = new JsonObject();
        init.addProperty("pay_supplier", supplier);
        init.addProperty("pay_methods", "APP");
        init.addProperty("app_id", str(suppliers, ali ? "alipay_app_id" : "weixinpay_appid"));
        init.addProperty("mch_id", ali ? "" : str(suppliers, "weixinpay_mch_id"));
        init.addProperty("notify_url", "");
        init.add("extra", extra);
        String payParams;
        if (ali) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.spOrderId);
            biz.addProperty("total_amount", String.format("%d.%02d", cents / 100, cents % 100));
            biz.addProperty("subject", str(p, "pkg_name"));
            payParams = "app_id=" + str(suppliers, "alipay_app_id") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content=" + biz;
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            wx.addProperty("prepay_id", "wx" + order.spOrderId);
            wx.addProperty("partner_id", str(suppliers, "weixinpay_mch_id"));
            wx.addProperty("sign", "");
            payParams = wx.toString();
        }
        JsonObject a = ok();
        a.addProperty("pay_supplier", supplier);
        a.addProperty("pay_method", "APP");
        a.addProperty("sp_order_id", order.spOrderId);
        a.add("init_params", init);
        a.addProperty("pay_params", payParams);
        return a;
    }

    private static Order order(State s, State.User u, String spOrderId) {
        for (Order o : orders(s, u)) if (o.spOrderId.equals(spOrderId)) return o;
        return null;
    }

    /** PayOrderBean for a paid order; an unpaid one (every order here) answers E_VALIDATING_ORDER. */
    private static JsonObject payOrder(JsonObject r, State s, State.User u) {
        Order o = order(s, u, str(r, "sp_order_id"));
        if (o == null) return error("E_ORDER_NOT_FOUND");
        synchronized (s) {
            if (!o.paid) return error("E_VALIDATING_ORDER");
        }
        JsonObject a = ok();
        a.addProperty("next_tips", "");
        a.addProperty("keep_step", false);
        a.addProperty("user_tag", u.memberUntil > System.currentTimeMillis() ? "member" : "free");
        return a;
    }

    /** Keeps the failure the app reports for its order. */
    private static JsonObject orderFailed(JsonObject r, State s, State.User u) {
        Order o = order(s, u, str(r, "sp_order_id"));
        if (o == null) return error("E_ORDER_NOT_FOUND");
        synchronized (s) {
            o.failure = str(r, "err_msg");
        }
        return ok();
    }

    /** GetAutoRenewalBean: the user's contracts (none, as no signing is ever paid here). */
    private static JsonObject autoRenewal(JsonObject r, State s, State.User u) {
        JsonArray signs = new JsonArray();
        synchronized (s) {
            for (Contract c : contracts(s, u)) {
                JsonObject o = new JsonObject();
                o.addProperty("sign_id", c.signId);
                o.addProperty("sign_channel", c.signChannel);
                o.addProperty("sign_time", c.signTime);
                o.addProperty("sign_effect", c.cancelTime.isEmpty() ? 1 : 0);
                o.addProperty("cancel_time", c.cancelTime);
                o.addProperty("sign_type", "member");
                o.addProperty("header_label", "VIP");
                o.addProperty("header_icon", "");
                o.addProperty("next_deduction_time", c.cancelTime.isEmpty() ? "" : "-");
                o.addProperty("next_deduction_amount", "");
                o.addProperty("effect_tips", "");
                signs.add(o);
            }
        }
        JsonObject a = ok();
        a.add("signs", signs);
        return a;
    }

    /** Ends one of the user's contracts; an id the user has none of answers E_INVALID_STR. */
    private static JsonObject cancelContract(JsonObject r, State s, State.User u) {
        synchronized (s) {
            for (Contract c : contracts(s, u)) {
                if (String.valueOf(c.signId).equals(str(r, "sign_id")) && c.cancelTime.isEmpty()) {
                    c.cancelTime = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                    return ok();
                }
            }
        }
        return error("E_INVALID_STR");
    }
}
