package com.quadevex.tv.ui.mobile.settings

import com.quadevex.tv.databinding.FragmentMobileScrapersBinding

// The scraper screen's helpers name its views by their roles.
internal val FragmentMobileScrapersBinding.loading get() = loadingIndicator
internal val FragmentMobileScrapersBinding.disclaimerTitle get() = disclaimerText
internal val FragmentMobileScrapersBinding.acceptButton get() = btnAccept
internal val FragmentMobileScrapersBinding.declineButton get() = btnDecline
