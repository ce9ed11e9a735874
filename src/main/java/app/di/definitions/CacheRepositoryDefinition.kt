package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object CacheRepositoryDefinition {
    fun createAndroidCacheRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidCacheRepository {
        // Local and remote sources share a type and differ only by name, so swapping them compiles
        // but reverses their roles.
        return AndroidCacheRepository(
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("io_dispatcher"), null) as o0000Ooo_2,
            scope.OooO0o0(CacheDataSource::class, OooO_2("local"), null) as CacheDataSource,
            scope.OooO0o0(CacheDataSource::class, OooO_2("remote"), null) as CacheDataSource,
            scope.OooO0o0(Context::class, null, null) as Context
        )
    }
}
