package contracts;

/**
 * Empty interface extending Kotlin FunctionBase; it declares no methods itself.
 */
public interface ContractG extends kotlin.jvm.internal.FunctionBase {
}
