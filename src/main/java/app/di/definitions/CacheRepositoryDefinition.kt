/*
 * A Koin factory that assembles an AndroidCacheRepository from four dependencies it resolves in
 * the given scope, and it does not read the parameters holder.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CacheRepositoryDefinition {
    fun createAndroidCacheRepository(scope: Scope, parametersHolder: ParametersHolder): AndroidCacheRepository {
        // The arguments are passed by position, so their order must match the constructor: the IO
        // dispatcher, then the local and remote CacheDataSource (told apart only by qualifier),
        // then the Context.
        return AndroidCacheRepository(
            scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
            scope.get(CacheDataSource::class, StringQualifier("local"), null),
            scope.get(CacheDataSource::class, StringQualifier("remote"), null),
            scope.get(Context::class, null, null)
        )
    }
}
