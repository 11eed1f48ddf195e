/*
 * Holds mutable static strings read by the crash handler; fields left unset keep "unknown", while
 * FILES_PATH starts as null.
 */
package com.dradalix.connect.error;

public class G {
    public static String TraceVersion = "0.3.0";
    public static String TraceAVersion = "Created By: Jane Roe @2015";
    public static String URL = "http://trace.nullwire.com/collect/";
    public static String APP_VERSION = "unknown";
    public static String APP_PACKAGE = "unknown";
    public static String FILES_PATH;
    public static String ANDROID_VERSION = "unknown";
    public static String PHONE_MODEL = "unknown";
}
