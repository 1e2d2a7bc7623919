package contracts;

/**
 * Function type that takes three arguments and returns a single result.
 */
public interface Invoker3 extends core.FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
