package app.jsonconverter

import json.element.h_2

object JsonConfigInitializer : (h_2) -> Unit {

    /**
     * Applied once, when the shared converter instance in JsonResponseConverter is built.
     */
    override fun invoke(json: h_2) {
        json.c = true
        json.a = true
        json.b = false
        json.o = true
    }
}
