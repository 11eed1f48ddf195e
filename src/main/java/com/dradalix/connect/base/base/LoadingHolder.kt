/*
 * Holder for a loading row, adding nothing to BaseHolder's click forwarding.
 */
package com.dradalix.connect.base.base

import android.view.View

class LoadingHolder<E>(itemView: View) : BaseHolder<E>(itemView)
