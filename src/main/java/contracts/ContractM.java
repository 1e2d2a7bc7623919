package contracts;

/**
 * Empty interface extending Kotlin FunctionBase; it declares no methods itself.
 */
public interface ContractM extends kotlin.jvm.internal.FunctionBase {
}
