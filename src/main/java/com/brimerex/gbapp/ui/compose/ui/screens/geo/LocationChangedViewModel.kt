/*
 * Hands a City to the config DAO's updateLocationChangedCity on a background task; changeCity also
 * saves it through ManagersHolder first.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.geo

import cafe.adriel.voyager.core.model.ScreenModel

import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.ManagersHolder
import com.brimerex.gbapp.models.data.City

import javax.inject.Inject

class LocationChangedViewModel @Inject constructor(
    private val mDb: DB,
    private val mManagersHolder: ManagersHolder,
): ScreenModel {

    /**
     * ManagersHolder.saveCity runs on the calling thread. The DAO write then repeats what asked
     * does, and it is skipped when configDao() returns null.
     */
    fun changeCity(city: City) {
        mManagersHolder.saveCity(city)
        execBackground {
            mDb
                .instance
                .configDao()?.updateLocationChangedCity(city)
        }
    }

    fun asked(city: City) {
        execBackground {
            mDb
                .instance.configDao()
                ?.updateLocationChangedCity(city)
        }
    }
}
