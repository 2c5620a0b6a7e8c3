package com.fensaro.hearwho.pro.dagger;

import com.fensaro.common.state.HeadsetPlugReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineFactory implements Factory<HeadsetPlugReceiver> {

    private final AppModule module;

    public EngineFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HeadsetPlugReceiver get() {
        return provideEngine(module);
    }

    public static HeadsetPlugReceiver provideEngine(AppModule module) {
        // Throws NullPointerException if provideTestEngine returns null. There is no create()
        // helper, so build this factory through its constructor.
        return Preconditions.checkNotNull(module.provideTestEngine(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
