/*
 * Kotlin function type whose invoke takes three objects and returns one.
 */
package contracts;

public interface Invoker3 extends kotlin.jvm.internal.FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
