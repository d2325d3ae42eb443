package com.quadevex.tv.testing

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An application whose component the test sets, so EntryPointAccessors.fromApplication finds the
 * workers' entry points as it does on the Hilt application.
 */
class TraktTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var component: Any

    override fun generatedComponent(): Any = component
}
