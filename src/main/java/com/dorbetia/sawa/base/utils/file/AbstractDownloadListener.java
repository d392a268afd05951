/*
 * Implements every okdownload DownloadListener callback with a body that only reads task details
 * and calls the empty final debug(), so a subclass can override just the callbacks it needs.
 * fetchEnd and taskEnd also compose text naming the task's URL and target file.
 */
package com.dorbetia.sawa.base.utils.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public class AbstractDownloadListener implements DownloadListener {

    /**
     * Final and empty, so subclasses cannot hook into it; each callback below calls it after
     * reading the task.
     */
    public final void debug() {
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        task.getUrl();
        debug();
    }

    @Override
    public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {
        task.getUrl();
        debug();
    }

    @Override
    public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        task.getUrl();
        debug();
    }

    @Override
    public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
        task.getUrl();
        debug();
    }

    @Override
    public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        task.getUrl();
        debug();
    }

    /**
     * blockIndex identifies one connection block of a split task, so the per-block callbacks from
     * here through fetchEnd can run once for each block.
     */
    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        task.getUrl();
        debug();
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        task.getUrl();
        debug();
    }

    @Override
    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
        task.getUrl();
        debug();
    }

    /**
     * increaseBytes is the amount added since the previous progress call for that block, not a
     * running total.
     */
    @Override
    public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        task.getUrl();
        debug();
    }

    @Override
    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
        new StringBuilder("fetchEnd ")
                .append(task.getUrl())
                .append(", ")
                .append(task.getFile())
                .toString();
        debug();
    }


    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        // Besides URL and file, this appends whether the file exists, a file-system check made on
        // every taskEnd whatever the cause.
        new StringBuilder("taskEnd ")
                .append(task.getUrl())
                .append(", ")
                .append(task.getFile())
                .append(", exists=")
                .append(task.getFile().exists())
                .toString();
        debug();
    }
}
