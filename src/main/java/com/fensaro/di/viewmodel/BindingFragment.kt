package com.fensaro.di.viewmodel

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fensaro.hearwho_pro.BR
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base fragment that binds a [ViewModelBase]
 * to its layout.
 *
 *  BINDING INSTRUCTIONS
 * Make sure the viewModel field inside your
 * layout uses the generic variable value 34 (0x22 hex)
 *
 * Override [onRestoreViewModelState] to handle view state restores.
 */
abstract class BindingFragment<VM: ViewModelBase<S, N>, S, N: Any>: BaseFragment(), ViewModelProvider.Factory, ActivityAware<N> {
    lateinit var viewModel: VM

    /// Provides view models for [create].
    @Inject lateinit var mProvider: Provider<VM>

    /**
     * The weak reference keeps the host from being held by the fragment. A host given before the
     * view model exists is kept here and passed on by bindHost in onCreateView.
     */
    private var hostRef: WeakReference<N>? = null

    protected var binding: ViewDataBinding? = null
        private set

    private fun hasViewModel() = this::viewModel.isInitialized

    fun getViewModelIfReady() = if (hasViewModel()) viewModel else null

    /**
     * With no view model yet this returns true, which makes the activity swallow the back press.
     */
    open fun isCloseAllowed() = getViewModelIfReady()?.canClose() ?: true

    /*Pass the saved host to the view
      model if it has been created.*/
    fun bindHost() {
        // Does nothing if no host was set, the host was collected, or the view model is not
        // created yet.
        hostRef?.get()?.let { getViewModelIfReady()?.setModel(it) }
    }

    /**
     * Binds the view model to viewModel field in layouts
     * using the generic binding variable value 34(0x22).
     *
     * Any class overriding this method calls this overridden version
     * should call super.
     */
    @CallSuper
    open fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Parsially implement [ActivityAware]
     *
     * Saves the host in a weak ref
     * and passes it to the viewModel,
     * if it is initialized.
     */
    override fun setModel(o: N) {
        hostRef = WeakReference(o)
        bindHost()
    }

    /**
     * ViewModelProvider factory override which
     * gives eligible view models in Android's
     * [ViewModelProvider] the contents of the [mProvider]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Set only when a new view model is built. A retained one skips the deferred restore
        // below.
        restoreRequested = true
        return mProvider.get() as T
    }

    private var restoreRequested = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )

        // The store is scoped to this fragment, so a retained instance survives recreation of the
        // fragment's view.
        viewModel = ViewModelProviders.of(this,this).get(ViewModel::class.java) as VM

        viewModel.state = this as S

        //Pass the host to the view model
        bindHost()

        //Allow implementors to override this
        setupBinding(binding!!)

        //Handle saved state restores.
        if(restoreRequested) {
            // Deferred until onCreateView has returned the bound view.
            Handler().post(object: Runnable {
                override fun run() {
                    if(savedInstanceState != null) {
                        onRestoreViewModelState(savedInstanceState, viewModel)
                    }
                    viewModel.onShown()
                }
            })
        }

        //Return bound view.
        return binding?.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        // Only the state is set again here. The host comes solely through setModel and bindHost.
        viewModel.state = this as S
        super.onStart()
    }

    override fun onStop() {
        // Cleared so the retained view model holds no reference to a stopped fragment.
        viewModel.state = null
        super.onStop()
    }

    open fun onRestoreViewModelState(savedInstanceState: Bundle, viewModel: VM) {}

    @Suppress("UNCHECKED_CAST")
    override fun onActivityAttached(activity: Any) {
        // Any exception from setModel is ignored, and the previous host is kept.
        try {
            setModel(activity as N)
        } catch (ex: Exception) {
        }
    }
}
