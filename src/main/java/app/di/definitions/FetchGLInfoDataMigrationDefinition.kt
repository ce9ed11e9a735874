/*
 * Supplies the Koin definition body that wraps the scope's GetOpenGLRendererInfo in a
 * FetchGLInfoDataMigration.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FetchGLInfoDataMigrationDefinition {
    fun provideFetchGLInfoDataMigration(
        scope: Scope,
        parameters: ParametersHolder,
    ): FetchGLInfoDataMigration {
        // The lookup is by class alone, so Koin throws here if no unqualified
        // GetOpenGLRendererInfo is registered.
        return FetchGLInfoDataMigration(scope.get(GetOpenGLRendererInfo::class, null, null))
    }
}
