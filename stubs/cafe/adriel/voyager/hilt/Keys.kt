// Replacement of voyager-hilt (not served by any registry), for di/HiltModule.kt: the Dagger map keys of screen
// models and of screen-model factories.
package cafe.adriel.voyager.hilt

import cafe.adriel.voyager.core.model.ScreenModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ScreenModelKey(val value: KClass<out ScreenModel>)

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ScreenModelFactoryKey(val value: KClass<out ScreenModelFactory>)
