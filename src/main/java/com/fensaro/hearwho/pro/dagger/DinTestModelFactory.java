/*
 * Supplies a DinTestModel by calling AppModule.provideDinTestModel each time get() runs, with no
 * caching here, so each call yields whatever the module returns for that call.
 */
package com.fensaro.hearwho.pro.dagger;

import com.fensaro.hearwho.pro.model.pojo.DinTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DinTestModelFactory implements Factory<DinTestModel> {
  private final AppModule module;

  public DinTestModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DinTestModel get() {
    return provideInstance(module);
  }

  public static DinTestModelFactory create(AppModule module) {
    return new DinTestModelFactory(module);
  }

  public static DinTestModel provideInstance(AppModule instance) {
    return proxyProvideDinTestModel(instance);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static DinTestModel proxyProvideDinTestModel(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDinTestModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
