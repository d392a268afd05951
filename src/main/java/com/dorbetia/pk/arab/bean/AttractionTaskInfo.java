/*
 * Wraps a task result under the attraction key; the nested TaskResult carries a level name, a task
 * string and the is_upgrade and is_finish flags.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AttractionTaskInfo {

    /**
     * Static, so Gson can create it without an outer AttractionTaskInfo instance.
     */
    public static class TaskResult {
        @SerializedName("now_level")
        public String nowLevel;
        @SerializedName("task")
        public String task;
        @SerializedName("is_upgrade")
        public boolean isUpgrade;
        @SerializedName("is_finish")
        public boolean isFinish;

    }

    @SerializedName("attraction")
    public TaskResult attraction;
}
