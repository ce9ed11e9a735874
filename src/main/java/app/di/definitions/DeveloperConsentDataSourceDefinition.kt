/*
 * Wires an AndroidDeveloperConsentDataSource from two qualified dependencies: the
 * FlattenerRulesUseCase registered under "dev_consent_privacy_rules" and the JsonStorage
 * registered under "PUBLIC".
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DeveloperConsentDataSourceDefinition: Function2<Scope, ParametersHolder, AndroidDeveloperConsentDataSource> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): AndroidDeveloperConsentDataSource {
        // The qualifiers pick one of several registrations of the same type, so a wrong string
        // makes Koin's lookup fail. Koin does not fall back to an unqualified instance.
        return AndroidDeveloperConsentDataSource(
            scope.get<FlattenerRulesUseCase>(qualifier = StringQualifier("dev_consent_privacy_rules")),
            scope.get<JsonStorage>(qualifier = StringQualifier("PUBLIC")),
        )
    }
}
