// Replacement of voyager-hilt (not served by any registry), for the app's ~35 screens: getScreenModel looks the
// screen model (or its assisted factory) up in the Hilt multibinding maps of the hosting activity's component and
// keeps it with the screen through voyager's rememberScreenModel.
package cafe.adriel.voyager.hilt

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import dagger.hilt.android.EntryPointAccessors

/** The [ScreenModelEntryPoint] of the activity that hosts [context]. */
fun screenModelEntryPoint(context: Context): ScreenModelEntryPoint {
    var current = context
    while (current !is Activity) {
        current = (current as? ContextWrapper)?.baseContext ?: error("No activity hosts $context")
    }
    return EntryPointAccessors.fromActivity(current, ScreenModelEntryPoint::class.java)
}

@Composable
inline fun <reified T : ScreenModel> Screen.getScreenModel(tag: String? = null): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) {
        val provider = screenModelEntryPoint(context).screenModels()[T::class.java]
            ?: error("${T::class.java.name} is not bound with @ScreenModelKey")
        provider.get() as T
    }
}

@Composable
inline fun <reified T : ScreenModel, reified F : ScreenModelFactory> Screen.getScreenModel(
    tag: String? = null,
    noinline factory: (F) -> T,
): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) {
        val provider = screenModelEntryPoint(context).screenModelFactories()[F::class.java]
            ?: error("${F::class.java.name} is not bound with @ScreenModelFactoryKey")
        factory(provider.get() as F)
    }
}
