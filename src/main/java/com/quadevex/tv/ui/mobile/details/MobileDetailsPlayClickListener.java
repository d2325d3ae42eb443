/*
 * On click, sends the details fragment's current item to the sources screen with season and
 * episode both -1 and a position of 0. If the fragment has no current item yet, the click does
 * nothing.
 */
package com.quadevex.tv.ui.mobile.details;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.data.model.ContentItem;

public final class MobileDetailsPlayClickListener implements View.OnClickListener {
    public final MobileDetailsFragment fragment;

    public MobileDetailsPlayClickListener(MobileDetailsFragment mobileDetailsFragment) {
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        ContentItem contentItem = mobileDetailsFragment.contentItem;
        if (contentItem != null) {
            NavHostFragment.findNavController(mobileDetailsFragment).navigate(new MobileDetailsDirections.ActionMobileDetailsToSources(contentItem, -1, -1, 0L));
        }
    }
}
