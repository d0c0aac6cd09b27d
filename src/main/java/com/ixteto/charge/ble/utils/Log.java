/*
 * Logs to Android logcat under tags prefixed "evcharge_". When file logging is on and a directory
 * is set, it also buffers formatted lines and appends them in batches to hourly text files on one
 * background thread. debug and info reach logcat only with debug enabled, while error always does.
 * queueEntry collects lines under the class lock and hands a copy to the executor once 300 lines
 * have built up or an error arrives.
 */
package com.ixteto.charge.ble.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * LOG TOOL
 */

public class Log {

    private static boolean debugEnabled;

    /**
     * Checked by debug, info and error apart from debugEnabled, so file output can run while
     * logcat output is off.
     */
    private static Boolean fileLogEnabled = false;

    private static String logDir;

    private static final SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd_HH", Locale.ENGLISH);

    public static void debug(String tag, String message) {

        if (debugEnabled) {
            android.util.Log.d("evcharge_" + tag, message);
        }

        if (fileLogEnabled) {
            queueEntry("D", tag, message,false);
        }
    }

    /**
     * Appends each argument followed by a space, so ("a", 1) gives "a 1 ". It returns early when
     * debug is off, even if file logging is on.
     */
    public static void debugArgs(String tag, Object... args) {
        if (!debugEnabled) return;

        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg).append(" ");
        }
        debug(tag, sb.toString());
    }

    public static void error(String tag, String message) {
        android.util.Log.e("evcharge_" + tag, message);

        if (fileLogEnabled) {
            // Errors flush the pending buffer at once, together with every line queued before
            // them.
            queueEntry("E", tag, message,true);
        }
    }

    /**
     * 单一线程的线程池
     */
    private static ExecutorService executor;

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.ENGLISH);

    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // A single thread writes batches one after another in the order they were submitted.
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static void info(String tag, String message) {
        if (debugEnabled) {
            android.util.Log.i("evcharge_" + tag, message);
        }

        if (fileLogEnabled) {
            queueEntry("I", tag, message,false);
        }
    }

    public static void infoArgs(String tag, Object... args) {
        if (!debugEnabled) return;

        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg).append(" ");
        }
        info(tag, sb.toString());
    }

    /**
     * Guarded by queueEntry's class-level lock and never touched by the writer thread, which
     * receives a copy instead.
     */
    private static final LinkedList pending = new LinkedList<String>();

    private static void writeToFile(List lines, Date date, String today) {
        StringBuilder fileString = new StringBuilder();
        for (String line : (List<String>) lines) {
            fileString.append("\n").append(line);
        }
        lines.clear();

        String hour = hourFormat.format(date);
        File tdir = TextUtils.isEmpty(logDir) ? Environment.getExternalStorageDirectory() : new File(logDir);

        File wid = new File(tdir, "/evcharge/log" + today);
        File pbook = wid.getParentFile();
        if (pbook != null && !pbook.exists()) {
            pbook.mkdirs();
        }
        if (!wid.exists()) wid.mkdirs();
        // The hour comes from the flush time, so lines queued in an earlier hour land in the file
        // of the hour when the batch was flushed.
        File log = new File(wid, hour + "-log.txt");
        if (!log.exists()) {
            try {
                // A failed create is ignored here; the exists check below then logs the missing
                // path instead of writing.
                log.createNewFile();
            } catch (Exception e) {
            }
        }

        try {
            if (log.exists()) {
                try (Writer pout = new FileWriter(log, true);
                     BufferedWriter bout = new BufferedWriter(pout)) {
                    bout.write(fileString.toString());
                    bout.newLine();
                }
            }else {
                android.util.Log.d("TAG","file path not exist:"+log.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setLogDir(String logDir) {
        // Empty or null input is ignored, so a directory cannot be cleared once it is set.
        if (!TextUtils.isEmpty(logDir)) {
            Log.logDir = logDir;
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setFileLogEnabled(boolean enabled) {
        fileLogEnabled = enabled;
    }

    private static synchronized void queueEntry(String level, String tag, String message,boolean immediately) {
        // Without a directory the line is dropped rather than kept for later.
        if (TextUtils.isEmpty(logDir)) {
            return;
        }

        Date now = new Date();
        // SimpleDateFormat is not thread-safe. This synchronized method is the only user of
        // dayFormat and timeFormat, and hourFormat is used only on the executor thread.
        String today = dayFormat.format(now);
        String time = timeFormat.format(now);
        String pid = String.valueOf(android.os.Process.myPid());
        String tid = String.valueOf(android.os.Process.myTid());
        // Produces lines like "<time>  <pid>-<tid> E/<tag>: <message>", with two spaces after the
        // time.
        String line = time + "  " + pid + "-" + tid + " " + level + "/" + tag + ": " + message;
        pending.add(line);

        // Flush once 300 lines are buffered, or right away when asked to
        if (pending.size() >= 300 || immediately) {
            // Copies before clearing, so the background task owns its own list while new lines
            // keep arriving.
            List lines = new ArrayList(pending);
            pending.clear();
            getExecutor().execute(() -> writeToFile(lines, now, today));
        }
    }
}
