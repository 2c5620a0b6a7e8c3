/*
 * Hosts the main screen and carries out every MainNavigator request from MainViewModel: it swaps
 * fragments, starts the profile, detail and disclaimer activities, asks for permissions and shares
 * the exported CSV. Most navigation methods log a click through Analytics, set view-model state
 * such as currentNavItem or canNav, and go through the overridden setFragment, which copies the
 * new fragment's overlay flag and titles into the view model. Permission results and disclaimer
 * results are posted to a Handler and then handed to view-model callbacks. Export is a round trip:
 * exportData checks storage permission, the view model writes the CSV, then it calls shareTestData
 * back here. The headset receiver is registered only between onResume and onPause.
 */
package com.fensaro.hearwho.pro.ui.pages.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.common.state.HeadsetPlugReceiver
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.model.pojo.UserModel
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity
import com.fensaro.hearwho.pro.ui.pages.main.about.AboutFragment
import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqFragment
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckFragment
import com.fensaro.hearwho.pro.ui.pages.main.home.HomeFragment
import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsFragment
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerFragment
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivity
import com.fensaro.hearwho_pro.R

import java.io.File
import javax.inject.Inject

class MainActivity : BindingActivity<MainViewModel, Any, MainNavigator>(),MainNavigator {

    companion object{
        /**
         * The SEARCH_USER extra is read by getStartScreen, where true opens the ID search instead
         * of home.
         */
        fun createIntent(context: Context, testUser: Boolean): Intent{
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("SEARCH_USER", testUser)
            return intent
        }
    }

    /**
     * These request codes tell the two permission prompts apart in onRequestPermissionsResult.
     */
    private val RECORD_AUDIO_REQUEST_CODE = 101
    private val STORAGE_REQUEST_CODE = 102

    @Inject
    lateinit var headsetReceiver: HeadsetPlugReceiver

    @Inject
    lateinit var sharedPreferenceDao: AppPrefs


    @Inject
    lateinit var testModel: DinTestModel



    private fun requestRecordAudioPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST_CODE)
    }

    /**
     * Export needs write access to external storage. Without it, the prompt is shown and the
     * export resumes from onRequestPermissionsResult only if access is granted.
     */
    override fun exportData() {
        if(hasStoragePermission())
        {
            trackClick("export_data")
            viewModel.exportData()
        }
        else requestStoragePermission()

    }

    override fun showFaq() {
        trackClick("view_faq")
        setFragment(FaqFragment.newInstance(), null)
    }

    override fun showSearchId() {
        // The search page is not shown again when the current fragment's tag already contains its
        // package name, so repeated taps do not reload it. currentTag must be non-null here or the
        // !! throws.
        if(!this.currentTag!!.contains("com.fensaro.hearwho.pro.ui.pages.main.searcidfragment"))
        {
            Log.d("SearchFragments", currentTag.toString())
            trackClick("view_search_id")
            // Marks the history nav item as current because the search pages sit under the history
            // section.
            viewModel.currentNavItem = viewModel.historyNavId
            setFragment(SearchIDFragment.newInstance(true, isHistoryOnly = false), null)
        }
    }

    override fun shareTestData() {
        // This name must match the file that MainViewModel.exportTestDataToCsv writes in the
        // external storage root.
        shareFileByEmail("hearwhodata.csv")
    }

    override fun showNotice() {
        setFragment(NoAnswerFragment.newInstance())
    }

    override fun showNoTestDataMessage() {
        Toast.makeText(this, "No test data available", Toast.LENGTH_SHORT).show()
    }

    override fun showSearchByDate() {
        // Uses the same repeat guard as showSearchId, keyed on the date-search package.
        if(!this.currentTag!!.contains("com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment"))
        {
            Log.d("SearchFragments", currentTag.toString())
            trackClick("view_search_date")
            viewModel.currentNavItem = viewModel.historyNavId
            setFragment(SearchDateFragment.newInstance(isIDPage = false), null)
        }
    }

    override fun showHealthWorkerCheck() {
        setFragment(HealthWorkerCheckFragment.newInstance())
    }

    override fun showHealthWorkerInstructions() {
        trackClick("view_hw_instructions")
        // Passing true shows the instructions as an overlay, and setFragment turns that into a
        // back button through hasBackButton.
        setFragment(InstructionsFragment.newInstance(), true)
    }

    override fun showAbout() {
        trackClick("view_about")
        setFragment(AboutFragment.newInstance(), null)
    }

    override fun showHome(){
        trackClick("view_home")
        // Lifts the block in MainViewModel.navigate, which ignores nav taps while canNav is false.
        viewModel.canNav = true
        setFragment(HomeFragment.newInstance(), null)
    }

    override fun showHistory(){
        trackClick("view_history")
        viewModel.currentNavItem = viewModel.historyNavId
        // History is the ID search page with both flags set to true, while showSearchId passes
        // true and false.
        setFragment(SearchIDFragment.newInstance(true, true), null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Posting to a Handler on the main looper runs this after the current callback returns, so
        // the activity starts and view-model calls happen on a later pass of the loop.
        Handler().post {
            if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Analytics.getOrCreate(this)
                        .track(Screens.POST_TEST.value, Types.EVENT.value, "microphone_permissions_granted")
                    sharedPreferenceDao.setPermissionsGranted(true)
                    startActivityForResult(DisclaimerActivity.createIntent(this), SplashActivity.requestCode)
                }
                else
                {
                    Analytics.getOrCreate(this)
                        .track(Screens.POST_TEST.value, Types.EVENT.value, "microphone_permissions_not_granted")
                    sharedPreferenceDao.setPermissionsGranted(false)
                    startActivityForResult(DisclaimerActivity.createIntent(this), SplashActivity.requestCode)

                }
            } else if (requestCode == STORAGE_REQUEST_CODE) {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Resumes the export that exportData put off while it asked for permission.
                    viewModel.exportData()
                }
                else
                {
                    viewModel.onStoragePermissionDenied()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause means headset plug broadcasts
        // arrive only while the activity is in the foreground. The two calls must stay paired,
        // because unregisterReceiver throws for a receiver that is not registered.
        val filter = IntentFilter("android.intent.action.HEADSET_PLUG")
        registerReceiver(headsetReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(headsetReceiver)
    }

    override fun openPlayStoreListing() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.fensaro.hearwho&gl=ZA")
        startActivity(intent)
    }


    /**
     * Builds a FileProvider content URI for the file in the external storage root and sends it
     * with ACTION_SEND. The ACTION_SENDTO mailto selector limits the choice to email apps, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the attachment. Any failure, such as
     * no email app or a path the provider does not cover, is caught and shown as a toast.
     */
    private fun shareFileByEmail(fileName: String) {
        try {
            val path = Environment.getExternalStorageDirectory().absolutePath
            val filelocation = "$path/$fileName"

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            val emailBody = "File to be shared is $fileName.";
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Test data from hearWHO Pro")
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.fensaro.hearwho_pro.provider", File(filelocation)))
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            emailIntent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(emailIntent)

        } catch (e: Exception) {
            //if any thing goes wrong for example no email client application or any exception
            //get and show exception message
            println("is exception raises during sending mail$e")
            Toast.makeText(this, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Every click is logged under the HOME screen with the BTN_CLICK type, whichever page it comes
     * from.
     */
    private fun trackClick(buttonName: String) {
        Analytics.getOrCreate(this)
            .track(Screens.HOME.value, Types.BTN_CLICK.value, buttonName)

    }

    override fun openProfile(testId: Long) {
       trackClick("view_profile_info")
        startActivity(ProfileActivity.createIntent(this, testId, true))
    }

    override fun openTestDetail(testId: Long) {
        trackClick("view_test_detail")
        startActivity(HistoryDetailActivity.createIntent(this, testId))
    }

    /**
     * Shows the health worker check until prefs record it as done. After that it shows the ID
     * search when launched with SEARCH_USER true, and home otherwise.
     */
    override fun getStartScreen(): BaseFragment =
                if(!sharedPreferenceDao.isHealthWorkerChecked())
                    HealthWorkerCheckFragment.newInstance()
                else if(intent.getBooleanExtra("SEARCH_USER",false))
                    SearchIDFragment.newInstance(true, false)
                else HomeFragment.newInstance()

    override fun inject(appComponent: AppComponent) { appComponent.inject(this) }

    override fun getLayoutId(): Int = R.layout.activity_main

    /**Set fragment
     * Shows the fragment unless a transition is running or the activity is paused,
     * then copies its back button state and titles into the view model.
     * */
    override fun setFragment(fragment: BaseFragment, isOverlay: Boolean?) {
        // Requests that arrive during a transition or while paused are dropped, not queued, so the
        // view-model titles keep their old values.
        if(!isTransitioning && !isPaused)
        {
            super.setFragment(fragment, isOverlay)
            // The !! calls assume super.setFragment left a current fragment. Its overlay flag and
            // titles are copied so the toolbar bindings follow the page that is shown.
            viewModel.hasBackButton = currentFragment?.isOverlay()!!
            val title = currentFragment?.getSubtitle()!!
            if(title.length > 0){
                viewModel.titleTop = title
            }else{
                viewModel.titleTop = ""
            }

            val text = currentFragment?.getTitle()!!
            if(text.length > 0){
                viewModel.title = text
            } else{
                viewModel.title = ""
            }
        }
    }

    /**
     * showDisclaimerIfNeeded uses this to choose between opening the disclaimer at once and asking
     * for the microphone first.
     */
    fun hasRecordAudioPermission(): Boolean
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(): Boolean
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With a stored calibration, microphone permission comes first, and if it is missing the
     * disclaimer opens from onRequestPermissionsResult instead. Without a calibration the
     * disclaimer opens directly. In every case its result comes back to onActivityResult under
     * SplashActivity.requestCode.
     */
    override fun showDisclaimerIfNeeded() {
        //check calibration
        val cal = sharedPreferenceDao.loadCalibration()
        if(!cal.isNullOrEmpty())
        {
            // Check if permission has been granted already and act accordingly
            if(hasRecordAudioPermission())
            {
                trackClick("view_disclaimer")
                startActivityForResult(DisclaimerActivity.createIntent(this), SplashActivity.requestCode)
            }
            else requestRecordAudioPermission()
        }
        else startActivityForResult(DisclaimerActivity.createIntent(this), SplashActivity.requestCode)
    }


    override fun openNewProfile() {
        // Replaces the user on the injected DinTestModel with a new UserModel before opening
        // ProfileActivity with no test id.
        testModel.userModel = UserModel()
        startActivity(ProfileActivity.createIntent(this, null, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results under SplashActivity.requestCode are handled here. Result codes other than
        // the three DisclaimerActivity constants fall through the when and do nothing.
        if(requestCode == SplashActivity.requestCode) {
            Handler().post {
                when (resultCode) {
                    DisclaimerActivity.acceptResult -> {
                        viewModel.onDisclaimerAccepted()
                    }
                    DisclaimerActivity.denyResult -> {
                        viewModel.onDisclaimerRejected()
                    }
                    DisclaimerActivity.backResult -> {
                        viewModel.onDisclaimerDismissed()
                    }
                }
            }
        }
    }
}
