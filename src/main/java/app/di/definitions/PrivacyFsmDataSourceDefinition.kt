/*
 * Supplies a Koin definition for the privacy FSM byte-string data source.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create privacy fsm data source
 */
class PrivacyFsmDataSourceDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, ByteStringDataSource> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
        // The module's privacyFsmDataStore receives the instance registered under the
        // "privacy_fsm.pb" qualifier, and the parameters holder goes unused.
        return module.privacyFsmDataStore(scope.get(StringQualifier("privacy_fsm.pb")))
    }
}
