/*
 * Writes an uncaught throwable's stack trace to a file, then passes the throwable to the handler
 * given at construction. The file goes under FILES_PATH and holds the Android version, phone model
 * and trace, so those static values should be set before a crash.
 */
package com.dradalix.connect.error;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Random;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "UNHANDLED_EXCEPTION";

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public DefaultExceptionHandler(Thread.UncaughtExceptionHandler pDefaultExceptionHandler) {
        defaultExceptionHandler = pDefaultExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);

        try{
            // generate a random file name

            int randint = new Random().nextInt(99999);
            String fName =G.APP_VERSION + "-" + Integer.toString(randint);

            String path = G.FILES_PATH + "/" + fName +".stacktrace";
            try (BufferedWriter bos = new BufferedWriter(new FileWriter(path))) {
                bos.write(G.ANDROID_VERSION + "\n");
                bos.write(G.PHONE_MODEL + "\n");
                bos.write(result.toString());
                bos.flush();
            }
        } catch (Exception ebos) {
            ebos.printStackTrace();
        }
        // Reached even when writing fails, so the prior handler still runs.
        defaultExceptionHandler.uncaughtException(t, e);
    }
}
