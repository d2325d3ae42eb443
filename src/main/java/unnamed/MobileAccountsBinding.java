/*
 * Gives typed access to the three required views of the phone Accounts layout. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and hand the root
 * to bind. bind finds the accounts container, progress bar and toolbar by id and builds the
 * binding only if all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_accounts.xml: the phone Accounts screen.
 */
public final class MobileAccountsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accountsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  public MobileAccountsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout accountsContainer, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountsContainer = accountsContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileAccountsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // Breaking out leaves id set to the lookup that failed, so the message below names that view.
    missingId: {
      id = R.id.accounts_container;
      LinearLayout accountsContainer = rootView.findViewById(id);
      if (accountsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new MobileAccountsBinding((CoordinatorLayout) rootView, accountsContainer, progressBar, toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
