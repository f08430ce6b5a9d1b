// Replacement of voyager-hilt (not served by any registry), for the generated App_HiltComponents: declares the
// screen-model maps so that they resolve even when nothing contributes to them.
package cafe.adriel.voyager.hilt

import cafe.adriel.voyager.core.model.ScreenModel
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.Multibinds

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class OptionalMultibindingsModule {
    @Multibinds
    abstract fun screenModels(): Map<Class<out ScreenModel>, ScreenModel>

    @Multibinds
    abstract fun screenModelFactories(): Map<Class<out ScreenModelFactory>, ScreenModelFactory>
}
