/*
 * Declares the application-wide Dagger component built from AppModule; Dagger generates
 * DaggerAppComponent, which MyApplication builds in onCreate and stores. Each inject overload
 * fills the @Inject members of the given activity or fragment with AppModule bindings. Each
 * @Singleton binding resolves to one shared instance per component. A screen class that is not
 * listed here cannot be injected through this component.
 */
package com.fensaro.hearwho.pro.dagger

import com.fensaro.common.state.HeadsetWarningFragment
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestActivity
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentFragment
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckFragment
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity
import com.fensaro.hearwho.pro.ui.pages.main.about.AboutFragment
import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqFragment
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckFragment
import com.fensaro.hearwho.pro.ui.pages.main.home.HomeFragment
import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsFragment
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerFragment
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestActivity
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareFragment
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeFragment
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderFragment
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageFragment
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningActivity
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivity
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreateFragment
import dagger.Component
import javax.inject.Singleton

/*
Interface connecting this module to other dagger connections
*/
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

	/**
	 * Dagger picks the overload by the argument's declared type, so callers must pass the concrete
	 * class; a subclass passed here gets only the members declared by DinTestActivity and its
	 * supertypes injected.
	 */
	fun inject(target: DinTestActivity)
	fun inject(target: DisclaimerActivity)
	/**
	 * CheckFragment and ConsentFragment sit under the disclaimer package, yet each needs its own
	 * overload, because injecting DisclaimerActivity does not reach the fragments it hosts.
	 */
	fun inject(target: CheckFragment)
	fun inject(target: ConsentFragment)
	/**
	 * The order of overloads carries no meaning, since Dagger generates a separate method for each
	 * entry; a new screen can be added anywhere in the list.
	 */
	fun inject(target: HistoryDetailActivity)
	fun inject(target: MainActivity)
	fun inject(target: AboutFragment)
	fun inject(target: FaqFragment)
	fun inject(target: HealthWorkerCheckFragment)
	fun inject(target: InstructionsFragment)
	fun inject(target: HomeFragment)
	fun inject(target: NoAnswerFragment)
	fun inject(target: SearchDateFragment)
	fun inject(target: SearchIDFragment)
	fun inject(target: PostTestActivity)
	fun inject(target: OptionsFragment)
	fun inject(target: ShareFragment)
	fun inject(target: ResultFragment)
	fun inject(target: SaveTestFragment)
	fun inject(target: ProfileActivity)
	fun inject(target: AgeFragment)
	fun inject(target: GenderFragment)
	fun inject(target: ProfileSelectFragment)
	fun inject(target: LanguageFragment)
	fun inject(target: ScoreMeaningActivity)
	/**
	 * Targets that inject a Context receive the Application, not themselves, because
	 * provideContext returns the application object.
	 */
	fun inject(target: SplashActivity)
	fun inject(target: TestInstructionsActivity)
	fun inject(target: IntroStartFragment)
	fun inject(target: ExplanationFragment)
	fun inject(target: ProfileCreateFragment)
	fun inject(target: DinSetFragment)
	fun inject(target: NoiseLevelFragment)
	fun inject(target: HeadsetFragment)
	fun inject(target: VolumeFragment)
	fun inject(target: IntroAnimationFragment)
	fun inject(target: Instructions09StartFragment)
	/**
	 * HeadsetWarningFragment comes from the shared common.state package rather than this app's ui
	 * packages, yet it is injected through this app's component.
	 */
	fun inject(target: HeadsetWarningFragment)
}
