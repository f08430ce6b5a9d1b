/*
 * Provides the app's Room database, opened from the application context under the name gbDatabase
 * with every listed migration, built once on first use and then shared.
 */
package com.brimerex.gbapp.di

import android.content.Context
import androidx.room.Room
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.Migrations
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One DB per Hilt singleton component, so the lazily built database is not opened twice.
 */
@Singleton
class DB @Inject constructor(@ApplicationContext private val mContext: Context) {
  /**
   * Names the getter instance() on the JVM so it does not clash with the explicit getInstance()
   * below, which would otherwise have the same signature.
   */
  @get:JvmName("instance")
  val instance: BrimerexDatabase by lazy {
    // Built on first access. Room chains these by start and end version (migration6_8 is the step
    // from 7 to 8); an installed version with no path makes opening throw.
    Room.databaseBuilder(mContext, BrimerexDatabase::class.java, "gbDatabase")
      .addMigrations(
        Migrations.migration1_2,
        Migrations.migration2_3,
        Migrations.migration3_4,
        Migrations.migration4_5,
        Migrations.migration5_6,
        Migrations.migration6_7,
        Migrations.migration6_8,
        Migrations.migration8_9,
        Migrations.migration9_10,
        Migrations.migration10_11,
        Migrations.migration11_12,
        Migrations.migration12_13,
        Migrations.migration13_14,
        Migrations.migration14_15,
        Migrations.migration15_16,
        Migrations.migration16_17,
        Migrations.migration17_18,
        Migrations.migration18_19,
        Migrations.migration19_20,
        Migrations.migration20_21,
        Migrations.migration21_22,
        Migrations.migration22_23
      )
      .build()
  }

  /**
   * Returns the same lazy database as the property; whichever one is read first triggers the
   * build.
   */
  fun getInstance(): BrimerexDatabase = instance
}
