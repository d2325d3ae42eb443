package com.quadevex.tv.ui.mobile.settings

// The settings hub opens these two screens under these names.
typealias MobileLayoutFragment = MobileLayoutRowsFragment
typealias MobileLibraryFragment = com.quadevex.tv.ui.mobile.library.MobileLibraryFragment
