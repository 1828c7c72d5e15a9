// Facebook App Events' logger (com.facebook.appevents.AppEventsLogger, served) under the obfuscated
// name the app calls: k_2(context, applicationId), h = logPurchase, d = logEvent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

typealias k_2 = AppEventsLogger

fun k_2(context: Context, applicationId: String?): AppEventsLogger = AppEventsLogger.newLogger(context, applicationId)

/** An explicit purchase (isImplicitlyLogged false); operationalData is not used by the public API. */
@Suppress("UNUSED_PARAMETER")
fun AppEventsLogger.h(amount: BigDecimal, currency: Currency, params: Bundle?, isImplicitlyLogged: Boolean, operationalData: Any?) =
    logPurchase(amount, currency, params)

fun AppEventsLogger.d(params: Bundle?, eventName: String) = logEvent(eventName, params)
