// Replacement of voyager-hilt (not served by any registry), for the generated DaggerApp_HiltComponents_SingletonC
// and App_HiltComponents: the view-model factory holder handed out by the activity component.
package cafe.adriel.voyager.hilt

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

object VoyagerHiltViewModelFactories {
    /** The keys of the Hilt view models and the builder of their component, as the activity component gives them. */
    class InternalViewModelFactory(
        val keySet: Map<Class<*>, Boolean>,
        val viewModelComponentBuilder: ViewModelComponentBuilder,
    )
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltWrapper_VoyagerHiltViewModelFactories_ViewModelFactoryEntryPoint {
    fun internalViewModelFactory(): VoyagerHiltViewModelFactories.InternalViewModelFactory
}
