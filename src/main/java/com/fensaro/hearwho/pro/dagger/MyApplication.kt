/*
 * Application subclass that builds the Dagger component once in onCreate. It also installs
 * ViewPump with a Calligraphy interceptor that makes Helvetica.ttf the default font.
 */
package com.fensaro.hearwho.pro.dagger

import androidx.multidex.MultiDexApplication
import com.fensaro.hearwho_pro.R
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class MyApplication : MultiDexApplication(){
	/**
	 * lateinit: reading this before onCreate has run throws UninitializedPropertyAccessException.
	 */
	lateinit var appComponent: AppComponent

	override fun onCreate()
	{

		super.onCreate()
		appComponent = createAppComponent(this)
		ViewPump.init(ViewPump.builder()
			.addInterceptor(
				CalligraphyInterceptor(
					CalligraphyConfig.Builder()
						.setDefaultFontPath("Helvetica.ttf")
						.setFontAttrId(R.attr.fontPath)
						.build()
				)
			)
			.build())
	}

	/*
			Create app component for service injection
			 */
	private fun createAppComponent(application: MyApplication): AppComponent {
		// The AppModule keeps this application, which becomes the Context that AppModule hands
		// out.
		return DaggerAppComponent.builder().also {
			it.appModule(
				AppModule(
					application
				)
			)
		}.build()

	}

}
