package com.dradalix.connect.di.module

import dagger.Module

/**
 * Holds no bindings; dialogs get everything from the activity and application graphs.
 */
@Module
class DialogFragmentModule
