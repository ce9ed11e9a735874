/*
 * Offers a shared instance plus a static method that builds a new KotlinVersion fixed at 1.9.21 on
 * every call.
 */
package runtime.support;

import kotlin.KotlinVersion;

public final class VersionProvider {
    public static final VersionProvider instance = new VersionProvider();

    public static final KotlinVersion currentVersion() {
        return new KotlinVersion(1, 9, 21);
    }
}
