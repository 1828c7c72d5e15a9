/*
 * Static list of twelve TaiChePoint tiers keyed by revenue threshold.
 */
package app.cleaner;

import java.util.List;

import Q6.q_2;

public abstract class PrevRevenueTiers {
    /**
     * Entries are in ascending threshold order: 0.01, 0.02, 0.04, 0.06, 0.08, 0.1, 0.2, 0.4, 0.6,
     * 0.8, 1.0 and 2.0. Entries ending in 24 pass null for the fourth and fifth arguments, entries
     * ending in 4 pass null as the third, and the rest give all five values.
     */
    public static final List tiers = q_2.N(new TaiChePoint[]{new TaiChePoint("APeacePrevRevenue", 0.01f, "Total_Ads_Revenue", null, null, 24), new TaiChePoint("APeacePrevRevenue_002", 0.02f, "Total_Ads_Revenue_002", null, null, 24), new TaiChePoint("APeacePrevRevenue_004", 0.04f, "Total_Ads_Revenue_004", "v3ryuu", "APeace_Revenue_0040"), new TaiChePoint("APeacePrevRevenue_006", 0.06f, null, "bykeke", "APeace_Revenue_0060", 4), new TaiChePoint("APeacePrevRevenue_008", 0.08f, "Total_Ads_Revenue_008", "q52zo3", "APeace_Revenue_0080"), new TaiChePoint("APeacePrevRevenue_010", 0.1f, "Total_Ads_Revenue_010", "hrtlod", "APeace_Revenue_0100"), new TaiChePoint("APeacePrevRevenue_020", 0.2f, "Total_Ads_Revenue_020", "olayyh", "APeace_Revenue_0200"), new TaiChePoint("APeacePrevRevenue_040", 0.4f, null, "83l85u", "APeace_Revenue_0400", 4), new TaiChePoint("APeacePrevRevenue_060", 0.6f, null, "cn11gn", "APeace_Revenue_0600", 4), new TaiChePoint("APeacePrevRevenue_080", 0.8f, null, "papadz", "APeace_Revenue_0800", 4), new TaiChePoint("APeacePrevRevenue_100", 1.0f, null, "bf06jk", "APeace_Revenue_1000", 4), new TaiChePoint("APeacePrevRevenue_200", 2.0f, null, "os2ebs", "APeace_Revenue_2000", 4)});
}
