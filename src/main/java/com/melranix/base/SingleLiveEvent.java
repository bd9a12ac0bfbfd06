package com.melranix.base;

/**
 * The same event as com.nortevik.vesyncbase.base.SingleLiveEvent, kept under this name for its
 * callers here.
 */
public class SingleLiveEvent<T> extends com.nortevik.vesyncbase.base.SingleLiveEvent<T> {
}
