/*
 * Binds INavigator to one Navigator instance for the whole component, so every consumer shares it.
 */
package com.brimerex.gbapp.di.modules

import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.navigation.Navigator
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@DisableInstallInCheck
@Module
class NavigationModule {
    @Provides
    @Singleton
    fun provideNavigator(): INavigator {
        return Navigator()
    }
}
