/*
 * Stores analytics events as JSON lines in a file and later uploads them to the server in one
 * batch. A Builder fills a JSON object with an event name, three string parameters and three
 * integer parameters, and report() posts its text to a background "event-io" HandlerThread, which
 * appends it to events.json. flush() posts a clear message to the same thread. That thread reads
 * every non-empty line under LOCK, empties the file, joins the lines into a JSON array and uploads
 * it with the uid, the app-life id and the device model; if the upload fails, the lines are
 * appended back. Both message kinds run one at a time, in posting order, on the single looper, and
 * LOCK also guards the file against appendLines calls from other threads.
 */
package com.dorbetia.pk.arab.manager;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.pk.arab.utils.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class EventReporter {
    public static final String TAG = EventReporter.class.getSimpleName();
    /**
     * Shared instance that get() creates on first use; every EventReporter that is constructed
     * starts its own event-io thread.
     */
    public static EventReporter sReporter;
    /**
     * Static, so reading, truncating and appending events.json are serialized across all instances
     * and threads.
     */
    public static final Object LOCK = new Object();
    /**
     * Bound to the event-io looper, so the append and upload work in handleMessage never runs on
     * the caller's thread.
     */
    public final Handler mIOHandler;

    private static final int WHAT_APPEND_LINE = 1;
    private static final int WHAT_CLEAR_EVENTS = 2;

    public static EventReporter get() {
        if (sReporter == null) {
            sReporter = new EventReporter();
        }
        return sReporter;
    }

    /**
     * Inner (non-static) class so that report() can reach the enclosing reporter's mIOHandler;
     * instances come from create().
     */
    public class Builder {
        public JSONObject mJsonObject = new JSONObject();

        /**
         * Seeds all seven keys so every stored line has the same shape; str_param3 defaults to the
         * current time in ms, formatted. An exception from put is swallowed and leaves the object
         * partly filled.
         */
        Builder(String event) {
            try {
                mJsonObject.put("event_name", event);
                mJsonObject.put("str_param1", "");
                mJsonObject.put("str_param2", "");
                mJsonObject.put("str_param3", Utils.formatEventDate(UnixTs.currentMS()));
                mJsonObject.put("int_param1", 0);
                mJsonObject.put("int_param2", 0);
                mJsonObject.put("int_param3", 0);
            } catch (Exception ignore) {
            }
        }

        public Builder str1(String value) {
            try {
                mJsonObject.put("str_param1", value);
            } catch (Exception e) {
            }
            return this;
        }

        public Builder str2(String value) {
            try {
                mJsonObject.put("str_param2", value);
            } catch (Exception e) {
            }
            return this;
        }

        /**
         * The int overloads widen to long, so both widths store through the same put call.
         */
        public Builder int1(int value) { return int1((long) value); }

        public Builder int2(int value) { return int2((long) value); }

        public Builder int3(int value) { return int3((long) value); }

        public Builder int1(long value) {
            try {
                mJsonObject.put("int_param1", value);
            } catch (Exception e) {

            }
            return this;
        }

        public Builder int2(long value) {
            try {
                mJsonObject.put("int_param2", value);
            } catch (Exception e) {
            }
            return this;
        }

        public Builder int3(long value) {
            try {
                mJsonObject.put("int_param3", value);
            } catch (Exception e) {
            }
            return this;
        }

        /**
         * The object is turned into text now, so builder calls made after report() do not change
         * the queued line. Any failure drops the event silently.
         */
        public void report() {
            try {
                String line = mJsonObject.toString();
                mIOHandler.sendMessage(Message.obtain(mIOHandler, WHAT_APPEND_LINE, line));
            } catch (Exception ignore) {}
        }
    }

    /**
     * A null or "" name throws before any JSON is built.
     */
    public Builder create(String event) {
        if (TextUtils.isEmpty(event)) {
            throw new IllegalStateException("event can't be empty");
        }
        return new Builder(event);
    }

    public EventReporter() {
        // The thread must be started before getLooper(), which otherwise returns null and leaves
        // the handler without a looper.
        HandlerThread thread = new HandlerThread("event-io");
        thread.start();
        mIOHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WHAT_APPEND_LINE) {
                    String line = (String) msg.obj;
                    if (!TextUtils.isEmpty(line)) {
                        appendLines(Collections.singletonList(line));
                    }
                } else if (msg.what == WHAT_CLEAR_EVENTS) {
                    // Lines are read and the file is truncated inside one LOCK block, so no append
                    // from another thread can land between the read and the wipe and be lost.
                    List<String> lines = new ArrayList<>();
                    synchronized (LOCK) {
                        BufferedReader reader = null;
                        try {
                            File eventFile = getEventFile();
                            if (!eventFile.exists()) {
                                // Returning here still runs the finally block, whose cleanFile
                                // goes through getEventFile and creates an empty file.
                                return;
                            }
                            reader = new BufferedReader(new FileReader(eventFile));
                            String line;
                            while ((line = reader.readLine()) != null) {
                                if (!TextUtils.isEmpty(line)) {
                                    lines.add(line);
                                }
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "clear lines failed", e);
                        } finally {
                            try {
                                if (reader != null) {
                                    reader.close();
                                }
                            } catch (Exception e) {
                            }
                            // The file is emptied in finally even after a read error; lines read
                            // before the error are still uploaded below.
                            cleanFile();
                        }
                    }

                    // Each stored line is already a JSON object, so joining with commas inside
                    // brackets gives a JSON array, e.g. {"a":1} and {"b":2} become
                    // [{"a":1},{"b":2}]. With zero lines json stays "" and no request is sent.
                    String json = "";
                    if (lines.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        for (int i = 0; i < lines.size(); i++) {
                            builder.append(lines.get(i));
                            if (i != lines.size() - 1) {
                                builder.append(",");
                            }
                        }
                        builder.append("]");
                        json = builder.toString();
                    }

                    //got lines, send to server
                    if (!TextUtils.isEmpty(json)) {
                        int uid = AccountManager.get().getUid();
                        String appLifeId = BaseApp.getAppLifeUUID();
                        try {
                            // execute() blocks the event-io thread, so reports posted during the
                            // upload wait in the queue. Lines re-appended on failure therefore
                            // land before those reports, which keeps file order.
                            Response<ApiResult> response = ApiManager.get().addEvents(uid, appLifeId, Build.MODEL, "3.3.38", json).execute();
                            // A completed response that failed, had no body or was not
                            // isSucceed() puts the lines back. An exception from execute() does
                            // too.
                            if (!response.isSuccessful() || response.body() == null || !response.body().isSucceed()) {
                                //failed to sync, append lines to file again
                                appendLines(lines);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            appendLines(lines);
                        }
                    }
                }
            }
        };
    }

    /**
     * A null or empty list does nothing. The file is opened in append mode, and each non-empty
     * line is written followed by a newline. On an I/O error the failure is only logged, and lines
     * not yet written are lost.
     */
    public final void appendLines(List<String> lines) {
        if (lines == null || lines.size() <= 0) {
            return;
        }
        BufferedWriter writer = null;
        synchronized (LOCK) {
            try {
                File eventFile = getEventFile();
                writer = new BufferedWriter(new FileWriter(eventFile, true));
                for (String line : lines) {
                    if (!TextUtils.isEmpty(line)) {
                        writer.append(line);
                        writer.append("\n");
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "append lines failed", e);
            } finally {
                try {
                    if (writer != null) {
                        writer.close();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only posts the message and returns before the read and upload happen.
     */
    public void flush() {
        mIOHandler.sendEmptyMessage(WHAT_CLEAR_EVENTS);
    }

    /**
     * Opening without append mode truncates the file. This method does not take LOCK itself; the
     * event-io caller holds it when calling.
     */
    public final void cleanFile() {
        try (FileWriter writer = new FileWriter(getEventFile())) {
            writer.write("");
            writer.flush();
        } catch (Exception e) {
            Log.w(TAG, "clean file failed", e);
        }
    }

    /**
     * Resolves events.json under Utils.getSafeFileRoot and creates it when missing. A newly
     * created file passes through cleanFile, which calls back here once; the file now exists, so
     * that call returns straight away. The File is returned even when creation failed.
     */
    public final File getEventFile() {
        File fileRoot = Utils.getSafeFileRoot(BaseApp.sApp);
        File file = new File(fileRoot, "events.json");
        try {
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    Log.d(TAG, "create events file failed");
                } else {
                    cleanFile();
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "create events file failed", e);
        }
        return file;
    }
}
