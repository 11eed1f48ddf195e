/*
 * Registers an app-wide Glide module so that Glide's annotation processor generates the
 * application API.
 */
package com.dradalix.connect.util.imageloader

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideAppModule : AppGlideModule()
