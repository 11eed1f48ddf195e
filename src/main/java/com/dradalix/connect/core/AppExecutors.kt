/*
 * Gives callers one shared Executor that posts commands to the main Looper.
 */
package com.dradalix.connect.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppExecutors @Inject constructor() {

    private val mainThreadExecutor = MainThreadExecutor()

    /**
     * Runs commands on the main (UI) thread.
     */
    fun mainThread(): Executor = mainThreadExecutor

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * post queues the command and returns at once, even when called from the main thread
         * itself.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
