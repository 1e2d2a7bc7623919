package app.jsonconfig

import json.element.h_2

/**
 * Configuration block applied to the JSON builder.
 */
object JsonSettings : (h_2) -> Unit {
    /**
     * Sets c and a on and b off on the given builder. No other builder fields change.
     */
    override fun invoke(builder: h_2) {
        builder.c = true
        builder.a = true
        builder.b = false
    }
}
