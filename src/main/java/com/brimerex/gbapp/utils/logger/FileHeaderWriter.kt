/*
 * Writes a block of device and app version details into each new log file the xlog file printer
 * creates. Logger installs it as the file printer's writer, so a header precedes the log lines of
 * every created file.
 */
package com.brimerex.gbapp.utils.logger

import android.os.Build

import com.elvishew.xlog.printer.file.writer.SimpleWriter

import java.io.File

class FileHeaderWriter(
    private val versionName: String?,
    private val versionCode: String?
) : SimpleWriter() {

    override fun onNewFileCreated(file: File) {
        super.onNewFileCreated(file)
        // A null versionName or versionCode is written as the text null through the string
        // template.
        val header = "\n>>>>>>>>>>>>>>>> File Header >>>>>>>>>>>>>>>>\n" +
                "Device Manufacturer: ${Build.MANUFACTURER}\n" +
                "Device Model       : ${Build.MODEL}\n" +
                "Android Version    : ${Build.VERSION.RELEASE}\n" +
                "Android SDK        : ${Build.VERSION.SDK_INT}\n" +
                "App VersionName    : ${versionName}\n" +
                "App VersionCode    : ${versionCode}\n" +
                "<<<<<<<<<<<<<<<< File Header <<<<<<<<<<<<<<<<\n\n"
        // This runs once per created file, so with date-named files each new day's file gets its
        // own header.
        appendLog(header)
    }
}
