/*
 * Supplies a DinTestDAO by first pulling a MyDatabase from the injected provider and then passing
 * it to AppModule.provideDinTestDao. Each get() resolves the database provider again, so whether
 * one database is reused depends on that provider, not on this class. A null DAO from the module
 * fails with NullPointerException.
 */
package com.fensaro.hearwho.pro.dagger;

import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.database.MyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DinTestDaoFactory implements Factory<DinTestDAO> {
  private final AppModule module;

  private final Provider<MyDatabase> databaseProvider;

  public DinTestDaoFactory(AppModule module, Provider<MyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DinTestDAO get() {
    return provideInstance(module, databaseProvider);
  }

  public static DinTestDaoFactory create(AppModule module, Provider<MyDatabase> databaseProvider) {
    return new DinTestDaoFactory(module, databaseProvider);
  }

  /**
   * The database is resolved here, at call time, rather than in the constructor.
   */
  public static DinTestDAO provideInstance(AppModule module, Provider<MyDatabase> databaseProvider) {
    return proxyProvideDinTestDao(module, databaseProvider.get());
  }

  public static DinTestDAO proxyProvideDinTestDao(AppModule instance, MyDatabase database) {
    return Preconditions.checkNotNull(instance.provideDinTestDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
