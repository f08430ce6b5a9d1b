/*
 * Hilt entry point that hands out the singleton Statistics from the application component.
 */
package com.brimerex.gbapp.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MyStatistics {
    fun stat(): Statistics
}
