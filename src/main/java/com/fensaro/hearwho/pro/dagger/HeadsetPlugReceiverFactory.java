/*
 * Dagger factory that hands out the HeadsetPlugReceiver supplied by AppModule, failing fast when
 * that is null. get() only forwards to the static provide method, which can also be called without
 * a factory instance.
 */
package com.fensaro.hearwho.pro.dagger;

import com.fensaro.common.state.HeadsetPlugReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadsetPlugReceiverFactory implements Factory<HeadsetPlugReceiver> {

    /**
     * The module's provideHeadsetPlugReceiver runs again on every get(), because this factory
     * keeps no instance of its own.
     */
    private final AppModule module;

    public HeadsetPlugReceiverFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HeadsetPlugReceiver get() {
        return provideHeadsetPlugReceiver(module);
    }

    public static HeadsetPlugReceiver provideHeadsetPlugReceiver(AppModule module) {
        // Throws NullPointerException if the module's provideHeadsetPlugReceiver returns null. There
        // is no create() helper, so build this factory through its constructor.
        return Preconditions.checkNotNull(module.provideHeadsetPlugReceiver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
