/*
 * Fills the injectable database field of DatabaseDebugActivity. injectMembers takes one
 * AppDatabase from the stored provider and writes it through injectDatabase, which assigns the
 * field directly.
 */
package com.quadevex.tv.debug;

import com.quadevex.tv.data.local.AppDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DatabaseDebugActivity_MembersInjector implements MembersInjector<DatabaseDebugActivity> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseDebugActivity_MembersInjector(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DatabaseDebugActivity> create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseDebugActivity_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(DatabaseDebugActivity instance) {
    // One database lookup per call. Calling injectMembers again on the same activity replaces the
    // field with whatever the provider returns next.
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Writes the field by plain assignment, so the field cannot be private, and the attribute string
   * must keep naming that exact field.
   */
  @InjectedFieldSignature("com.quadevex.tv.debug.DatabaseDebugActivity.database")
  public static void injectDatabase(DatabaseDebugActivity instance, AppDatabase database) {
    instance.database = database;
  }
}
