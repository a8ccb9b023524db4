/*
 * Gives every view model subclass a lazily fetched context that is the inherited Application
 * object.
 */
package com.zenlavex.magnetotaku.ui.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context by lazy {
        getApplication<Application>()
    }

}
