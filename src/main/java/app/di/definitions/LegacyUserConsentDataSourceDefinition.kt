/*
 * Creates an AndroidLegacyUserConsentDataSource and injects the FlattenerRulesUseCase qualified as
 * "legacy_privacy_rules" and the JsonStorage qualified as "PRIVATE".
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LegacyUserConsentDataSourceDefinition : Function2<Scope, ParametersHolder, AndroidLegacyUserConsentDataSource> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): AndroidLegacyUserConsentDataSource {
        // It has the same shape as DeveloperConsentDataSourceDefinition, but it uses different
        // rules and the "PRIVATE" storage instead of "PUBLIC", so the two consent sources resolve
        // through different qualified registrations.
        return AndroidLegacyUserConsentDataSource(
            scope.get<FlattenerRulesUseCase>(qualifier = StringQualifier("legacy_privacy_rules")),
            scope.get<JsonStorage>(qualifier = StringQualifier("PRIVATE"))
        )
    }
}
