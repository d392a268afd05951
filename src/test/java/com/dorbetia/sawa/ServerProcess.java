package com.dorbetia.sawa;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local server (stubs/server) in a JVM of its own, as the app meets its real server: outside Robolectric's
 * sandbox. Points this JVM's TLS trust, the IM relay and the app's domain setting at it; SMS codes are read from
 * the lines it prints.
 */
public final class ServerProcess {
    private static Process process;
    private static final List<String> LINES = new CopyOnWriteArrayList<>();
    private static String domainConfig;

    private ServerProcess() {
    }

    public static synchronized void start() throws Exception {
        // Retrofit answers on the main thread where it finds Android's VM, as on a device; else on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ServerProcess.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (process != null) {
            return;
        }
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", cp, "com.dorbetia.server.LocalServer", String.valueOf(port)).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        String trustStore = null;
        for (String line; domainConfig == null && (line = out.readLine()) != null; ) {
            System.out.println("server: " + line);
            if (line.startsWith("Trust store for the TLS ports: ")) {
                trustStore = line.substring(31, line.indexOf(" (password"));
            } else if (line.startsWith("Domain config for the app: ")) {
                domainConfig = line.substring(27);
            }
        }
        if (domainConfig == null) {
            throw new IllegalStateException("local server did not start");
        }
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    LINES.add(line);
                    System.out.println("server: " + line);
                }
            } catch (Exception ignored) {
                // the server ended
            }
        }, "server-output");
        reader.setDaemon(true);
        reader.start();
        System.setProperty("javax.net.ssl.trustStore", trustStore);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("im.server", "http://127.0.0.1:" + port);
    }

    /** The domain-failover config (SPUtils "zpDomainService#config") that sends the app's hosts here. */
    public static String domainConfig() {
        return domainConfig;
    }

    /** The last SMS code the server sent to this phone, or null. */
    public static String smsCode(String countryCode, String mobile) {
        String prefix = "[sms] code for +" + countryCode + ":" + mobile + ": ";
        String code = null;
        for (String line : LINES) {
            if (line.startsWith(prefix)) {
                code = line.substring(prefix.length()).trim();
            }
        }
        return code;
    }
}
