/*
 * Callback base whose single method reports success and a typed result.
 */
package com.dradalix.connect.facebookhelper;

public abstract class IFacebookTaskComplet<T> {
    public abstract void onTaskComplete(boolean isSuccess, T result);
}
