package com.nortevik.component.recipe;

/**
 * Data binding variable IDs for this module.
 */
public class BR {
  /**
   * Zero stands for all variables at once, so real IDs start above it.
   */
  public static final int _all = 0;

  public static final int myRecipeViewModel = 16;

  public static final int viewModel = 26;
}
