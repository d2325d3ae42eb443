package com.quadevex.tv.ui.mobile.settings
