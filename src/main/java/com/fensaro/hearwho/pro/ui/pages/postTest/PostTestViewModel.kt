package com.fensaro.hearwho.pro.ui.pages.postTest

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho_pro.BR
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PostTestViewModel @Inject constructor() :
    ViewModelBase<Any, PostTestView>()
{

    //Properties
    private var disposable: Disposable? = null

    var imagePath: String by bindProperty("", BR.imagePath)

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup; nothing is disposed while disposable is still null.
        if (disposable != null) disposable!!.dispose()
    }
}
