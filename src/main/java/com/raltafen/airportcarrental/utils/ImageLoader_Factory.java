/*
 * Dagger factory that builds ImageLoader from three dependency providers. get() calls
 * provideInstance, which resolves each provider at that moment and passes the results to the
 * ImageLoader constructor. create wraps the providers into a factory, and newImageLoader takes
 * values that are already resolved. The factory keeps no instance, so every get() builds a new
 * ImageLoader.
 */
package com.raltafen.airportcarrental.utils;

import com.raltafen.airportcarrental.widget.picasso.CompanyLogoBorderTransformation;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  /**
   * The providers are held unresolved, so each dependency is fetched only when get() or
   * provideInstance runs.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<RoundedCornersTransformation> roundedCornersTransformationProvider;

  private final Provider<CompanyLogoBorderTransformation> companyLogoBorderTransformationProvider;

  public ImageLoader_Factory(
      Provider<Picasso> picassoProvider,
      Provider<RoundedCornersTransformation> roundedCornersTransformationProvider,
      Provider<CompanyLogoBorderTransformation> companyLogoBorderTransformationProvider) {
    this.picassoProvider = picassoProvider;
    this.roundedCornersTransformationProvider = roundedCornersTransformationProvider;
    this.companyLogoBorderTransformationProvider = companyLogoBorderTransformationProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(
        picassoProvider, roundedCornersTransformationProvider, companyLogoBorderTransformationProvider);
  }

  /**
   * Providers are queried in constructor-parameter order: Picasso, then the rounded-corners
   * transformation, then the logo border.
   */
  public static ImageLoader provideInstance(
      Provider<Picasso> picassoProvider,
      Provider<RoundedCornersTransformation> roundedCornersTransformationProvider,
      Provider<CompanyLogoBorderTransformation> companyLogoBorderTransformationProvider) {
    return new ImageLoader(
        picassoProvider.get(),
        roundedCornersTransformationProvider.get(),
        companyLogoBorderTransformationProvider.get());
  }

  /**
   * Static entry point the injector uses to build the factory from its providers; nothing is
   * resolved yet.
   */
  public static ImageLoader_Factory create(
      Provider<Picasso> picassoProvider,
      Provider<RoundedCornersTransformation> roundedCornersTransformationProvider,
      Provider<CompanyLogoBorderTransformation> companyLogoBorderTransformationProvider) {
    return new ImageLoader_Factory(
        picassoProvider, roundedCornersTransformationProvider, companyLogoBorderTransformationProvider);
  }

  /**
   * Skips the providers entirely and uses the given instances, for callers that already have
   * resolved dependencies.
   */
  public static ImageLoader newImageLoader(
      Picasso picasso,
      RoundedCornersTransformation roundedCornersTransformation,
      CompanyLogoBorderTransformation companyLogoBorderTransformation) {
    return new ImageLoader(picasso, roundedCornersTransformation, companyLogoBorderTransformation);
  }
}
