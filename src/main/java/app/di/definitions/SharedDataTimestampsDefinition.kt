/*
 * Koin definition that constructs a GetAndroidSharedDataTimestamps with no dependencies, leaving
 * both the scope and the parameters holder unread.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SharedDataTimestampsDefinition : Function2<Scope, ParametersHolder, GetAndroidSharedDataTimestamps> {
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidSharedDataTimestamps =
        GetAndroidSharedDataTimestamps()
}
