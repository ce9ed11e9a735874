/*
 * Builds a GameServerIdReader backed by the JsonStorage registered with the "PUBLIC" qualifier in
 * Koin.
 */
package app.di.definitions

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GameServerIdReaderDefinition: Function2<Scope, ParametersHolder, GameServerIdReader> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): GameServerIdReader {
        // The qualifier decides which storage registration is injected;
        // LegacyUserConsentDataSourceDefinition asks for "PRIVATE" instead.
        return GameServerIdReader(
            scope.get<JsonStorage>(qualifier = StringQualifier("PUBLIC"))
        )
    }
}
