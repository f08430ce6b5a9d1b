/*
 * Sets up the application: it keeps the application context in a global, rebuilds a Dagger graph
 * whenever that context object changes, and initializes the injected managers only in the process
 * whose name equals the package name.
 */
package com.brimerex.gbapp

import android.app.ActivityManager
import android.content.Context
import com.brimerex.gbapp.di.components.AppComponent
import com.brimerex.gbapp.di.components.DaggerAppComponent
import com.brimerex.gbapp.di.modules.AppModule
import com.brimerex.gbapp.managers.ManagersHolder
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        lateinit var context: Context
        private var component: AppComponent? = null
        private var componentContext: Context? = null
        /** The older generation's graph, one per application; its long-life managers start with its first use. */
        val appComponent: AppComponent
            @Synchronized get() {
                // Identity check, so a new graph is built and its lifeLongInstance started again
                // only when context is replaced; reading this before onCreate sets context throws,
                // since context is lateinit.
                if (componentContext !== context) {
                    componentContext = context
                    component = DaggerAppComponent.builder().appModule(AppModule(context)).build()
                    component!!.lifeLongInstance().onStart()
                }
                return component!!
            }
        /**
         * Resolved once on first read and cached, so context must already be set.
         */
        val instance: App by lazy {
            context.applicationContext as App
        }
    }

    @Inject
    lateinit var managersHolder: ManagersHolder

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        // Other processes stop here; they still have context set but never initialize managers.
        if (!isMainProcess(context)) return

        managersHolder.initialize()
    }

    private fun isMainProcess(context: Context): Boolean {
        return getProcessName(context) == "com.brimerex.gbapp"
    }

    @Suppress("DEPRECATION")
    private fun getProcessName(context: Context): String {
        val pid = android.os.Process.myPid()
        // Reads the global context, not the parameter.
        val manager = App.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (manager != null) {
            for (info in manager.runningAppProcesses) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        }
        // Reached when no running process entry has this pid, so the main-process check fails.
        return ""
    }
}
