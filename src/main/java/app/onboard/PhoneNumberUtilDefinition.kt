/*
 * Koin definition function that creates the phone-number utility from the Android context of the
 * Koin container.
 */
package app.onboard

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhoneNumberUtilDefinition : Function2<Scope, ParametersHolder, PhoneNumberUtil> {

    override fun invoke(
        currentScope: Scope,
        param: ParametersHolder
    ): PhoneNumberUtil = with(currentScope) {
        // androidContext() throws if Koin was started without an Android context, so startup must
        // provide one before the first lookup.
        return PhoneNumberUtil.createInstance(androidContext())
    }
}
