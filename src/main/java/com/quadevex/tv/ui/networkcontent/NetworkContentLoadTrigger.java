package com.quadevex.tv.ui.networkcontent;

import unnamed.CoroutineBuilders;
import unnamed.NetworkContentFragment;
import unnamed.UnitValue;
import unnamed.ViewModelScopeKt;
import unnamed.p53;
import unnamed.th2;

/**
 * Called with a position that is never read; only the view model's state decides.
 */
public final class NetworkContentLoadTrigger implements th2 {
	public final NetworkContentFragment fragment;

	public NetworkContentLoadTrigger(NetworkContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object position) {
		NetworkContentViewModel viewModel = this.fragment.getViewModel();
		// Start loading more content only once, when not already loading and more is available
		if (!viewModel.isLoadedOnce) {
			if (!p53.a(viewModel.mutableLoading.e(), Boolean.TRUE)) {
				boolean hasMorePages = viewModel.hasMorePages;
				boolean canLoadMore = true;
				// More content can come from further pages or from a Trakt list. Loading is
				// skipped only when neither is present.
				if (!hasMorePages && !viewModel.hasTraktList) {
					canLoadMore = false;
				}

				if (canLoadMore) {
					// The flag is set before launching, so a second call arriving before the task
					// runs returns without loading.
					viewModel.isLoadedOnce = true;
					CoroutineBuilders.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, new LoadMoreContentTask(viewModel, null), 3);
				}
			}
		}

		return UnitValue.INSTANCE;
	}
}
