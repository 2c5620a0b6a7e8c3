/*
 * Supplies a SoundPool from AppModule.provideSoundPool on every get(). The call runs from get() to
 * proxyProvideSoundPool to provideSoundPool, and only the last one calls the module and checks for
 * null.
 */
package com.fensaro.hearwho.pro.dagger;

import android.media.SoundPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundPoolFactory implements Factory<SoundPool> {

    private final AppModule module;

    public SoundPoolFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SoundPool get() {
        return proxyProvideSoundPool(module);
    }

    public static SoundPoolFactory create(AppModule module) {
        return new SoundPoolFactory(module);
    }

    public static SoundPool proxyProvideSoundPool(AppModule instance) {
        return provideSoundPool(instance);
    }

    /**
     * A null pool raises NullPointerException with the message below.
     */
    public static SoundPool provideSoundPool(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideSoundPool(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
