/*
 * Gives each bindable property name a fixed integer id, which DataBinderMapperImpl.InnerBrLookup
 * maps back to the same name.
 */
package com.android.sdk.miniapp;

public class BR {
  public static final int _all = 0;

  public static final int indexSelected = 1;

  public static final int isLoading = 2;

  public static final int model = 3;

  public static final int rightDrawable = 4;

  public static final int title = 5;

  public static final int viewModel = 6;
}
