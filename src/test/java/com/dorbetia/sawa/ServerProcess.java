package com.dorbetia.sawa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The local server (stubs/server) in a JVM of its own, as the app meets its real server: outside Robolectric's
 * sandbox. Surefire's listener ({@link Starter}, app/pom.xml) starts it before this JVM runs any test, so from the
 * app's start this JVM's proxy settings (http(s).proxyHost/Port) send the app's hosts to the server's proxy, its
 * TLS trust trusts the server and the IM relay points at it. The server's lines go to a file (named by the system
 * property local.server.log) where the sandbox's copy of this class reads the SMS codes.
 */
public final class ServerProcess {
    private static final String LOG = "local.server.log";
    /** The mobile of the server's customer-service account (its setting server.staff). */
    public static final String STAFF = "5000000000";

    /** Surefire's listener: starts the server as the run starts, before any test class loads the app. */
    public static final class Starter extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            launch();
        }
    }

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
        // The app's crash reporter ends the process on an uncaught exception without printing it: print it first.
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            throwable.printStackTrace();
            if (appHandler != null) {
                appHandler.uncaughtException(thread, throwable);
            }
        });
        launch();
    }

    /** A port p with p to p + 4 free: the local server listens on all five. */
    private static int freePorts() throws IOException {
        while (true) {
            int port;
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            List<ServerSocket> held = new ArrayList<>();
            try {
                for (int p = port; p <= port + 4; p++) {
                    held.add(new ServerSocket(p, 50, InetAddress.getLoopbackAddress()));
                }
                return port;
            } catch (IOException | IllegalArgumentException taken) {
                // one of the five is in use or out of range: another try
            } finally {
                for (ServerSocket s : held) {
                    s.close();
                }
            }
        }
    }

    private static synchronized void launch() throws Exception {
        if (System.getProperty(LOG) != null) {
            return;
        }
        int port = freePorts();
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", cp, "-Dserver.staff=" + STAFF, "-Dserver.latestVersion=30339", "com.dorbetia.server.LocalServer", String.valueOf(port)).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        File log = File.createTempFile("local-server", ".log");
        log.deleteOnExit();
        Writer lines = new FileWriter(log, StandardCharsets.UTF_8);
        String trustStore = null;
        String proxy = null;
        for (String line; proxy == null && (line = out.readLine()) != null; ) {
            System.out.println("server: " + line);
            if (line.startsWith("Trust store for the TLS ports: ")) {
                trustStore = line.substring(31, line.indexOf(" (password"));
            } else if (line.startsWith("Proxy for the app's hosts: 127.0.0.1:")) {
                proxy = line.substring(37);
            }
        }
        if (proxy == null) {
            throw new IllegalStateException("local server did not start");
        }
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    lines.write(line + "\n");
                    lines.flush();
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
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", proxy);
        }
        System.setProperty(LOG, log.getPath());
    }

    /** The last SMS code the server sent to this phone, or null. */
    public static String smsCode(String countryCode, String mobile) {
        String prefix = "[sms] code for +" + countryCode + ":" + mobile + ": ";
        String text;
        try {
            text = Files.readString(new File(System.getProperty(LOG)).toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String code = null;
        // whole lines only: the server may be writing the next one
        for (String line : text.substring(0, text.lastIndexOf('\n') + 1).split("\n")) {
            if (line.startsWith(prefix)) {
                code = line.substring(prefix.length()).trim();
            }
        }
        return code;
    }
}
