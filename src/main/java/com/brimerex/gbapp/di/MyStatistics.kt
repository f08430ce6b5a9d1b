package com.brimerex.gbapp.di

/**
 * Exposes the shared Statistics holder through stat().
 */
interface MyStatistics {
    fun stat(): Statistics
}
