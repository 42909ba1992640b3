/*
 * Robolectric tests of RalrivioBilling for the product "pro" against the in-memory BillingClient
 * store. A recording Backend appends each token given to verifySandbox and each code given to
 * storeUnavailable to one list. Each test then compares that list with the calls it expects, in
 * order. Purchases are seeded into the static store and cleared after every test.
 */
package it.ralrivio.mobile.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RalrivioBillingTest {
    /**
     * Tokens arrive as strings and response codes as Integers, so this one list shows which
     * callback ran and in what order.
     */
    private final List<Object> sent = new ArrayList<>();
    private final RalrivioBilling billing = new RalrivioBilling(RuntimeEnvironment.getApplication(), "pro",
            new RalrivioBilling.Backend() {
                public void verifySandbox(String purchaseToken) {
                    sent.add(purchaseToken);
                }

                public void storeUnavailable(int billingResponseCode) {
                    sent.add(billingResponseCode);
                }
            });

    @After
    public void emptyStore() {
        // STORE is static, so purchases one test adds would otherwise leak into the next.
        BillingClient.STORE.clear();
    }

    @Test
    public void connectRunsReadyThenLoadsProduct() {
        // The assertion follows at once, so this expects the ready callback and the product load
        // both to finish before connect returns.
        billing.connect(() -> billing.loadProduct((result, details) -> sent.add(details.get(0).getProductId())));
        assertEquals(List.of("pro"), sent);
    }

    @Test
    public void restoreSendsOnlyPurchasedTokensOfTheProduct() {
        billing.connect(billing::restore);
        assertEquals(List.of(), sent);
        BillingClient.STORE.add(new Purchase(Purchase.PurchaseState.PURCHASED, List.of("pro"), "paid"));
        BillingClient.STORE.add(new Purchase(Purchase.PurchaseState.PENDING, List.of("pro"), "pending"));
        BillingClient.STORE.add(new Purchase(Purchase.PurchaseState.PURCHASED, List.of("other"), "other"));
        // Of the three seeded purchases only the first is both PURCHASED and for "pro", so only
        // its token is expected.
        billing.restore();
        assertEquals(List.of("paid"), sent);
    }

    @Test
    public void restoreBeforeConnectOrAfterCloseReportsTheCode() {
        billing.restore();
        billing.connect(() -> { });
        billing.close();
        billing.restore();
        // Both restores are expected to report disconnected: the first comes before any
        // connection, the second after close has ended it.
        int code = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
        assertEquals(List.of(code, code), sent);
    }

    @Test
    public void purchaseThrows() {
        // Expects purchase to fail with IllegalStateException for these arguments.
        assertThrows(IllegalStateException.class, () -> billing.purchase(null, null, "plan", "account", true));
    }
}
