package app.di.definitions

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class UniversalRequestDataSourceFactory : Lambda<UniversalRequestDataSource>(2), Function2<Scope, ParametersHolder, UniversalRequestDataSource> {
    /**
     * The "universal_request.pb" qualifier must match the name the store was registered under. A
     * mismatch fails only when this factory runs.
     */
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): UniversalRequestDataSource {
        // The DataStore type is inferred from the constructor parameter
        return UniversalRequestDataSource(
            scoped.get(named("universal_request.pb"))
        )
    }
}
