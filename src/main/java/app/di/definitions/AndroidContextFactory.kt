package app.di.definitions

import android.content.Context
import com.unity3d.services.core.di.KoinModule
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Typed factory for Android [Context]. Delegates to
 * [KoinModule.androidContext].
 */
class AndroidContextFactory(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> Context {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): Context {
        // Takes nothing from scope or parameters; the Context comes only from
        // module.androidContext().
        return module.androidContext()
    }
}
