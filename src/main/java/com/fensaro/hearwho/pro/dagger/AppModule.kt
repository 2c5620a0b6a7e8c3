/*
 * Supplies AppComponent's bindings from the Application passed in. The context, database, sound
 * pool, test model and weak context are singletons. The headset receiver and the DAO have no
 * scope, so each request builds a new one.
 */
package com.fensaro.hearwho.pro.dagger

import android.app.Application
import android.content.Context
import android.media.SoundPool
import com.fensaro.device.SoundPoolFactory
import com.fensaro.common.state.HeadsetPlugReceiver
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.database.MyDatabase
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

	@Provides
	@Singleton
	fun provideContext(): Context {
		// Because this is the Application, singletons that hold this Context keep no activity
		// alive.
		return app
	}

	@Provides
	@Singleton
	fun provideDatabase(context: Context): MyDatabase {
		return MyDatabase.getDatabase(context)
	}

	@Provides
	@Singleton
	fun provideSoundPool(): SoundPool{
		return SoundPoolFactory.createSoundPool()
	}

	@Provides
	@Singleton
	fun provideDinTestModel(): DinTestModel{
		return DinTestModel()
	}

	@Provides
	@Singleton
	fun provideWeakContext(context: Context): WeakReference<Context>{
		// The weak reference points at the application object, which lives as long as the process.
		return WeakReference<Context>(context)
	}

	@Provides
	fun provideHeadsetPlugReceiver(): HeadsetPlugReceiver{
		return HeadsetPlugReceiver()
	}

	@Provides
	fun provideDinTestDao(database: MyDatabase): DinTestDAO {
		// Each DAO comes from the singleton database, so every DAO handed out shares one
		// MyDatabase.
		return database.dinTestDao()
	}


}
