package app.jsonconverter

class JsonResponseConverter(private val kType: Oa.e_2) :
    Converter<app.remote.dispatch.Q_2, Any?> {

    override fun convert(value: app.remote.dispatch.Q_2?): Any? {
        // use closes the body even if decoding throws; a null body or string yields null.
        return value?.use { q ->
            val s = q.string() ?: return null
            json.a(ub.l_2.r(ib.c_2.d.b, kType), s)
        }
    }

    companion object {
        /**
         * One instance is shared by every converter.
         */
        private val json: ib.c_2 = n3.c_2.a(JsonConfigInitializer)
    }
}
