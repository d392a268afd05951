/*
 * Checks ZipUtils.unzipFile through a listener that records how each call ends. One test unpacks a
 * built archive into a nested folder and checks that an entry whose path climbs out of that folder
 * is not written above it. The other test checks that a missing file, or an archive under a name
 * other than .zip, is reported through the listener's failed callback.
 */
package com.dorbetia.pk.arab.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Game resources arrive as zip archives that ZipUtils unpacks into the game's folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZipUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Keeps only the outcome: finished holds the max passed to it and stays null if it was never
     * called, and failed holds the reported throwable.
     */
    private static final class Result implements ZipUtils.UnzipListener {
        Integer finished;
        Throwable failed;
        @Override public void unzipping(int max, int current, String entryname) { }
        @Override public void finished(int max) { finished = max; }
        @Override public void failed(Throwable throwable) { failed = throwable; }
    }

    /**
     * Writes each entry's text as "content of " plus its name, so a read-back shows which entry
     * landed at which path.
     */
    private File zip(String name, String... entries) throws Exception {
        File f = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (String e : entries) {
                out.putNextEntry(new ZipEntry(e));
                out.write(("content of " + e).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return f;
    }

    @Test
    public void unpacksEntriesAndSkipsThoseLeavingTheFolder() throws Exception {
        // The target is two levels below the root, so "../../escape.txt" would resolve to the
        // root's escape.txt, which the last assertion checks is absent.
        File dir = new File(tmp.getRoot(), "game/res");
        Result r = new Result();
        ZipUtils.unzipFile(zip("game.zip", "main.lua", "img/bg.png", "../../escape.txt"), dir, r);

        assertNull(r.failed);
        assertTrue(r.finished != null);
        assertEquals("content of img/bg.png",
                new String(Files.readAllBytes(new File(dir, "img/bg.png").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(dir, "main.lua").isFile());
        assertFalse(new File(tmp.getRoot(), "escape.txt").exists());
    }

    @Test
    public void reportsFailureForMissingOrNonZipFiles() throws Exception {
        Result missing = new Result();
        ZipUtils.unzipFile(new File(tmp.getRoot(), "none.zip"), tmp.newFolder("a"), missing);
        assertTrue(missing.failed instanceof java.io.FileNotFoundException);

        Result notZip = new Result();
        // These bytes form a valid zip, so only the name sets this case apart from the first test.
        ZipUtils.unzipFile(zip("game.rar", "x"), tmp.newFolder("b"), notZip);
        assertTrue(notZip.failed instanceof IllegalStateException);
        assertNull(notZip.finished);
    }
}
