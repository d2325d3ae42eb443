/*
 * Sets the app name as the title of a Leanback error fragment once it is created.
 */
package com.quadevex.tv

import android.os.Bundle
import androidx.leanback.app.ErrorSupportFragment

class AppTitleFragment : ErrorSupportFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.app_name)
    }
}
