/*
 * Builds one object graph and fills activities and fragments from it. Builder.build makes sure an
 * AppModule is set, creates a NetworkModule and passes itself to the constructor. The
 * constructor's initialize then wires every provider and view model factory from those two modules
 * in dependency order. DoubleCheck caches the context, database, SoundPool, test model, prefs,
 * weak context and the Retrofit chain. The view model factories capture those providers and reach
 * screens through ViewModelInjector and FragmentViewModelInjector. Some activities also receive
 * objects directly: MainActivity and TestInstructionsActivity get a headset receiver and prefs,
 * while SplashActivity and PostTestActivity each get a TestSyncManager assembled on demand.
 */
package com.fensaro.hearwho.pro.dagger;

import android.content.Context;
import android.media.SoundPool;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.core.network.AppPrefsProvider;
import com.fensaro.core.network.ApiServiceProvider;
import com.fensaro.core.network.ConverterFactoryProvider;
import com.fensaro.core.network.NetworkModule;
import com.fensaro.core.network.RetrofitProvider;
import com.fensaro.core.network.RxAdapterFactoryProvider;
import com.fensaro.core.network.TestSyncApi;
import com.fensaro.core.network.TestSyncManager;
import com.fensaro.di.viewmodel.FragmentViewModelInjector;
import com.fensaro.di.viewmodel.ViewModelInjector;
import com.fensaro.common.state.HeadsetWarningPresenterFactory;
import com.fensaro.common.state.HeadsetWarningFragment;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.database.MyDatabase;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestActivity;
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckFragment;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentFragment;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity;
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivityInjector;
import com.fensaro.hearwho.pro.ui.pages.main.MainViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.main.about.AboutFragment;
import com.fensaro.hearwho.pro.ui.pages.main.about.AboutPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqFragment;
import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckFragment;
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.home.HomeFragment;
import com.fensaro.hearwho.pro.ui.pages.main.home.HomePresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsFragment;
import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestActivity;
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestActivityMembersInjector;
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity;
import com.fensaro.hearwho.pro.ui.pages.profile.ProfilePresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningActivity;
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningFactory;
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivity;
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivityMembersInjector;
import com.fensaro.hearwho.pro.ui.pages.splash.SplashFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivityMembersInjector;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartPresenterFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModelFactory;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreateFragment;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Object graph for the app's activities and fragments. Shared objects live as long as one
 * component instance, so two components built from the same module each hold their own database,
 * prefs, context and Retrofit.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached context from the AppModule. The database, prefs, weak context and Retrofit providers
   * all read this field, so initialize assigns it first. Four view model factories and every
   * TestSyncManager also use the strong context directly.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached SoundPool from the AppModule. Only the DIN test and volume factories receive it, so
   * both screens play through the same pool object.
   */
  private Provider<SoundPool> soundPoolProvider;

  /**
   * Cached test model, passed to many factories and, through get, directly into MainActivity.
   * Because of DoubleCheck, all of them hold the same object.
   */
  private Provider<DinTestModel> dinTestModelProvider;

  /**
   * Cached database built from the AppModule and the context. The DAO provider,
   * MainViewModelFactory and getDinTestDAO are its only readers, and none of them forces it to be
   * created during initialize.
   */
  private Provider<MyDatabase> myDatabaseProvider;

  /**
   * Stored as the factory itself, without DoubleCheck. Eight factories take it: DIN test, main,
   * language, profile select, both search screens, result and save test.
   */
  private DinTestDaoFactory dinTestDaoProvider;

  /**
   * Holds the AppPrefs made by AppPrefsProvider. Every view model factory and activity here that
   * takes prefs gets this one cached instance.
   */
  private Provider<AppPrefs> appPrefsProvider;

  /**
   * Weak reference built from the cached context. Nearly every view model factory below captures
   * this provider.
   */
  private Provider<WeakReference<Context>> weakContextProvider;

  /**
   * Each factory field is written once in initialize and then passed unchanged to every injection
   * of its screen. All instances of one activity or fragment class therefore share the same
   * factory object; every SearchIDFragment, for example, receives searchIDViewModelFactory.
   */
  private DinTestViewModelFactory dinTestViewModelFactory;

  private ConsentPresenterFactory consentPresenterFactory;

  private DisclaimerViewModelFactory disclaimerViewModelFactory;

  private MainViewModelFactory mainViewModelFactory;

  /**
   * Copy of the builder's AppModule. It is assigned midway through initialize, so every earlier
   * line there reads builder.appModule rather than this field.
   */
  private AppModule appModule;

  private ProfilePresenterFactory profilePresenterFactory;

  private AgeViewModelFactory ageViewModelFactory;

  private GenderViewModelFactory genderViewModelFactory;

  private LanguageViewModelFactory languageViewModelFactory;

  private SplashFactory splashFactory;

  /**
   * The same NetworkModule object as the builder's networkModuleArg. It feeds the Rx adapter,
   * converter and Retrofit providers, and is passed again to ApiServiceProvider on every
   * getTestSyncApi call.
   */
  private NetworkModule networkModule;

  private Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  private Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;

  /**
   * RetrofitProvider is given the strong contextProvider together with the adapter and converter
   * providers. The first Retrofit build can therefore also be the moment the context is created.
   */
  private Provider<Retrofit> retrofitProvider;

  private ScoreMeaningFactory scoreMeaningFactory;

  private HomePresenterFactory homePresenterFactory;

  private FaqPresenterFactory faqPresenterFactory;

  private AboutPresenterFactory aboutPresenterFactory;

  private HeadsetWarningPresenterFactory headsetWarningPresenterFactory;

  private NoiseLevelViewModelFactory noiseLevelViewModelFactory;

  private HeadsetViewModelFactory headsetViewModelFactory;

  private VolumeViewModelFactory volumeViewModelFactory;

  private IntroStartPresenterFactory introStartPresenterFactory;

  private ExplanationPresenterFactory explanationPresenterFactory;

  private IntroAnimationViewModelFactory introAnimationViewModelFactory;

  private ProfileCreatePresenterFactory profileCreatePresenterFactory;

  private ProfileSelectViewModelFactory profileSelectViewModelFactory;

  private DinSetPresenterFactory dinSetPresenterFactory;

  private Instructions09StartViewModelFactory instructions09StartViewModelFactory;

  private TestInstructionsFactory testInstructionsFactory;

  private HealthWorkerCheckPresenterFactory healthWorkerCheckPresenterFactory;

  private SearchDateViewModelFactory searchDateViewModelFactory;

  private SearchIDViewModelFactory searchIDViewModelFactory;

  private PostTestViewModelFactory postTestViewModelFactory;

  private OptionsViewModelFactory optionsViewModelFactory;

  private ResultViewModelFactory resultViewModelFactory;

  private SaveTestViewModelFactory saveTestViewModelFactory;

  private ShareViewModelFactory shareViewModelFactory;

  private InstructionsPresenterFactory instructionsPresenterFactory;

  private CheckPresenterFactory checkPresenterFactory;

  private HistoryDetailViewModelFactory historyDetailViewModelFactory;

  private NoAnswerPresenterFactory noAnswerPresenterFactory;

  /**
   * Only reached through Builder.build, which has already checked that the AppModule is set, so
   * initialize never sees a null module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder must be given an AppModule before build, or build throws.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder; nothing is shared between builders.
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the field's value
   * at that moment. Moving a line above a field it reads would hand that factory null; for
   * example, myDatabaseProvider reads contextProvider, and dinTestDaoProvider reads
   * myDatabaseProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes this a per-component singleton: the context is made on the first get and
    // the same object is returned after that, also across threads.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // DoubleCheck defers the database until its first get and returns that same object afterwards.
    // Both the DAO provider and getDinTestDAO rely on this to share one database.
    this.myDatabaseProvider = DoubleCheck.provider(MyDatabaseFactory.create(builder.appModule, contextProvider));
    // SoundPool and the test model are single instances per component. Every factory that asks for
    // them shares the same object, so a change one screen makes to the model is seen by the
    // others.
    this.soundPoolProvider = DoubleCheck.provider(SoundPoolFactory.create(builder.appModule));
    this.dinTestModelProvider = DoubleCheck.provider(DinTestModelFactory.create(builder.appModule));
    // Not wrapped in DoubleCheck, so each get asks the module for a DAO again; only the database
    // underneath is shared.
    this.dinTestDaoProvider = DinTestDaoFactory.create(builder.appModule, myDatabaseProvider);
    // Reads builder.networkModuleArg directly because the networkModule field is not assigned
    // until further down in this method.
    this.appPrefsProvider =
        DoubleCheck.provider(
          AppPrefsProvider.create(builder.networkModuleArg, contextProvider));
    // Cached, so every factory holds the same WeakReference object, all pointing at the one cached
    // context, rather than one reference per screen.
    this.weakContextProvider =
        DoubleCheck.provider(WeakContextFactory.create(builder.appModule, contextProvider));
    // View model factories are not cached. They keep the providers and resolve them when a view
    // model is created.
    this.dinTestViewModelFactory =
        DinTestViewModelFactory.create(
            contextProvider,
            soundPoolProvider,
            dinTestModelProvider,
            dinTestDaoProvider,
            appPrefsProvider,
            weakContextProvider);
    // The consent and disclaimer factories receive only the weak context. The strong context is
    // never passed to them.
    this.consentPresenterFactory = ConsentPresenterFactory.create(weakContextProvider);
    this.disclaimerViewModelFactory = DisclaimerViewModelFactory.create(weakContextProvider);
    // MainViewModelFactory is the only factory handed myDatabaseProvider itself, alongside the DAO
    // provider.
    this.mainViewModelFactory =
        MainViewModelFactory.create(
            appPrefsProvider,
            dinTestDaoProvider,
            myDatabaseProvider,
            weakContextProvider);
    // Kept in a field because getDinTestDAO and the HeadsetPlugReceiverFactory calls need the module
    // after initialize has returned.
    this.appModule = builder.appModule;
    // The profile factory gets the test model and weak context. It shares the model object with
    // the age, gender and language factories that follow.
    this.profilePresenterFactory =
        ProfilePresenterFactory.create(
            dinTestModelProvider,
            weakContextProvider);
    // The age, home, profile create, instructions and test instructions factories each receive
    // both prefs and the test model, so those screens are given the same two objects.
    this.ageViewModelFactory =
        AgeViewModelFactory.create(
            dinTestModelProvider,
            appPrefsProvider,
            weakContextProvider);
    // Gender takes the test model but not prefs, unlike age just above.
    this.genderViewModelFactory =
        GenderViewModelFactory.create(
            dinTestModelProvider,
            weakContextProvider);
    // The language, profile select, DIN test and volume factories are the ones given the strong
    // contextProvider as well as the weak one.
    this.languageViewModelFactory =
        LanguageViewModelFactory.create(
            contextProvider,
            appPrefsProvider,
            dinTestModelProvider,
            dinTestDaoProvider,
            weakContextProvider);
    // Takes only the weak context. SplashActivity's TestSyncManager is injected separately in
    // injectSplashActivity.
    this.splashFactory =
        SplashFactory.create(
          weakContextProvider);
    // Must come before the three network providers below, which read this field rather than the
    // builder.
    this.networkModule = builder.networkModuleArg;
    // These two cached providers exist only to feed retrofitProvider.
    this.rxAdapterProvider = DoubleCheck.provider(RxAdapterFactoryProvider.create(networkModule));
    // Cached like the adapter, so every get returns the first converter factory made for this
    // component.
    this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(networkModule));
    // Retrofit is a per-component singleton and is resolved only inside getTestSyncApi. It is not
    // built until the first SplashActivity or PostTestActivity injection.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitProvider.create(networkModule, rxAdapterProvider, converterFactoryProvider, contextProvider));
    // This factory and the many below that take only the weak context never reach the database,
    // prefs, test model or SoundPool through their providers.
    this.scoreMeaningFactory =
        ScoreMeaningFactory.create(
            weakContextProvider);
    this.homePresenterFactory =
        HomePresenterFactory.create(
            appPrefsProvider,
            dinTestModelProvider,
            weakContextProvider);
    this.faqPresenterFactory =
        FaqPresenterFactory.create(
            weakContextProvider);
    this.aboutPresenterFactory =
        AboutPresenterFactory.create(
            weakContextProvider);
    this.headsetWarningPresenterFactory =
        HeadsetWarningPresenterFactory.create(
            weakContextProvider);
    this.noiseLevelViewModelFactory =
        NoiseLevelViewModelFactory.create(
            weakContextProvider);
    this.headsetViewModelFactory =
        HeadsetViewModelFactory.create(
            weakContextProvider);
    this.volumeViewModelFactory =
        VolumeViewModelFactory.create(
            contextProvider,
            dinTestModelProvider,
            soundPoolProvider,
            weakContextProvider);
    this.introStartPresenterFactory =
        IntroStartPresenterFactory.create(
            dinTestModelProvider,
            weakContextProvider);
    this.explanationPresenterFactory =
        ExplanationPresenterFactory.create(
            weakContextProvider);
    this.introAnimationViewModelFactory =
        IntroAnimationViewModelFactory.create(
            weakContextProvider);
    this.profileCreatePresenterFactory =
        ProfileCreatePresenterFactory.create(
            appPrefsProvider,
            dinTestModelProvider,
            weakContextProvider);
    this.profileSelectViewModelFactory =
        ProfileSelectViewModelFactory.create(
            contextProvider,
            appPrefsProvider,
            dinTestModelProvider,
            dinTestDaoProvider,
            weakContextProvider);
    this.dinSetPresenterFactory =
        DinSetPresenterFactory.create(
            weakContextProvider);
    // The IntroStart and Instructions09Start factories take exactly the test model and weak
    // context, in that order.
    this.instructions09StartViewModelFactory =
        Instructions09StartViewModelFactory.create(
            dinTestModelProvider,
            weakContextProvider);
    // The test instructions factory takes prefs and the test model. TestInstructionsActivity also
    // receives the same prefs object directly in injectTestInstructionsActivity.
    this.testInstructionsFactory =
        TestInstructionsFactory.create(
            appPrefsProvider,
            dinTestModelProvider,
            weakContextProvider);
    // Health worker check gets prefs but no test model.
    this.healthWorkerCheckPresenterFactory =
        HealthWorkerCheckPresenterFactory.create(
            appPrefsProvider,
            weakContextProvider);
    // Both search factories get only the DAO provider and weak context, with no test model or
    // prefs.
    this.searchDateViewModelFactory =
        SearchDateViewModelFactory.create(
            dinTestDaoProvider,
            weakContextProvider);
    this.searchIDViewModelFactory =
        SearchIDViewModelFactory.create(
            dinTestDaoProvider,
            weakContextProvider);
    this.postTestViewModelFactory =
        PostTestViewModelFactory.create(
            weakContextProvider);
    this.optionsViewModelFactory =
        OptionsViewModelFactory.create(
            weakContextProvider);
    this.resultViewModelFactory =
        ResultViewModelFactory.create(
            appPrefsProvider,
            dinTestModelProvider,
            dinTestDaoProvider,
            weakContextProvider);
    // Receives the same four providers as the result factory but in a different order: DAO, test
    // model, prefs, weak context.
    this.saveTestViewModelFactory =
        SaveTestViewModelFactory.create(
            dinTestDaoProvider,
            dinTestModelProvider,
            appPrefsProvider,
            weakContextProvider);
    this.shareViewModelFactory =
        ShareViewModelFactory.create(
            weakContextProvider);
    // Receives the same three providers as the home, test instructions and profile create
    // factories, in the same order: prefs, test model, weak context.
    this.instructionsPresenterFactory =
        InstructionsPresenterFactory.create(
            appPrefsProvider,
            dinTestModelProvider,
            weakContextProvider);
    this.checkPresenterFactory =
        CheckPresenterFactory.create(
            weakContextProvider);
    // History detail's factory gets no DAO. The search, result and save test factories are the
    // ones that hold it.
    this.historyDetailViewModelFactory =
        HistoryDetailViewModelFactory.create(
            weakContextProvider);
    // Last assignment. The inject methods that run later read the factory fields set above, and
    // none of them is reassigned afterwards.
    this.noAnswerPresenterFactory =
        NoAnswerPresenterFactory.create(
            weakContextProvider);
  }

  /**
   * Calls the module's provide method directly with the cached database instead of going through
   * dinTestDaoProvider. Each call asks the module again; only the database is shared.
   */
  private DinTestDAO getDinTestDAO() {
    // myDatabaseProvider.get() may build the database here if no earlier get has. The module comes
    // from the appModule field, so this only works after initialize has run.
    return DinTestDaoFactory.proxyProvideDinTestDao(appModule, myDatabaseProvider.get());
  }

  /**
   * Builds the TestSyncApi from the cached Retrofit on every call; the api object itself is not
   * kept.
   */
  private TestSyncApi getTestSyncApi() {
    // retrofitProvider.get() builds Retrofit on first use, which also resolves the cached adapter
    // and converter factories and possibly the context. Later calls reuse that Retrofit but still
    // pass it through proxyProvideApiService.
    return ApiServiceProvider.proxyProvideApiService(
            networkModule,
            retrofitProvider.get());
  }

  /**
   * Returns a new TestSyncManager on every call, with a new api object and DAO each time. The
   * Retrofit behind the api, the prefs, the database and the context are the shared per-component
   * instances.
   */
  private TestSyncManager getTestSyncManager() {
    // Java evaluates these arguments left to right: first the api and Retrofit, then prefs, then
    // the DAO and database, then the context. An exception in an earlier step stops the later ones
    // from running.
    return new TestSyncManager(
            getTestSyncApi(),
            appPrefsProvider.get(),
            getDinTestDAO(),
            contextProvider.get());
  }

  /**
   * In this component every activity gets its view model through ViewModelInjector, and every
   * fragment through FragmentViewModelInjector.
   */
  private DinTestActivity injectDinTestActivity(DinTestActivity instance) {
    // Only the view model factory is set. DinTestActivity gets SoundPool, the test model and the
    // DAO solely through that factory.
    ViewModelInjector.injectViewModel(instance, dinTestViewModelFactory);
    return instance;
  }

  /**
   * Each public inject method delegates to its private helper and drops the returned instance;
   * callers get their own object filled in place.
   */
  @Override
  public void inject(DinTestActivity instance) {
    injectDinTestActivity(instance);
  }

  private ConsentFragment injectConsentFragment(ConsentFragment instance) {
    // No fragment injection in this component calls get on any provider. FragmentViewModelInjector
    // only stores the factory as the fragment's provider, so injecting a fragment creates no
    // shared object by itself.
    FragmentViewModelInjector.injectViewModel(instance, consentPresenterFactory);
    return instance;
  }

  @Override
  public void inject(ConsentFragment instance) {
    injectConsentFragment(instance);
  }

  private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
    ViewModelInjector.injectViewModel(instance, disclaimerViewModelFactory);
    return instance;
  }

  @Override
  public void inject(DisclaimerActivity instance) {
    injectDisclaimerActivity(instance);
  }

  /**
   * The view model factory is applied first, then the fields are set directly.
   * HeadsetPlugReceiverFactory.provideHeadsetPlugReceiver is called again on every injection, and
   * nothing here keeps its result.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ViewModelInjector.injectViewModel(instance, mainViewModelFactory);
    MainActivityInjector.injectHeadsetReceiver(instance, HeadsetPlugReceiverFactory.provideHeadsetPlugReceiver(appModule));
    // Same AppPrefs instance the view model factories receive.
    MainActivityInjector.injectSharedPreferenceDao(instance, appPrefsProvider.get());
    // Same test model instance the profile and test screens receive, so MainActivity sees what
    // those screens write.
    MainActivityInjector.injectDinTestModel(instance, dinTestModelProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity instance) {
    // The headset receiver is obtained before prefs and the test model. The prefs and model may be
    // created during this call if nothing had asked for them yet.
    injectMainActivity(instance);
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ViewModelInjector.injectViewModel(instance, profilePresenterFactory);
    return instance;
  }

  @Override
  public void inject(ProfileActivity instance) {
    injectProfileActivity(instance);
  }

  private AgeFragment injectAgeFragment(AgeFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, ageViewModelFactory);
    return instance;
  }

  @Override
  public void inject(AgeFragment instance) {
    injectAgeFragment(instance);
  }

  private GenderFragment injectGenderFragment(GenderFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, genderViewModelFactory);
    return instance;
  }

  @Override
  public void inject(GenderFragment instance) {
    injectGenderFragment(instance);
  }

  private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
    // The language and profile select factories take the identical five providers in the same
    // order: strong context, prefs, test model, DAO, weak context.
    FragmentViewModelInjector.injectViewModel(instance, languageViewModelFactory);
    return instance;
  }

  @Override
  public void inject(LanguageFragment instance) {
    injectLanguageFragment(instance);
  }

  /**
   * A new TestSyncManager is made for each injection. If no PostTestActivity was injected before,
   * this is where Retrofit is first created.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The view model factory is set before getTestSyncManager runs. If building Retrofit or the
    // database throws, the activity already holds its factory but no manager.
    ViewModelInjector.injectViewModel(instance, splashFactory);
    SplashActivityMembersInjector.injectHearWHOCalls(instance, getTestSyncManager());
    return instance;
  }

  @Override
  public void inject(SplashActivity instance) {
    injectSplashActivity(instance);
  }

  private ScoreMeaningActivity injectScoreMeaningActivity(ScoreMeaningActivity instance) {
    ViewModelInjector.injectViewModel(instance, scoreMeaningFactory);
    return instance;
  }

  @Override
  public void inject(ScoreMeaningActivity instance) {
    injectScoreMeaningActivity(instance);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, homePresenterFactory);
    return instance;
  }

  @Override
  public void inject(HomeFragment instance) {
    injectHomeFragment(instance);
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, faqPresenterFactory);
    return instance;
  }

  @Override
  public void inject(FaqFragment instance) {
    injectFaqFragment(instance);
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, aboutPresenterFactory);
    return instance;
  }

  @Override
  public void inject(AboutFragment instance) {
    injectAboutFragment(instance);
  }

  private HeadsetWarningFragment injectHeadsetWarningFragment(HeadsetWarningFragment instance) {
    // headsetWarningPresenterFactory is passed here as the view model factory. It captures only the
    // weak context.
    FragmentViewModelInjector.injectViewModel(instance, headsetWarningPresenterFactory);
    return instance;
  }

  @Override
  public void inject(HeadsetWarningFragment instance) {
    injectHeadsetWarningFragment(instance);
  }

  private NoiseLevelFragment injectNoiseLevelFragment(NoiseLevelFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, noiseLevelViewModelFactory);
    return instance;
  }

  @Override
  public void inject(NoiseLevelFragment instance) {
    injectNoiseLevelFragment(instance);
  }

  private HeadsetFragment injectHeadsetFragment(HeadsetFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, headsetViewModelFactory);
    return instance;
  }

  @Override
  public void inject(HeadsetFragment instance) {
    injectHeadsetFragment(instance);
  }

  private VolumeFragment injectVolumeFragment(VolumeFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, volumeViewModelFactory);
    return instance;
  }

  @Override
  public void inject(VolumeFragment instance) {
    injectVolumeFragment(instance);
  }

  private IntroStartFragment injectIntroStartFragment(IntroStartFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, introStartPresenterFactory);
    return instance;
  }

  @Override
  public void inject(IntroStartFragment instance) {
    injectIntroStartFragment(instance);
  }

  private ExplanationFragment injectExplanationFragment(ExplanationFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, explanationPresenterFactory);
    return instance;
  }

  @Override
  public void inject(ExplanationFragment instance) {
    injectExplanationFragment(instance);
  }

  private IntroAnimationFragment injectIntroAnimationFragment(IntroAnimationFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, introAnimationViewModelFactory);
    return instance;
  }

  @Override
  public void inject(IntroAnimationFragment instance) {
    injectIntroAnimationFragment(instance);
  }

  private ProfileCreateFragment injectProfileCreateFragment(ProfileCreateFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, profileCreatePresenterFactory);
    return instance;
  }

  @Override
  public void inject(ProfileCreateFragment instance) {
    injectProfileCreateFragment(instance);
  }

  private ProfileSelectFragment injectProfileSelectFragment(ProfileSelectFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, profileSelectViewModelFactory);
    return instance;
  }

  @Override
  public void inject(ProfileSelectFragment instance) {
    injectProfileSelectFragment(instance);
  }

  private DinSetFragment injectDinSetFragment(DinSetFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, dinSetPresenterFactory);
    return instance;
  }

  @Override
  public void inject(DinSetFragment instance) {
    injectDinSetFragment(instance);
  }

  private Instructions09StartFragment injectInstructions09StartFragment(
      Instructions09StartFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, instructions09StartViewModelFactory);
    return instance;
  }

  @Override
  public void inject(Instructions09StartFragment instance) {
    injectInstructions09StartFragment(instance);
  }

  private TestInstructionsActivity injectTestInstructionsActivity(TestInstructionsActivity instance) {
    ViewModelInjector.injectViewModel(instance, testInstructionsFactory);
    // Like MainActivity, gets a fresh HeadsetPlugReceiverFactory call per injection and the shared
    // AppPrefs.
    TestInstructionsActivityMembersInjector.injectHeadsetBroadcast(instance, HeadsetPlugReceiverFactory.provideHeadsetPlugReceiver(appModule));
    TestInstructionsActivityMembersInjector.injectSettings(instance, appPrefsProvider.get());
    return instance;
  }

  @Override
  public void inject(TestInstructionsActivity instance) {
    // This call gets prefs from the cached provider, so it can be where AppPrefs, and through it
    // the context, is first created.
    injectTestInstructionsActivity(instance);
  }

  private HealthWorkerCheckFragment injectHealthWorkerCheckFragment(
      HealthWorkerCheckFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, healthWorkerCheckPresenterFactory);
    return instance;
  }

  @Override
  public void inject(HealthWorkerCheckFragment instance) {
    injectHealthWorkerCheckFragment(instance);
  }

  private SearchDateFragment injectSearchDateFragment(SearchDateFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, searchDateViewModelFactory);
    return instance;
  }

  @Override
  public void inject(SearchDateFragment instance) {
    injectSearchDateFragment(instance);
  }

  private SearchIDFragment injectSearchIDFragment(SearchIDFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, searchIDViewModelFactory);
    return instance;
  }

  @Override
  public void inject(SearchIDFragment instance) {
    injectSearchIDFragment(instance);
  }

  private PostTestActivity injectPostTestActivity(PostTestActivity instance) {
    ViewModelInjector.injectViewModel(instance, postTestViewModelFactory);
    // Gets its own TestSyncManager, separate from any one handed to SplashActivity, but backed by
    // the same Retrofit, prefs, database and context.
    PostTestActivityMembersInjector.injectHearWHOCalls(instance, getTestSyncManager());
    return instance;
  }

  @Override
  public void inject(PostTestActivity instance) {
    // Unlike the fragment injections, this call reaches the network graph and the database.
    injectPostTestActivity(instance);
  }

  private OptionsFragment injectOptionsFragment(OptionsFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, optionsViewModelFactory);
    return instance;
  }

  @Override
  public void inject(OptionsFragment instance) {
    injectOptionsFragment(instance);
  }

  private ResultFragment injectResultFragment(ResultFragment instance) {
    // The result and save test fragments share the same test model, prefs and DAO provider
    // objects; only the factory type that wraps them differs.
    FragmentViewModelInjector.injectViewModel(instance, resultViewModelFactory);
    return instance;
  }

  @Override
  public void inject(ResultFragment instance) {
    injectResultFragment(instance);
  }

  private SaveTestFragment injectSaveTestFragment(SaveTestFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, saveTestViewModelFactory);
    return instance;
  }

  @Override
  public void inject(SaveTestFragment instance) {
    injectSaveTestFragment(instance);
  }

  private ShareFragment injectShareFragment(ShareFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, shareViewModelFactory);
    return instance;
  }

  @Override
  public void inject(ShareFragment instance) {
    injectShareFragment(instance);
  }

  private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, instructionsPresenterFactory);
    return instance;
  }

  @Override
  public void inject(InstructionsFragment instance) {
    injectInstructionsFragment(instance);
  }

  private CheckFragment injectCheckFragment(CheckFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, checkPresenterFactory);
    return instance;
  }

  @Override
  public void inject(CheckFragment instance) {
    injectCheckFragment(instance);
  }

  private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
    // HistoryDetailActivity gets only its factory, which holds nothing but the weak context.
    ViewModelInjector.injectViewModel(instance, historyDetailViewModelFactory);
    return instance;
  }

  @Override
  public void inject(HistoryDetailActivity instance) {
    injectHistoryDetailActivity(instance);
  }

  private NoAnswerFragment injectNoAnswerFragment(NoAnswerFragment instance) {
    FragmentViewModelInjector.injectViewModel(instance, noAnswerPresenterFactory);
    return instance;
  }

  @Override
  public void inject(NoAnswerFragment instance) {
    injectNoAnswerFragment(instance);
  }

  /**
   * Only the AppModule can be set from outside. Calling appModule again replaces the
   * earlier module.
   */
  public static final class Builder {
    /**
     * Null until appModule is called. It never goes back to null, since the setter rejects null.
     */
    private AppModule appModule;

    /**
     * Two components built from one builder share this NetworkModule object. Each still wraps it
     * in its own DoubleCheck providers and so builds its own Retrofit, adapter and converter.
     */
    private NetworkModule networkModuleArg;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Returns this builder for chaining. The stored module is the argument itself, as checkNotNull
     * returns it unchanged.
     */
    public Builder appModule(AppModule appModule) {
      // A null argument fails here with a NullPointerException, not later at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call builds a new component with its own singletons. A builder reused after build keeps
     * the same modules, including the NetworkModule it created on the first build.
     */
    public AppComponent build() {
      // Reached only when appModule was never called, since the setter already rejects
      // null. The message names AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The network module has no setter and is always created here.
      if (networkModuleArg == null) {
        this.networkModuleArg = new NetworkModule();
      }
      // Everything the component needs is read from the builder during this constructor, so
      // changing the builder afterwards has no effect on this component.
      return new DaggerAppComponent(this);
    }
  }
}
