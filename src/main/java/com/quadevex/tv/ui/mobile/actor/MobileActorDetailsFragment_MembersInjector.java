/*
 * Sets the dimensionScaler field of a MobileActorDetailsFragment from a Dagger provider.
 * injectMembers asks the provider for a value and hands it to the static injectDimensionScaler,
 * which does the plain field write. That static method can also be called directly with a scaler
 * already in hand. Until injection runs, the field keeps whatever it held before.
 */
package com.quadevex.tv.ui.mobile.actor;

import com.quadevex.tv.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileActorDetailsFragment_MembersInjector implements MembersInjector<MobileActorDetailsFragment> {
  private final Provider<DimensionScaler> dimensionScalerProvider;

  public MobileActorDetailsFragment_MembersInjector(
      Provider<DimensionScaler> dimensionScalerProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
  }

  public static MembersInjector<MobileActorDetailsFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider) {
    return new MobileActorDetailsFragment_MembersInjector(dimensionScalerProvider);
  }

  @Override
  public void injectMembers(MobileActorDetailsFragment instance) {
    injectDimensionScaler(instance, dimensionScalerProvider.get());
  }

  // The annotation records the qualified name of the field written below. Because the write comes
  // from another class, that field cannot be private.
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileActorDetailsFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }
}
