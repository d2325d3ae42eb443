/*
 * Gives a SignInActivity its auth manager and its account DAO by direct field assignment. create
 * wraps two Providers, and injectMembers resolves the auth manager first and then the DAO, handing
 * each to its static setter.
 */
package com.quadevex.tv.ui.auth;

import com.quadevex.tv.data.auth.GoogleAuthManager;
import com.quadevex.tv.data.local.dao.UserAccountDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  /**
   * Providers are kept unresolved and queried anew on each injection.
   */
  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<UserAccountDao> userAccountDaoProvider;

  public SignInActivity_MembersInjector(Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<UserAccountDao> userAccountDaoProvider) {
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.userAccountDaoProvider = userAccountDaoProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<UserAccountDao> userAccountDaoProvider) {
    // The arguments are passed in the same order as the constructor takes them: auth manager
    // first, DAO second.
    return new SignInActivity_MembersInjector(googleAuthManagerProvider, userAccountDaoProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // If the auth manager Provider throws, the DAO field is never set.
    injectGoogleAuthManager(instance, googleAuthManagerProvider.get());
    injectUserAccountDao(instance, userAccountDaoProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.auth.SignInActivity.googleAuthManager")
  public static void injectGoogleAuthManager(SignInActivity instance,
      GoogleAuthManager googleAuthManager) {
    // Plain field write; the field has to stay reachable from this package for this assignment to
    // compile.
    instance.googleAuthManager = googleAuthManager;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.auth.SignInActivity.userAccountDao")
  public static void injectUserAccountDao(SignInActivity instance, UserAccountDao userAccountDao) {
    // Stores the DAO reference as given, including null.
    instance.userAccountDao = userAccountDao;
  }
}
