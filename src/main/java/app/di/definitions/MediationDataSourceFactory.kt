/*
 * Koin definition that constructs a new AndroidMediationDataSource on each invoke, backed by a
 * JsonStorage.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MediationDataSourceFactory : (Scope, ParametersHolder) -> AndroidMediationDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidMediationDataSource {
        // The "PUBLIC" qualifier selects one JsonStorage definition; an unqualified lookup would
        // not match a qualified definition.
        return AndroidMediationDataSource(
            scope.get(JsonStorage::class, StringQualifier("PUBLIC"), null))
    }
}
