package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object CacheRepositoryDefinition {
    fun createAndroidCacheRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidCacheRepository {
        // Local and remote sources share a type and differ only by name, so swapping them compiles
        // but reverses their roles.
        return AndroidCacheRepository(
            scope.get(o0000Ooo_2::class, OooO_2("io_dispatcher"), null) as o0000Ooo_2,
            scope.get(CacheDataSource::class, OooO_2("local"), null) as CacheDataSource,
            scope.get(CacheDataSource::class, OooO_2("remote"), null) as CacheDataSource,
            scope.get(Context::class, null, null) as Context
        )
    }
}
