/*
 * Acts as a one-argument callback that ignores its argument, checks the fragment's current
 * NetworkContentViewModel and, when loading is allowed, launches LoadMoreContentTask in that view
 * model's coroutine scope before returning Unit.
 */
package com.quadevex.tv.ui.networkcontent;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.NetworkContentFragment;

public final class NetworkContentLoadTrigger implements Function1 {
	public final NetworkContentFragment fragment;

	public NetworkContentLoadTrigger(NetworkContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object position) {
		NetworkContentViewModel viewModel = this.fragment.getViewModel();
		// Start loading more content only once, when not already loading and more is available
		if (!viewModel.isLoadedOnce) {
			// A null loading value counts as not loading, since only Boolean.TRUE blocks the call.
			if (!Intrinsics.areEqual(viewModel.getLoading().getValue(), Boolean.TRUE)) {
				boolean hasMorePages = viewModel.hasMorePages;
				boolean canLoadMore = true;
				// Either flag is enough: hasMorePages false with hasSecondList true still leaves
				// canLoadMore true.
				if (!hasMorePages && !viewModel.hasSecondList) {
					canLoadMore = false;
				}

				if (canLoadMore) {
					// The flag is set before the launch, so calls that arrive while the task runs
					// stop at the first check.
					viewModel.isLoadedOnce = true;
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreContentTask(viewModel, null));
				}
			}
		}

		return Unit.INSTANCE;
	}
}
