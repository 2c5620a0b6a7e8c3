/*
 * Supplies a MyDatabase by resolving a Context from the injected provider and passing it to
 * AppModule.provideDatabase. Nothing is cached here: each get() repeats both steps, so any reuse
 * of one database must come from the module or from whatever holds this factory.
 */
package com.fensaro.hearwho.pro.dagger;

import android.content.Context;

import com.fensaro.hearwho.pro.model.database.MyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDatabaseFactory implements Factory<MyDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public MyDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static MyDatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new MyDatabaseFactory(module, contextProvider);
  }

  public static MyDatabase provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideMyDatabase(module, contextProvider.get());
  }

  /**
   * Fails with NullPointerException if the module returns null for the given context.
   */
  public static MyDatabase proxyProvideMyDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
