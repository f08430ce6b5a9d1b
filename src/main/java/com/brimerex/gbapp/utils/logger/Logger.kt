/*
 * Wraps xlog. Construction initializes xlog globally with the given level and tag, printing to
 * logcat, the console and, when a directory is given, to date-named files that start with a
 * version header. The levels debug, verbose, info, warning and error each offer overloads for a
 * message, an object, a message with a throwable, an array and a format string. All of them
 * forward to a tag-bound xlog logger that is built lazily. Only debug(String) and debug(tag, msg)
 * split text into one entry per line.
 */
package com.brimerex.gbapp.utils.logger

import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.ConsolePrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator

import java.io.File

class Logger(
    private val logLevel: Int,
    private val tag: String,
    absolutePath: String? = null,
    versionName: String? = null,
    versionCode: String? = null
) {

    constructor(logger: LogConfiguration) : this(
        logLevel = logger.logLevel,
        tag = logger.tag,
        absolutePath = logger.absolutePath,
        versionName = logger.versionName,
        versionCode = logger.versionCode
    )

    /**
     * This is built on the first log call, after init has already run, and uses the constructor's
     * level and tag.
     */
    private val mLogger by lazy {
        XLog.tag(tag).logLevel(logLevel)
    }

    init {
        // This is xlog's own LogConfiguration, fully qualified so it does not resolve to this
        // package's class of the same name.
        val configuration =
            com.elvishew.xlog.LogConfiguration.Builder().logLevel(logLevel).tag(tag).build()
        // The file printer is only added when a log directory is given
        val printers = listOfNotNull<Printer>(
            AndroidPrinter(true),
            ConsolePrinter(),
            absolutePath?.let {
                // Files go under <absolutePath>/BrimerexLogs and are named by date through
                // DateFileNameGenerator.
                FilePrinter.Builder(File(it, "BrimerexLogs").path)
                    .fileNameGenerator(DateFileNameGenerator())
                    .flattener(ClassicFlattener())
                    .writer(FileHeaderWriter(versionName, versionCode))
                    .build()
            }
        )
        XLog.init(configuration, *printers.toTypedArray())
    }

    /**
     * Each line becomes its own entry, so "a\nb" logs "a" and then "b", and an empty string still
     * logs one empty entry.
     */
    fun debug(msg: String) {
        msg.split("\n").forEach {
            mLogger.d(it)
        }
    }

    /**
     * The tag only prefixes the text and does not change the xlog tag. With tag "Net", "x\ny" logs
     * "Net:: x" and "Net:: y". Each prefixed line has no newline and resolves to debug(String), so
     * it logs once.
     */
    fun debug(tag: String, msg: String) {
        msg.split("\n").map { "$tag:: $it" }.forEach {
            debug(it)
        }
    }

    /**
     * The object goes to xlog whole for formatting, with no line splitting here.
     */
    fun debug(obj: Any) {
        mLogger.d(obj)
    }

    fun debug(msg: String, error: Throwable) {
        mLogger.d(msg, error)
    }

    fun debug(array: Array<Any>) {
        mLogger.d(array)
    }

    /**
     * The format and args are formatted by xlog, and a call with only a string resolves to
     * debug(String) instead.
     */
    fun debug(format: String, vararg args: Any) {
        mLogger.d(format, *args)
    }

    /**
     * Unlike debug(String), this level and the others below pass multi-line text as a single
     * entry.
     */
    fun verbose(msg: String) {
        mLogger.v(msg)
    }

    fun verbose(obj: Any) {
        mLogger.v(obj)
    }

    fun verbose(msg: String, error: Throwable) {
        mLogger.v(msg, error)
    }

    fun verbose(array: Array<Any>) {
        mLogger.v(array)
    }

    fun verbose(format: String, vararg args: Any) {
        mLogger.v(format, *args)
    }

    fun error(msg: String) {
        mLogger.e(msg)
    }

    fun error(obj: Any) {
        mLogger.e(obj)
    }

    fun error(msg: String, error: Throwable) {
        mLogger.e(msg, error)
    }

    fun error(array: Array<Any>) {
        mLogger.e(array)
    }

    fun error(format: String, vararg args: Any) {
        mLogger.e(format, *args)
    }

    fun info(msg: String) {
        mLogger.i(msg)
    }

    fun info(obj: Any) {
        mLogger.i(obj)
    }

    fun info(msg: String, error: Throwable) {
        mLogger.i(msg, error)
    }

    fun info(array: Array<Any>) {
        mLogger.i(array)
    }

    fun info(format: String, vararg args: Any) {
        mLogger.i(format, *args)
    }

    fun warning(msg: String) {
        mLogger.w(msg)
    }

    fun warning(obj: Any) {
        mLogger.w(obj)
    }

    fun warning(msg: String, error: Throwable) {
        mLogger.w(msg, error)
    }

    fun warning(array: Array<Any>) {
        mLogger.w(array)
    }

    fun warning(format: String, vararg args: Any) {
        mLogger.w(format, *args)
    }
}
