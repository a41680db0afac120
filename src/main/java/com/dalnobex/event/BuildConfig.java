package com.dalnobex.event;

/**
 * Settings of this build. FLAVOR is the product flavour built, one of the names in
 * annotations/AppFlavors.kt; the app's resources are those of the "ifm" flavour.
 */
public final class BuildConfig {
  public static final String FLAVOR = "ifm";

  private BuildConfig() {
  }
}
