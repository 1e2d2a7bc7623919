/*
 * Bundles several two-argument operations chosen by caseId. Case 0 casts a TV and a position and
 * returns Unit. Cases 1 and 2 build a serializer for a class from its type arguments. The rest
 * fold coroutine context elements: one builds a comma-separated string, and the default merges an
 * element into a context.
 */
package app.devices.scanning

import app.reflection.ClassDescriptor
import app.serialization.ElementClassifier
import app.serialization.JsonSerializerUtils
import app.serialization.ModuleDefaults
import app.serialization.NullableSerializers
import com.utility.remotetv.data.model.TvEntity
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.c_2

class MultiCaseFunction2(private val caseId: Int) : Function2<Any, Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any, arg2: Any): Any? {
        return when (caseId) {
            0 -> {
                val tv = arg1 as TvEntity
                val position = arg2 as Int
                Unit
            }
            1 -> {
                val clazz = arg1 as ClassDescriptor
                val types = arg2 as List<Any?>
                // The !! throws if serializersFor returns null for these type arguments. This case
                // passes 0 to ElementClassifier, and case 2 passes 1.
                val serializers = JsonSerializerUtils.serializersFor(ModuleDefaults.EMPTY, types, true)!!
                JsonSerializerUtils.parametrizedSerializer(clazz, serializers, ElementClassifier(types, 0))
            }
            2 -> {
                val clazz = arg1 as ClassDescriptor
                val types = arg2 as List<Any?>
                val serializers = JsonSerializerUtils.serializersFor(ModuleDefaults.EMPTY, types, true)!!
                val serializer = JsonSerializerUtils.parametrizedSerializer(clazz, serializers, ElementClassifier(types, 1))
                // A found serializer is wrapped as nullable, and a missing one stays null.
                if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            3 -> {
                val acc = arg1 as String
                val element = arg2 as CoroutineContext.Element
                // Folding A and then B gives "A", then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                val acc = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                // The element's key is removed first, so the element replaces any earlier element
                // with the same key instead of appearing twice.
                val removed = acc.minusKey(element.key)
                var combined: CoroutineContext
                // If nothing else remains, the element alone is the result.
                if (removed === EmptyCoroutineContext) {
                    combined = element
                } else {
                    // Keep the continuation interceptor at the end of the combined context
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        combined = c_2(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When only the interceptor remained, it is joined with the element
                        // directly; otherwise the other elements are joined with the element
                        // first.
                        if (left === EmptyCoroutineContext) combined = c_2(interceptor, element)
                        else combined = c_2(
                            interceptor,
                            c_2(element, left)
                        )
                    }
                }
                combined
            }
        }
    }
}
