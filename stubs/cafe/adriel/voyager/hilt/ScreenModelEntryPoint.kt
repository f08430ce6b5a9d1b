// Replacement of voyager-hilt (not served by any registry), for the generated App_HiltComponents (ActivityC
// implements it): the entry point through which getScreenModel reads the Hilt multibinding maps of an activity.
package cafe.adriel.voyager.hilt

import cafe.adriel.voyager.core.model.ScreenModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ScreenModelEntryPoint {
    fun screenModels(): Map<Class<out ScreenModel>, @JvmSuppressWildcards Provider<ScreenModel>>

    fun screenModelFactories(): Map<Class<out ScreenModelFactory>, @JvmSuppressWildcards Provider<ScreenModelFactory>>
}
