package com.dradalix.connect.util.image

import java.io.File

object FileUtilsNew {

    /**
     * The object key for an upload: the file's name behind the current time in milliseconds, so
     * two uploads of the same file do not overwrite each other.
     */
    fun getBucketFileName(file: File): String = "${System.currentTimeMillis()}_${file.name}"
}
