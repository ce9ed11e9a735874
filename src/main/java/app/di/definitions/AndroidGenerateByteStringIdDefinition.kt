/*
 * Koin factory function that builds an AndroidGenerateByteStringId through its no-argument
 * constructor. It uses nothing from the scope or the call-time parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidGenerateByteStringIdDefinition :
    (Scope, ParametersHolder) -> AndroidGenerateByteStringId {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidGenerateByteStringId =
        AndroidGenerateByteStringId()
}
