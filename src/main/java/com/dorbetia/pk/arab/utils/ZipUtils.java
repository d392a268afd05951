/*
 * Extracts a .zip archive into a directory on the calling thread and reports through an
 * UnzipListener. unzipFile checks the archive and target directory, lists every entry to total
 * their declared sizes, then writes each file entry whose name resolves inside the target. It
 * calls the listener after each file and once at the end. Problems from a missing archive to I/O
 * errors reach the listener's failed callback instead of being thrown; only Error subclasses
 * escape to the caller.
 */
package com.dorbetia.pk.arab.utils;

import com.dorbetia.library.log.L;
import com.lorrelix.baselibrary.utils.JavaUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * Checks run in order: the archive must exist, its name must end in .zip (case-sensitive), and
     * saveDir must exist or be creatable. The first failing check calls failed and returns.
     */
    public static void unzipFile(File zipfile, File saveDir, final UnzipListener unzipListener) {
        WrapUnzipListenerImpl wrapListener = new WrapUnzipListenerImpl(zipfile, unzipListener);
        String abspath = zipfile.getAbsolutePath();
        if (!zipfile.exists()) {
            wrapListener.failed(new FileNotFoundException(abspath));
            return;
        }
        if (!zipfile.getName().endsWith(".zip")) {
            wrapListener.failed(new IllegalStateException("Not end with .zip:" + abspath));
            return;
        }
        if (!saveDir.exists()) {
            if (!saveDir.mkdirs()) {
                wrapListener.failed(new IllegalStateException("target create failed:" + saveDir.getAbsolutePath()));
                return;
            }
        }
        try {
            ZipFile zf = new ZipFile(zipfile);
            try {
                Enumeration<?> entries = zf.entries();
                ArrayList<ZipEntry> list = new ArrayList<>();
                // Starts at 1 and adds every entry's getSize, directories included, where getSize
                // is -1 for an unknown size. Entries of 300 and 700 bytes give 1,001.
                int maxUnzipSize = 1;
                int currentUnzipSize = 0;
                // One 1024-byte buffer is reused by every entry's copy loop.
                byte[] buffer = new byte[1024];
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    list.add(entry);
                    maxUnzipSize += (int) entry.getSize();
                }
                // The trailing separator makes the prefix test exact, so a sibling directory such
                // as out2 does not pass for out.
                String savePath = saveDir.getCanonicalPath() + File.separator;
                for (ZipEntry entry : list) {
                    //解决跨目录遍历的安全漏洞
                    String name = entry.getName();
                    File file = new File(saveDir, name);
                    // Names that resolve outside saveDir are logged and skipped. They are not
                    // reported as failures and get no unzipping callback.
                    if (!file.getCanonicalPath().startsWith(savePath)) {
                        L.d("发现文件触发路径遍历安全漏洞，已过滤");
                        continue;
                    }

                    if (entry.isDirectory()) {
                        if(!file.exists()) {
                            if (!file.mkdirs()) {
                                // A directory that cannot be created stops extraction; the
                                // exception is caught below and reported through failed.
                                throw new IllegalStateException("can't create sub dir:" + file.getAbsolutePath());
                            }
                        }
                        continue;
                    }
                    // Counted before the write, even when the write is skipped, so progress
                    // reaches the sum of file sizes.
                    currentUnzipSize += (int) entry.getSize();
                    if (!file.exists()) {
                        JavaUtils.createNewFile(file);
                    }
                    long fileLength = file.length();
                    long fileLastModified = file.lastModified();
                    long entrySize = entry.getSize();
                    long entryLastModified = entry.getTime();
                    //如果大小和时间没变，跳过写入
                    if (fileLength != entrySize || fileLastModified != entryLastModified) {
                        try (InputStream is = new BufferedInputStream(zf.getInputStream(entry));
                             OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                            int size;
                            while ((size = is.read(buffer, 0, buffer.length)) != -1) {
                                os.write(buffer, 0, size);
                            }
                        }
                    }

                    // Called once per file entry, written or skipped, after its data is on disk.
                    wrapListener.unzipping(maxUnzipSize, currentUnzipSize, name);
                }
                wrapListener.finished(maxUnzipSize);
            } catch (Throwable e) {
                // On failure the archive is closed first, with any close error attached as
                // suppressed. The original exception is then rethrown to the outer catch.
                try {
                    zf.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            // If closing throws after finished was called, the listener also receives failed.
            zf.close();
        } catch (Exception e) {
            wrapListener.failed(e);
        }
    }

    /**
     * Wraps the caller's listener so unzipFile needs no null checks; with a null listener every
     * callback does nothing.
     */
    public static final class WrapUnzipListenerImpl implements UnzipListener {

        public UnzipListener mUnzipListener;

        public WrapUnzipListenerImpl(File zipfile, final UnzipListener unzipListener) {
            mUnzipListener = unzipListener;
        }

        @Override
        public void unzipping(int max, int current, String entryname) {
            if (mUnzipListener != null) {
                mUnzipListener.unzipping(1, 1, "");
            }
        }

        @Override
        public void finished(int max) {
            if (mUnzipListener != null) {
                mUnzipListener.finished(max);
            }
        }

        @Override
        public void failed(Throwable throwable) {
            if (mUnzipListener != null) {
                mUnzipListener.failed(throwable);
            }
        }
    }

    /**
     * Callbacks run on the thread that called unzipFile. finished is called once with the size
     * total, and failed is called for any precondition or I/O error.
     */
    public interface UnzipListener {
        void unzipping(int max, int current, String entryname);
        void finished(int max);
        void failed(Throwable throwable);
    }
}
