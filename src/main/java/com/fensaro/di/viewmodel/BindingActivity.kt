package com.fensaro.di.viewmodel

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fensaro.hearwho_pro.BR
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base activity that binds a [ViewModelBase]
 * to its layout and hosts [BindingFragment]s.
 *
 *  BINDING INSTRUCTIONS
 * Make sure the viewModel field inside your
 * layout uses the generic variable value 34.
 * */
abstract class BindingActivity<VM : ViewModelBase<S, N>, S, N: Any> : BaseActivity(), ViewModelProvider.Factory, ActivityAware<N> {
    /**
     * Returns the activity's main [ViewModelBase],
     * as initialized by [onCreate]
     */
    lateinit var viewModel: VM

    /**
     * The cast is unchecked. Every class requested from this factory gets whatever the injected
     * provider yields, so all view models come from one provider.
     */
    @Inject
    lateinit var mProvider: Provider<VM>

    /**
     * The fragment to show when the activity is first created.
     */
    abstract fun getStartScreen() : BaseFragment?

    override fun onActivityAttached(activity: Any) {
        super<ActivityAware>.onActivityAttached(activity)
    }

    override fun setModel(o: N) {
        // Before onCreate assigns viewModel, the host is dropped here. onStart sets it again
        // later.
        getViewModelIfReady()?.host = o
    }

    /**
     * Reading the lateinit viewModel before onCreate assigns it would throw
     * UninitializedPropertyAccessException.
     */
    fun getViewModelIfReady(): VM? = if (isViewModelInitialized()) viewModel else null

    open fun onRestoreViewModelState(savedInstanceState: Bundle, presenter: VM) {

    }

    /**
     * ViewModelProvider factory override which
     * gives eligible view models in Android's
     * [ViewModelProvider] the contents of the [mProvider]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model store calls this only when it has no retained instance. So the deferred
        // restore in onCreate runs only for a newly created view model, not one kept across
        // recreation.
        restoreRequested = true
        return mProvider.get() as T
    }
    private var restoreRequested = false

    fun isViewModelInitialized() = this::viewModel.isInitialized

    override fun onBackPressed() {
        //Let the current fragment consume the back press
        if((currentFragment as? BindingFragment<*,*,*>)?.isCloseAllowed() == true) {
            // Returning here skips the default back handling. A fragment whose view model is not
            // created yet also ends up here.
            return
        }
        super.onBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Set up binding*/
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            getLayoutId(),
            null,
            false
        )

        /*Link the view model*/
        viewModel = ViewModelProviders.of(this, this).get(ViewModel::class.java) as VM

        //Link reference to activity
        viewModel.state = this as S

        /*Update view model with saved instance state
          after loading initial layout.*/
        if(restoreRequested) {
            // The post runs after onCreate returns, so the binding, content view and start
            // fragment transaction are issued first.
            Handler().post(object : Runnable {
                override fun run() {
                    if(savedInstanceState != null) {
                        onRestoreViewModelState(savedInstanceState, viewModel)
                        // The fragment's view model may not exist yet; then only the activity's
                        // model gets onReady.
                        getViewModelIfReady()?.onReady()
                        (currentFragment as? BindingFragment<*,*,*>)?.getViewModelIfReady()?.onReady()
                    }
                    viewModel.onShown()

                }
            })
        }

        //Run function to let inheritors
        //change binding behavior
        setupBinding(binding)

        //Bind and set content view
        setContentView(binding.root)

        //Navigate to the start screen
        if(savedInstanceState == null)
            // After recreation the fragment manager restores the fragments itself, so the start
            // screen is added only on a fresh start.
            getStartScreen()?.let { setFragment(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        // State and host are set again on every start because onStop clears them.
        viewModel.state = this as S
        viewModel.host = this as N
        super.onStart()
    }

    override fun onStop() {
        // Cleared so the retained view model holds no reference to a stopped activity.
        viewModel.state = null
        viewModel.host = null
        super.onStop()
    }

    /**
     * Binds the view model to viewModel field in layouts
     * using the generic binding variable value 34(0x22).
     *
     * Any class overriding this method calls this overridden version
     * should call super.
     * */
    @CallSuper
    open fun setupBinding(binding: ViewDataBinding) {
        // The layout must declare its view model variable with id 34. Otherwise setVariable
        // returns false and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel)
    }
}
