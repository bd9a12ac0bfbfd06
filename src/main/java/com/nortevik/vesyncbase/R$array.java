/*
 * Holds the single int identifier for the DefaultDataSource array resource.
 */
package com.nortevik.vesyncbase;

public final class R$array
{
  public static final int DefaultDataSource = 2130903040;
}
