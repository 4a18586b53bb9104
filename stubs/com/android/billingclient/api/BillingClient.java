// Stand-in for Google Play Billing (com.android.billingclient:billing): there is no Play Store here, so it answers
// unpaid. It connects; the account holds no purchases and no subscriptions; product details are given for the ids
// asked (no price, no offers), so a purchase flow starts, and it ends as the user cancelling (USER_CANCELED), as no
// store can take the payment. Only a test's own call, givePurchase, may give the account a purchase; a flow for a
// product it holds then ends as the store answers for an owned one (ITEM_ALREADY_OWNED). Its purchases carry no
// store signature.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {
    /**
     * Only the codes this stub returns; the library defines more, such as SERVICE_DISCONNECTED and
     * ERROR.
     */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The purchases each app (its application context) holds: only tests add to them. */
    private static final Map<Context, List<Purchase>> HELD = new WeakHashMap<>();

    private final Context app;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.app = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook: the account of the app of context holds a purchase of productId (of productType). Tests only. */
    public static void givePurchase(Context context, String productType, String productId) {
        synchronized (HELD) {
            List<Purchase> held = HELD.get(context.getApplicationContext());
            if (held == null) HELD.put(context.getApplicationContext(), held = new ArrayList<>());
            held.add(new Purchase(productType, productId, "token-" + productId + "-" + held.size()));
        }
    }

    private List<Purchase> held(String productType, String productId) {
        List<Purchase> out = new ArrayList<>();
        synchronized (HELD) {
            List<Purchase> held = HELD.get(app);
            if (held == null) return out;
            for (Purchase p : held) {
                if ((productType == null || p.productType.equals(productType))
                        && (productId == null || p.getProducts().contains(productId))) out.add(p);
            }
        }
        return out;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers at once on the caller's thread, before returning; the library answers later,
     * asynchronously, once its service connection is made.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** The flow opens (OK); its end comes to the PurchasesUpdatedListener on the main thread, without a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        boolean owned = !held(details.getProductType(), details.getProductId()).isEmpty();
        BillingResult end = owned
                ? new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned")
                : new BillingResult(BillingResponseCode.USER_CANCELED, "No store to pay: the flow closed");
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(end, null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Answers before returning, where the library calls back asynchronously.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), held(params.productType, null));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) details.add(new ProductDetails(p.productId, p.productType));
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase p : held(null, null)) {
            if (p.getPurchaseToken().equals(params.purchaseToken)) {
                p.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored here.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Builds even with no listener or without enablePendingPurchases; the library's build
         * throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
