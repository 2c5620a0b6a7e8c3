/*
 * Base fragment that injects itself from the application component in onCreate, inflates
 * getLayoutId and passes the view to initViews. Its open hooks are called by BaseActivity when it
 * switches fragments or handles back presses, and getFragmentTag decides which instance
 * BaseActivity reuses.
 */
package com.fensaro.di.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.dagger.MyApplication

abstract class BaseFragment : Fragment(), LayoutProvider, FragmentMarker {

    abstract fun inject(appComponent: AppComponent)
    var wasRemoved = false

    /**
     * Throws unless the fragment is attached to an activity whose application is MyApplication.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MyApplication).appComponent.let {
            inject(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    open fun initViews(view: View) {
    }

    /**
     * Defaults to the class name, so two instances of one class share a tag and BaseActivity
     * treats them as one screen.
     */
    open fun getFragmentTag(): String {
        return javaClass.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @CallSuper
    open fun onFragmentEnter() {}

    @CallSuper
    open fun onFragmentLeave() {}

    open fun canGoBack(): Boolean {
        return true
    }

    open fun getTitle(): String {
        return ""
    }

    open fun getSubtitle(): String {
        return ""
    }

    open fun shouldHideOnSwitch(): Boolean {
        return false
    }

    open fun isOverlay(): Boolean {
        return false
    }

}
