package com.quadevex.tv.ui.mobile.settings

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * No view is inflated; Fragment's default onCreateView returns null.
 */
@AndroidEntryPoint
class MobileLayoutRowsFragment : Fragment() {

}
