/*
 * Small formatting helpers for strings and prices.
 */
package extensions

import android.content.Context
import java.text.NumberFormat
import java.util.Currency

/** The string resource this id names, read from ctx. */
fun Int.asString(ctx: Context): String = ctx.getString(this)

/** This amount in the given ISO 4217 currency (e.g. "USD"), in the default locale's format. */
fun Double.formatCurrency(currencyCode: String): String {
    val format = NumberFormat.getCurrencyInstance()
    // An unknown currency code makes Currency.getInstance throw IllegalArgumentException. Under a
    // US locale, 12.5 with "USD" gives "$12.50".
    format.currency = Currency.getInstance(currencyCode)
    return format.format(this)
}
