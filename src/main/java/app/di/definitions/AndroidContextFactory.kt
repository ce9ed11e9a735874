/*
 * Adapts a KoinModule into a Koin definition function that yields the Android Context when
 * invoked.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.services.core.di.KoinModule
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Typed factory for Android [Context]. Delegates to
 * [KoinModule.androidContext].
 */
class AndroidContextFactory(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> Context {
    /**
     * Scope and parameters go unused; the module alone decides the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Context {
        return module.androidContext()
    }
}
