// Stand-in for Google's User Messaging Platform ConsentInformation (com.google.android.ump), which is not served:
// the app only obtains it; consent does nothing, so it carries no state.
package com.google.android.ump;

/**
 * Lacks the SDK's consent status and update methods.
 */
public interface ConsentInformation {
}
