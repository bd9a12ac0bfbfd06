package com.nortevik.loghelper

import android.content.Context
import android.os.Process
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * App-wide log: prints to android.util.Log and, once init enables it, appends to daily files.
 * Levels are android.util.Log priorities; a message below a level is dropped for that output.
 * Until init runs everything is printed and nothing is written.
 */
object LogHelper {
    private const val DEFAULT_TAG = "LogHelper"
    private const val DEFAULT_MAX_FILE_SIZE = 2L * 1024 * 1024
    private const val DEFAULT_KEEP_TIME = 7L * 24 * 60 * 60 * 1000
    private const val LOG_SUFFIX = ".log"

    private var printLog = true
    private var writeFile = false
    private var printLevel = Log.VERBOSE
    private var writeLevel = Log.VERBOSE
    private var maxFileSize = DEFAULT_MAX_FILE_SIZE
    private var filePrefix = "app"
    private var logDir: File? = null

    // File writes run one at a time off the calling thread.
    private val writer = Executors.newSingleThreadExecutor { r -> Thread(r, "LogHelper").apply { isDaemon = true } }

    /**
     * maxFileSize and keepTime (ms) of 0 take the defaults (2 MiB, 7 days); an empty logDir means
     * filesDir/log. Files older than keepTime are deleted here.
     */
    @JvmStatic
    fun init(
        context: Context,
        processName: String?,
        printLog: Boolean,
        writeFile: Boolean,
        maxFileSize: Long,
        keepTime: Long,
        printLevel: Int,
        writeLevel: Int,
        logDir: String
    ) {
        this.printLog = printLog
        this.writeFile = writeFile
        this.printLevel = printLevel
        this.writeLevel = writeLevel
        this.maxFileSize = if (maxFileSize > 0) maxFileSize else DEFAULT_MAX_FILE_SIZE
        // ':' of a sub-process name is not wanted in a file name.
        this.filePrefix = processName?.takeIf { it.isNotEmpty() }?.replace(':', '_') ?: "app"
        val dir = if (logDir.isEmpty()) File(context.filesDir, "log") else File(logDir)
        this.logDir = dir
        val keep = if (keepTime > 0) keepTime else DEFAULT_KEEP_TIME
        writer.execute {
            dir.mkdirs()
            val oldest = System.currentTimeMillis() - keep
            dir.listFiles()?.filter { it.name.endsWith(LOG_SUFFIX) && it.lastModified() < oldest }
                ?.forEach { it.delete() }
        }
    }

    @JvmStatic
    fun v(msg: String?) = log(Log.VERBOSE, DEFAULT_TAG, msg)

    @JvmStatic
    fun v(tag: String, msg: String?) = log(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun d(msg: String?) = log(Log.DEBUG, DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(msg: String?) = log(Log.INFO, DEFAULT_TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: String?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun w(msg: String?) = log(Log.WARN, DEFAULT_TAG, msg)

    @JvmStatic
    fun w(tag: String, msg: String?) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun e(msg: String?) = log(Log.ERROR, DEFAULT_TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String?) = log(Log.ERROR, tag, msg)

    @JvmStatic
    fun e(tag: String, throwable: Throwable?) = log(Log.ERROR, tag, Log.getStackTraceString(throwable))

    /**
     * Copies all log files, oldest first, into parts of at most partSize bytes under
     * cacheDir/log_parts (replacing earlier parts), for upload. Waits for pending writes first.
     */
    @JvmStatic
    fun getPartiFiles(context: Context, partSize: Int): List<File> {
        writer.submit(Runnable {}).get(5, TimeUnit.SECONDS)
        val partDir = File(context.cacheDir, "log_parts")
        partDir.listFiles()?.forEach { it.delete() }
        partDir.mkdirs()
        val logs = logDir?.listFiles()?.filter { it.name.endsWith(LOG_SUFFIX) }
            ?.sortedWith(compareBy({ it.lastModified() }, { it.name })) ?: emptyList()
        val parts = mutableListOf<File>()
        var out: FileOutputStream? = null
        var written = 0
        val buffer = ByteArray(8192)
        try {
            for (log in logs) {
                log.inputStream().use { input ->
                    while (true) {
                        if (out == null || written >= partSize) {
                            out?.close()
                            val part = File(partDir, "${filePrefix}_part${parts.size + 1}$LOG_SUFFIX")
                            parts.add(part)
                            out = FileOutputStream(part)
                            written = 0
                        }
                        val read = input.read(buffer, 0, minOf(buffer.size, partSize - written))
                        if (read <= 0) break
                        out!!.write(buffer, 0, read)
                        written += read
                    }
                }
            }
        } finally {
            out?.close()
        }
        // A part opened just before the end of the input stays empty.
        return parts.filter { it.length() > 0 }
    }

    private fun log(level: Int, tag: String, msg: String?) {
        val text = msg ?: "null"
        if (printLog && level >= printLevel) {
            Log.println(level, tag, text)
        }
        if (writeFile && level >= writeLevel) {
            val line = "${lineTime()} ${Process.myPid()}-${Process.myTid()} ${levelChar(level)}/$tag: $text\n"
            writer.execute { append(line) }
        }
    }

    private fun append(line: String) {
        val dir = logDir ?: return
        dir.mkdirs()
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // Today's file rolls over to _1, _2 … once it reaches maxFileSize.
        var index = 0
        var file = File(dir, "${filePrefix}_$day$LOG_SUFFIX")
        while (file.exists() && file.length() >= maxFileSize) {
            index++
            file = File(dir, "${filePrefix}_${day}_$index$LOG_SUFFIX")
        }
        try {
            file.appendText(line)
        } catch (e: Exception) {
            Log.e(DEFAULT_TAG, "write log failed: $e")
        }
    }

    private fun lineTime() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())

    private fun levelChar(level: Int) = when (level) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        else -> 'E'
    }
}
