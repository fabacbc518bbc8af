/*
 * Empty SdkModule implementation that adds no members to the interface.
 */
package di.providers;

import sdk.SdkModule;

public final class DefaultSdkModule implements SdkModule {
}
