package com.fensaro.hearwho.pro.ui.pages.postTest

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho_pro.BR
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PostTestViewModel @Inject constructor() :
    ViewModelBase<Any, PostTestView>()
{

    //Properties
    private var disposables2: Disposable? = null

    var imagePath: String by bindProperty("", BR.imagePath)

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup; nothing is disposed while disposables2 is still null.
        if (disposables2 != null) disposables2!!.dispose()
    }
}
