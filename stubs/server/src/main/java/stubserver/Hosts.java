/*
 * Part of the stand-in server for the app's back ends: which service each host name the app and
 * its checkout SDK call stands for. build-tools/stub-hosts lists the same names for the JVM.
 */
package stubserver;

import java.util.Map;

final class Hosts {

    enum Kind { MAIN, ONE, BASICS, ACCOUNT, WAREHOUSE, CHECKOUT, NONE }

    private static final Map<String, Kind> KINDS = Map.ofEntries(
            // Constants.kt and the release switch in each RestClient companion
            Map.entry("www.store-dsf.example", Kind.MAIN),
            Map.entry("www.commerce-api.example", Kind.MAIN),
            Map.entry("www.marketplace.example", Kind.MAIN),
            Map.entry("www.store-one.example", Kind.ONE),
            Map.entry("www.member-club.example", Kind.ONE),
            Map.entry("www.member-club-test.example", Kind.ONE),
            Map.entry("www.storebasics.example", Kind.BASICS),
            Map.entry("www.retail-two.example", Kind.BASICS),
            Map.entry("account.demandware.com", Kind.ACCOUNT),
            Map.entry("datawarehouse-prod.example", Kind.WAREHOUSE),
            Map.entry("datahub-prod.example", Kind.WAREHOUSE),
            Map.entry("datahub-pre.example", Kind.WAREHOUSE),
            // checkout SDK URL providers, both environments
            Map.entry("one-click-checkout.core.gw.staging.team-staging.example", Kind.CHECKOUT),
            Map.entry("one-click-checkout.core.gw.prod.corp-pay.example", Kind.CHECKOUT),
            Map.entry("sagateway.corp-internal.example", Kind.CHECKOUT),
            Map.entry("sagateway.corp-engineering.example", Kind.CHECKOUT),
            Map.entry("sagateway.staging.example", Kind.CHECKOUT),
            Map.entry("sagateway.live.example", Kind.CHECKOUT),
            Map.entry("payment-processing-payment-service.core.gw.staging.team-staging.example", Kind.CHECKOUT),
            Map.entry("payment-processing-payment-service.core.gw.prod.corp-pay.example", Kind.CHECKOUT),
            Map.entry("consumer-api.corp-internal.example", Kind.CHECKOUT),
            Map.entry("consumer-edge-service.corp.example", Kind.CHECKOUT),
            Map.entry("vgs.team-staging.example", Kind.CHECKOUT),
            Map.entry("vgs.corp-pay.example", Kind.CHECKOUT),
            Map.entry("vgs-staging.example", Kind.CHECKOUT),
            Map.entry("vgs-production.example", Kind.CHECKOUT),
            // the checkout SDK's sign-in library (com.calvator.sdk.auth.Environment)
            Map.entry("identity.team-staging.example", Kind.CHECKOUT),
            Map.entry("identity.corp-pay.example", Kind.CHECKOUT));

    private Hosts() {
    }

    static Kind kind(String host) {
        return KINDS.getOrDefault(host, Kind.NONE);
    }
}
