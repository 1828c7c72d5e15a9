// Stand-in for the Adjust SDK's AdjustAdRevenue (com.adjust.sdk), not the real SDK: it keeps what it
// is given so Adjust.trackAdRevenue can log it.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps every value unchecked, unlike the Adjust SDK, which rejects an invalid source or callback
 * parameter; toString prints them all.
 */
public class AdjustAdRevenue {
    private final String source;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();
    private Double revenue;
    private String currency;
    private String network;
    private String placement;
    private String unit;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.network = network;
    }

    public void setAdRevenuePlacement(String placement) {
        this.placement = placement;
    }

    public void setAdRevenueUnit(String unit) {
        this.unit = unit;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "AdjustAdRevenue(" + source + ", " + revenue + " " + currency + ", network=" + network
                + ", placement=" + placement + ", unit=" + unit + ", " + callbackParameters + ")";
    }
}
