/*
 * Sets up the XLog library once, when the Logger object is first accessed, and then passes every
 * logging call on to it. The init block builds a global configuration that lets every level
 * through. It sends output to logcat and, because the lazy flag resolves to true, also to
 * date-named files under the external cache, and each new file starts with a device header. The
 * public overloads are grouped by level, and each one checks the same flag before handing the
 * message to a lazily built tagged logger. App.context must therefore be usable before the first
 * logging call.
 */
package com.brimerex.gbapp.utils.debug

import android.os.Build
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.ConsolePrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.elvishew.xlog.printer.file.writer.SimpleWriter
import com.brimerex.gbapp.App
import java.io.File

object Logger {
    /**
     * Resolves to true, so every enabled check below passes and the file printer is installed;
     * init reads it before XLog has been set up.
     */
    private val mIsLogEnabled: Boolean by lazy {
        true
    }

    /**
     * Built on first use, which comes after init has called XLog.init; the minimum level means
     * this builder filters nothing out on its own.
     */
    private val mLogger: com.elvishew.xlog.Logger.Builder by lazy {
        XLog.tag("Brimerex")
            .logLevel(Int.MIN_VALUE)
    }

    init {
        // Int.MIN_VALUE lets every level through and Int.MAX_VALUE lets none through, so this one
        // flag turns global output on or off.
        val config: LogConfiguration = LogConfiguration.Builder()
            .logLevel(if (mIsLogEnabled) Int.MIN_VALUE else Int.MAX_VALUE) // Specify log level, logs below this level won't be printed
            .tag("Brimerex")
            .build()
        val androidPrinter: Printer =
            AndroidPrinter(true) // Printer that print the log using android.util.Log
        val consolePrinter: Printer = ConsolePrinter()
        // Files go to BrimerexLogs in the external cache. When externalCacheDir is null,
        // java.io.File keeps only the bare relative name.
        val output = FilePrinter
            .Builder(File(App.context.externalCacheDir?.absolutePath, "BrimerexLogs").path)
            .fileNameGenerator(DateFileNameGenerator())
            .flattener(ClassicFlattener())
            .writer(object : SimpleWriter() {
                // Called by the writer whenever the printer starts a new file, so every log file
                // begins with the header before any entries.
                override fun onNewFileCreated(file: File) {
                    super.onNewFileCreated(file)
                    // trimMargin strips everything up to each |, so the bare | lines become blank
                    // lines around the device details.
                    val header: String = """
                            |
                            |>>>>>>>>>>>>>>>> File Header >>>>>>>>>>>>>>>>
                            |Device Manufacturer: ${Build.MANUFACTURER}
                            |Device Model       : ${Build.MODEL}
                            |Android Version    : ${Build.VERSION.RELEASE}
                            |Android SDK        : ${Build.VERSION.SDK_INT}
                            |App VersionName    : 5.6.2
                            |App VersionCode    : 50060002
                            |<<<<<<<<<<<<<<<< File Header <<<<<<<<<<<<<<<<
                            |
                            |""".trimMargin()
                    appendLog(header)
                }
            })
            .build()

        val filePrinter: Printer = output

        // When disabled, output goes to logcat only and no log files are written.
        if (mIsLogEnabled) {
            XLog.init(config, androidPrinter, filePrinter)
        } else {
            XLog.init(config, androidPrinter)
        }
    }

    /**
     * Logs each line of a multi-line message as its own debug entry, so a message containing one
     * newline produces two entries.
     */
    fun debug(msg: String) {
        if (mIsLogEnabled) {
            msg.split("\n").forEach {
                mLogger.d(it)
            }
        }
    }

    /**
     * Puts the tag in front of every line and then calls the single-String overload, which splits
     * again but finds no newline; tag Net with text a, newline, b gives the entries "Net:: a" and
     * "Net:: b".
     */
    fun debug(tag: String, msg: String) {
        msg.split("\n").mapIndexed { _, s -> "$tag:: $s" }.forEach {
            debug(it)
        }
    }

    /**
     * A String argument resolves to the String overload instead, so only non-String values reach
     * this one, and they are passed whole without line splitting.
     */
    fun debug(`object`: Any) {
        if (mIsLogEnabled) {
            mLogger.d(`object`)
        }
    }

    fun debug(msg: String, error: Throwable) {
        if (mIsLogEnabled) {
            mLogger.d(msg, error)
        }
    }

    fun debug(array: Array<Any>) {
        if (mIsLogEnabled) {
            mLogger.d(array)
        }
    }

    /**
     * The spread operator passes each element as its own format argument rather than one array
     * argument; a lone String with no extra arguments matches the plain String overload instead.
     */
    fun debug(format: String, vararg args: Any) {
        if (mIsLogEnabled) {
            mLogger.d(format, *args)
        }
    }

    /**
     * The verbose overloads match the debug ones, except that the plain String version passes the
     * message on without splitting it.
     */
    fun verbose(msg: String) {
        if (mIsLogEnabled) {
            mLogger.v(msg)
        }
    }

    fun verbose(`object`: Any) {
        if (mIsLogEnabled) {
            mLogger.v(`object`)
        }
    }

    fun verbose(msg: String, error: Throwable) {
        if (mIsLogEnabled) {
            mLogger.v(msg, error)
        }
    }

    fun verbose(array: Array<Any>) {
        if (mIsLogEnabled) {
            mLogger.v(array)
        }
    }

    fun verbose(format: String, vararg args: Any) {
        if (mIsLogEnabled) {
            mLogger.v(format, *args)
        }
    }

    /**
     * Error level; the String-and-Throwable overload below hands the throwable to XLog so its
     * stack trace is logged with the message.
     */
    fun error(msg: String) {
        if (mIsLogEnabled) {
            mLogger.e(msg)
        }
    }

    fun error(`object`: Any) {
        if (mIsLogEnabled) {
            mLogger.e(`object`)
        }
    }

    fun error(msg: String, error: Throwable) {
        if (mIsLogEnabled) {
            mLogger.e(msg, error)
        }
    }

    fun error(array: Array<Any>) {
        if (mIsLogEnabled) {
            mLogger.e(array)
        }
    }

    fun error(format: String, vararg args: Any) {
        if (mIsLogEnabled) {
            mLogger.e(format, *args)
        }
    }

    fun info(msg: String) {
        if (mIsLogEnabled) {
            mLogger.i(msg)
        }
    }

    fun info(`object`: Any) {
        if (mIsLogEnabled) {
            mLogger.i(`object`)
        }
    }

    fun info(msg: String, error: Throwable) {
        if (mIsLogEnabled) {
            mLogger.i(msg, error)
        }
    }

    fun info(array: Array<Any>) {
        if (mIsLogEnabled) {
            mLogger.i(array)
        }
    }

    fun info(format: String, vararg args: Any) {
        if (mIsLogEnabled) {
            mLogger.i(format, *args)
        }
    }

    /**
     * The warning overloads map to XLog's w calls behind the same enabled check as every other
     * level.
     */
    fun warning(msg: String) {
        if (mIsLogEnabled) {
            mLogger.w(msg)
        }
    }

    fun warning(`object`: Any) {
        if (mIsLogEnabled) {
            mLogger.w(`object`)
        }
    }

    fun warning(msg: String, error: Throwable) {
        if (mIsLogEnabled) {
            mLogger.w(msg, error)
        }
    }

    fun warning(array: Array<Any>) {
        if (mIsLogEnabled) {
            mLogger.w(array)
        }
    }

    fun warning(format: String, vararg args: Any) {
        if (mIsLogEnabled) {
            mLogger.w(format, *args)
        }
    }
}
