/*
 * Base activity that injects itself from the application component, inflates getLayoutId and shows
 * one BaseFragment at a time in R.id.container. setFragment swaps fragments by tag and records the
 * shown one in currentTag and currentFragment, which are restored after recreation from the saved
 * bundle. isTransitioning and isPaused make setFragment ignore calls while a switch is settling or
 * the activity is paused. Subclasses implement inject and may override afterCreate, which runs
 * last in onCreate.
 */
package com.fensaro.di.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.fensaro.util.ActivityTracker
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.dagger.MyApplication
import com.fensaro.hearwho_pro.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity(), LayoutProvider {

    private val fragmentTagKey = "FRAGMENT_TAG"

    private val handler = Handler()

    var currentTag: String? = null
        private set
    var currentFragment: BaseFragment? = null
        private set
    var isTransitioning: Boolean = false
    var isPaused = false
        private set

    abstract fun inject(appComponent: AppComponent)

    /**
     * Routes view inflation through ViewPump; a null base context throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * A current fragment whose canGoBack is false swallows the press; with no current fragment the
     * default back handling always runs.
     */
    override fun onBackPressed() {
        currentFragment?.let { baseFragment -> if (baseFragment.canGoBack()) super.onBackPressed() }
            ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject((application as MyApplication).appComponent)

        setContentView(getLayoutId())

        // The fragment manager restores fragments itself, so only the tag is saved and the
        // instance is looked up again.
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString(fragmentTagKey)
            currentFragment = supportFragmentManager.findFragmentByTag(currentTag) as? BaseFragment
        }

        afterCreate()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false

        (currentFragment as? BindingFragment<*, *, *>)?.onActivityAttached(this)
    }

    open fun afterCreate() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        //save current tag
        outState.putString(fragmentTagKey, currentTag)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reuses a fragment already registered under the same tag unless it is marked wasRemoved, so a
     * hidden screen comes back with its state. The outgoing fragment gets onFragmentLeave and is
     * then hidden or removed according to shouldHideOnSwitch. A null goFromRight means no
     * animation.
     */
    open fun setFragment(fragment: BaseFragment, goFromRight: Boolean? = null) {

        if (isTransitioning || isPaused)
            return

        isTransitioning = true
        ActivityTracker.track(this)

        var fragmentToShow = fragment
        var fragmentAlreadyAdded = false

        (supportFragmentManager.findFragmentByTag(fragmentToShow.getFragmentTag()) as? BaseFragment)?.let {
            if (!it.wasRemoved) {
                fragmentToShow = it
                fragmentAlreadyAdded = true
            }
        }

        (fragmentToShow as? ActivityAware<*>)?.onActivityAttached(this)

        val transaction = supportFragmentManager.beginTransaction()

        if (goFromRight != null) {
            if (goFromRight) {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            }
        }
        currentFragment?.let {
            if (it.getFragmentTag() != fragmentToShow.getFragmentTag()) {
                it.onFragmentLeave()
                if (it.shouldHideOnSwitch()) {
                    transaction.hide(it)
                } else {
                    it.wasRemoved = true
                    transaction.remove(it)
                }
            }
        }

        if (!fragmentAlreadyAdded) {
            transaction.add(R.id.container, fragmentToShow, fragmentToShow.getFragmentTag())
        } else {
            transaction.show(fragmentToShow)
        }
        transaction.commit()

        currentTag = fragmentToShow.getFragmentTag()
        currentFragment = fragmentToShow

        // commit is asynchronous, so onFragmentEnter and the reset of isTransitioning are posted
        // instead of run inline; until then further setFragment calls are ignored.
        Handler().post {
            currentFragment?.onFragmentEnter()
            isTransitioning = false
        }
    }

}
