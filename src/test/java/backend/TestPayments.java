package backend;

/**
 * What only a payment supplier could do, for tests: confirm an order as paid (its user gets a
 * month of VIP time) and sign an auto-renewal contract. Billing is not rebuilt, so nothing in the
 * app or the server replacement ever does this.
 */
public final class TestPayments {

    private static final long MONTH_MS = 31L * 24 * 3600 * 1000;

    private TestPayments() {
    }

    public static void markPaid(State s, State.User u, PayApi.Order order) {
        synchronized (s) {
            order.paid = true;
            u.memberUntil = Math.max(u.memberUntil, System.currentTimeMillis()) + MONTH_MS;
        }
    }

    public static PayApi.Contract sign(State s, State.User u, int signId) {
        PayApi.Contract c = new PayApi.Contract(signId, "alipay", "2026-01-01");
        synchronized (s) {
            PayApi.contracts(s, u).add(c);
        }
        return c;
    }
}
