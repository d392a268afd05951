package com.dorbetia.pk.arab.protector;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs shell commands of the device checks and reads system properties through getprop.
 */
public class CommandUtil {

    private static final CommandUtil INSTANCE = new CommandUtil();

    private CommandUtil() {
    }

    public static CommandUtil getSingleInstance() {
        return INSTANCE;
    }

    /** The value of a system property; null when it is unset or cannot be read. */
    public String getProperty(String name) {
        String value = exec("getprop " + name);
        return TextUtils.isEmpty(value) ? null : value.trim();
    }

    /** The standard output of the command, lines joined by "\n"; null when it cannot run. */
    public String exec(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(line);
                }
            }
            process.waitFor();
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
