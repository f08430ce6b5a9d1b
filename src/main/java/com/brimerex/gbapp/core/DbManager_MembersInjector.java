/*
 * Fills the mLogger and mDB fields of an already built DbManager from two providers. injectMembers
 * asks each provider for a value on every call and assigns the logger first, then the database.
 * Each static inject method sets one field and can be called on its own. The fields are assigned
 * directly, so DbManager must keep them visible to this package.
 */
package com.brimerex.gbapp.core;

import com.brimerex.gbapp.core.db.ClientStatisticsDatabase;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbManager_MembersInjector implements MembersInjector<DbManager> {
  private final Provider<Logger> mLoggerProvider;

  private final Provider<ClientStatisticsDatabase> mDBProvider;

  public DbManager_MembersInjector(Provider<Logger> mLoggerProvider,
      Provider<ClientStatisticsDatabase> mDBProvider) {
    this.mLoggerProvider = mLoggerProvider;
    this.mDBProvider = mDBProvider;
  }

  public static MembersInjector<DbManager> create(Provider<Logger> mLoggerProvider,
      Provider<ClientStatisticsDatabase> mDBProvider) {
    return new DbManager_MembersInjector(mLoggerProvider, mDBProvider);
  }

  @Override
  public void injectMembers(DbManager instance) {
    injectMLogger(instance, mLoggerProvider.get());
    injectMDB(instance, mDBProvider.get());
  }

  public static void injectMLogger(DbManager instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMDB(DbManager instance, ClientStatisticsDatabase mDB) {
    instance.mDB = mDB;
  }
}
