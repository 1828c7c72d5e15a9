package app.cleaner

/** The revenue goals ("LTV tiers") AdManager accumulates toward: [PrevRevenueTiers.tiers]. */
object RevenueGoals {
    @Suppress("UNCHECKED_CAST")
    val list: List<TaiChePoint> get() = PrevRevenueTiers.tiers as List<TaiChePoint>
}

/** The pref key holding the goal's running total. */
val TaiChePoint.key: String get() = spKey

/** The total at which the goal is reported. */
val TaiChePoint.target: Float get() = threshold

/** The Adjust event token of the goal. */
val TaiChePoint.adjustToken: String? get() = adjustEvent
