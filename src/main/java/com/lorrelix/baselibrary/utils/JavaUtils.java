/*
 * Static helpers shared across the library: MD5 hex digests of strings and files, URL query
 * building, string joining and request signing, recursive file listing and deletion, file copying,
 * text direction detection, and three zip extractors. Deletion is mutually recursive:
 * cleanDirectory calls forceDelete on each child, forceDelete sends directories to
 * deleteDirectory, and deleteDirectory empties non-link directories through cleanDirectory before
 * removing them. sign builds on MD5, and the zip extractors share isInsideDir to reject entries
 * that would land outside the target folder. No state is kept between calls.
 */
package com.lorrelix.baselibrary.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class JavaUtils {

    /**
     * Hashes the bytes of string in the platform default charset and returns 32 lowercase hex
     * digits. If the MD5 algorithm is unavailable it falls back to the decimal hashCode, so
     * callers must not assume a fixed length. A null string throws NullPointerException.
     */
    public static String MD5(String string) {
        String result;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] b = md.digest();
            StringBuilder buf = new StringBuilder();
            for (byte value : b) {
                // Masking with 0xff turns the signed byte into 0..255 so negative bytes don't
                // widen to ffffff..; e.g. byte -1 gives "ff" and byte 10 gives "a", which the next
                // step pads to "0a".
                String str = Integer.toHexString(value & 0xff);
                if (str.length() == 1) {
                    buf.append('0');
                }

                buf.append(str);
            }

            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result = String.valueOf(string.hashCode());
        }
        return result;
    }

    /**
     * Appends each entry as key=value, adding '?' when url has no query yet and '&' when it
     * already has one. E.g. "/list" with {a=1,b=2} gives "/list?a=1&b=2", and "/list?x=0" gives
     * "/list?x=0&a=1&b=2". Keys and values are appended as given, order follows the map's
     * iteration, and a null value prints as "null". A null or empty url returns null, and a null
     * params map throws.
     */
    public static String buildUrlWithParams(String url, Map<String, String> params) {
        if (isEmpty(url)) {
            return null;
        }
        url = url.trim();
        if (params.size() <= 0) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        if (!url.contains("?")) {
            builder.append("?");
        } else {
            builder.append("&");
        }

        int count = 0;
        for (String key : params.keySet()) {
            count++;
            String value = params.get(key);
            builder.append(key);
            builder.append("=");
            builder.append(value);

            // count is 1-based, so the separator follows every pair except the last and no
            // trailing '&' is left.
            if (count < params.size()) {
                builder.append("&");
            }
        }

        return builder.toString();

    }

    /**
     * Deletes every child of directory but not the directory itself. A missing path or a plain
     * file raises IllegalArgumentException, and a null listing raises IOException.
     */
    public static void cleanDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            String message = directory + " does not exist";
            throw new IllegalArgumentException(message);
        } else if (!directory.isDirectory()) {
            String message = directory + " is not a directory";
            throw new IllegalArgumentException(message);
        } else {
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException("Failed to list contents of " + directory);
            } else {
                // Deletion continues after a failure so one stuck child doesn't stop the rest;
                // only the last IOException is rethrown, once all children were tried.
                IOException exception = null;

                for (File file : files) {
                    try {
                        forceDelete(file);
                    } catch (IOException ioe) {
                        exception = ioe;
                    }
                }

                if (null != exception) {
                    throw exception;
                }
            }
        }
    }

    /**
     * Copies s into t in 1 KB chunks, creating t if missing and replacing its old content. Any
     * exception, including a missing source, yields false instead of propagating. Both streams are
     * closed in finally however the copy ends.
     */
    public static boolean copy(File s, File t) {
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            if (!t.exists()) {
                t.createNewFile();
            }
            fi = new FileInputStream(s);

            fo = new FileOutputStream(t);
            byte[] buf = new byte[1024];
            int i;
            // read returns -1 at end of stream, so the > 0 test ends the loop.
            while ((i = fi.read(buf)) > 0) {
                fo.write(buf, 0, i);
            }
            fo.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (null != fi) {
                try {
                    fi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != fo) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ensures target exists together with its parent folders. It returns true or throws a
     * RuntimeException, never false. A target with no parent path makes getParentFile null and
     * throws NullPointerException.
     */
    public static boolean createNewFile(File target) throws IOException {
        File parentDir = target.getParentFile();
        if (!parentDir.exists() && !parentDir.mkdirs())
            throw new RuntimeException("can't create file parent dirs.");

        if (!parentDir.isDirectory() || !parentDir.exists())
            throw new RuntimeException("can't access dir!");

        // An existing target is left as it is, so repeated calls succeed.
        if (!target.exists() && !target.createNewFile())
            throw new RuntimeException("Can't create target file!");
        return true;
    }

    /**
     * A missing directory is treated as already deleted.
     */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }

        // For a symbolic link only the link itself is removed; cleaning it would delete the files
        // in the folder it points to.
        if (!isSymlink(directory)) {
            cleanDirectory(directory);
        }

        if (!directory.delete()) {
            String message =
                    "Unable to delete directory " + directory + ".";
            throw new IOException(message);
        }
    }

    /**
     * Existence is sampled before delete so that a failed delete can report FileNotFoundException
     * for a missing file and IOException for any other cause.
     */
    public static void forceDelete(File file) throws IOException {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                String message =
                        "Unable to delete file: " + file;
                throw new IOException(message);
            }
        }
    }

    /**
     * Collects, depth first, files under rootPath whose names end with mFileType, e.g. ".txt"
     * keeps "a.txt" and "sub/b.txt"; an empty mFileType keeps every file. Returns null when
     * rootPath is missing or not a directory, and an empty list when nothing matches.
     */
    public static List<File> getFileList(File rootPath, String mFileType) {
        if (!rootPath.exists() || !rootPath.isDirectory()) {
            return null;
        }
        List<File> fileList = new ArrayList<>();
        File[] mFileArr = rootPath.listFiles();
        if (mFileArr != null) {
            for (File aMFileArr : mFileArr) {
                String name = aMFileArr.getName();
                if (aMFileArr.isDirectory()) {
                    List<File> subList = getFileList(aMFileArr, mFileType);
                    if (subList != null) {
                        fileList.addAll(subList);
                    }
                } else {
                    if (name.endsWith(mFileType)) {// 判断是否为我们能处理的文件类型
                        fileList.add(aMFileArr);
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Streams the file through MD5 in 1 KB blocks and returns 32 lowercase hex digits, or null for
     * a non-regular file or any read error.
     */
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 keeps the digest positive, and %032x restores leading zeros that BigInteger
        // drops, so a digest starting with byte 0x00 still gives 32 digits.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return String.format("%032x", bigInt);
    }

    /**
     * Only null and "" count as empty; whitespace does not.
     */
    public static boolean isEmpty(String msg) {
        return null == msg || msg.length() <= 0;
    }

    /**
     * A missing file counts as empty as well as a zero-length one.
     */
    public static boolean isEmptyFile(String path) {
        File file = new File(path);
        return !file.exists() || file.length() == 0;
    }

    /**
     * The first char with a strong or explicit direction decides: left-to-right letters or LRE/LRO
     * give false, right-to-left or Arabic letters or RLE/RLO give true. Digits, spaces and
     * punctuation are skipped, so "12 " followed by a Hebrew letter gives true. Empty text, or
     * text with no such char, gives false.
     */
    public static boolean isRtl(String text) {
        if (isEmpty(text)) {
            return false;
        }
        int char_len = text.length();
        int i = 0;
        while (i < char_len) {
            byte ch_direction = Character.getDirectionality(text.charAt(i));
            if (ch_direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                return false;
            } else if (ch_direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || ch_direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return true;
            }
            switch (ch_direction) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    return true;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    return false;
                default:
                    i++;
                    continue;
            }
        }
        return false;
    }

    /**
     * Canonicalises only the parent, so links higher in the path are resolved away and the
     * comparison reflects only the last name. E.g. with /a/link pointing to /b/real, the canonical
     * /b/real differs from /a/link and the result is true; if only /a is a link, /a/x still gives
     * false.
     */
    public static boolean isSymlink(File file) throws IOException {
        Objects.requireNonNull(file, "File must not be null");
        File fileInCanonicalDir = null;
        if (file.getParent() == null) {
            fileInCanonicalDir = file;
        } else {
            File canonicalDir = file.getParentFile().getCanonicalFile();
            fileInCanonicalDir = new File(canonicalDir, file.getName());
        }
        final boolean symLink = !fileInCanonicalDir.getCanonicalFile().equals(fileInCanonicalDir.getAbsoluteFile());
        return symLink;
    }

    /**
     * Prefixes each non-null element with divider and then strips the leading divider, e.g. (",",
     * "a", null, "b") builds ",a,b" and returns "a,b". Returns null when nothing was appended,
     * which includes a null divider; a single empty element gives "" rather than null.
     */
    public static String join(String divider, Object... array) {
        StringBuilder sb = new StringBuilder();
        for (Object str : array) {
            if (str != null && divider != null) {
                sb.append(divider);
                sb.append(str.toString());
            }
        }
        String result = sb.toString();
        if (isEmpty(result)) {
            return null;
        }
        if (result.startsWith(divider)) {
            return result.substring(divider.length());
        }
        return result;
    }

    /**
     * Keeps entries with non-empty values, concatenates the values (not the keys) in natural key
     * order, appends key and hashes the result with MD5. E.g. {a=1, b="", c=3} with key "k" hashes
     * "13k".
     */
    public static String sign(SortedMap<String, String> map, String key) {
        // The copy sorts by natural key order whatever comparator map was built with.
        TreeMap<String, String> treeMap = new TreeMap<>();
        for (String k: map.keySet()) {
            final String value = map.get(k);
            if (!isEmpty(value)) {
                treeMap.put(k,value);
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String k : treeMap.keySet()) {
            builder.append(treeMap.get(k));
        }
        builder.append(key);
        return MD5(builder.toString());
    }
    /**
     * Extracts the archive file zipname under path, dropping each entry's first path segment. On
     * any failure it deletes the whole path folder, including content that was there before the
     * call, and returns false.
     */
    public static boolean unzip(String zipname, String path) {

        if (zipname == null || zipname.length() <= 0) {
            return false;
        }

        File pathFile = new File(path);
        try {
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            FileInputStream fileInput = new FileInputStream(zipname);
            ZipInputStream zipInput = new ZipInputStream(fileInput);
            try {
                ZipEntry ze = null;
                byte[] buffer = new byte[1024];
                while ((ze = zipInput.getNextEntry()) != null) {
                    String entryName = ze.getName();

                    final int firstIndex = entryName.indexOf("/");

                    // substring keeps the leading '/', so "root/sub/a.txt" becomes "/sub/a.txt"
                    // and maps to path/sub/a.txt, while the directory entry "root/" maps to path
                    // itself. A name without '/' is used whole.
                    String tempPath = firstIndex < 0 ? entryName : entryName.substring(firstIndex);
                    File entryFile = new File(path, tempPath);
                    // An entry such as "root/../../x" resolves outside path; the exception reaches
                    // the catch that deletes path and returns false.
                    if (!isInsideDir(pathFile, entryFile)) {
                        throw new IOException("Entry is outside of the target dir: " + entryName);
                    }
                    //Make folder
                    if (ze.isDirectory()) {
                        if (!entryFile.exists()) {
                            entryFile.mkdirs();
                        }
                    } else {
                        // Parent folders are not created here, so each file entry relies on its
                        // directory entry coming earlier in the archive; otherwise opening the
                        // output throws and the unzip returns false.
                        FileOutputStream fileOut = new FileOutputStream(entryFile);
                        try {
                            int num = 0;
                            while ((num = zipInput.read(buffer)) > 0) {
                                fileOut.write(buffer, 0, num);
                            }
                            zipInput.closeEntry();
                        } catch (Exception ex) {
                            deleteDirectory(pathFile);
                            return false;
                        } finally {
                            fileOut.close();
                        }
                    }

                }
            } catch (Exception ex) {
                deleteDirectory(pathFile);
                return false;
            } finally {
                zipInput.close();
            }
        } catch (Exception ex) {
            try {
                deleteDirectory(pathFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    /**
     * Writes every entry of the given stream under unArchiveFile with its full name, replacing
     * existing files. Errors stop extraction and are printed, not thrown. The passed stream is
     * closed in finally either way.
     */
    public static void unzipStream(File unArchiveFile, ZipInputStream zipInputStream) {
        BufferedOutputStream bufferedOut = null;
        try {
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            while (zipEntry != null) {
                String zipFileName = zipEntry.getName();
                File targetFile = new File(unArchiveFile, zipFileName);
                if (!isInsideDir(unArchiveFile, targetFile)) {
                    throw new IOException("Entry is outside of the target dir: " + zipFileName);
                }
                if (zipEntry.isDirectory()) {
                    targetFile.mkdirs();
                }
                else {
                    // Deleting first makes createNewFile start from an empty file; as in unzip,
                    // the parents of a file entry must already exist.
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    targetFile.createNewFile();
                    byte[] buf = new byte[2048];
                    int readSize;
                    bufferedOut = new BufferedOutputStream(new FileOutputStream(targetFile));
                    while ((readSize = zipInputStream.read(buf)) > 0) {
                        bufferedOut.write(buf, 0, readSize);
                    }
                    bufferedOut.close();
                }
                zipEntry = zipInputStream.getNextEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (bufferedOut != null) {
                    bufferedOut.close();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isEmpty(List list) {
        return null == list || list.size() <= 0;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * stops a sibling such as /out2 from passing for /out, while the equality test admits an entry
     * that maps to dir itself.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }

    /**
     * Extracts file entries under unZipToDir with their full names, creating parent folders as
     * needed; directory entries are skipped because each file creates its own parents.
     * overwriteIfExist chooses between replacing an existing file and leaving it untouched.
     * Returns false only for a null stream; other failures throw, and files already written stay
     * in place.
     */
    public static boolean unzip(InputStream inputStream, String unZipToDir, boolean overwriteIfExist) throws IOException {
        if (null == inputStream)
            return false;
        ZipInputStream zipinputstream = new ZipInputStream(inputStream);
        try {
        ZipEntry zipentry;
        while ((zipentry = zipinputstream.getNextEntry()) != null) {
            if (zipentry.isDirectory()) {
                continue;
            }

            String entryName = zipentry.getName();
            File entryFile = new File(unZipToDir, entryName);
            if (!isInsideDir(new File(unZipToDir), entryFile)) {
                throw new IOException("Entry is outside of the target dir: " + entryName);
            }
            File parent = entryFile.getParentFile();
            parent.mkdirs();

            if (entryFile.exists()) {
                if (overwriteIfExist) {
                    entryFile.delete();
                }else {
                    // Skipping leaves the entry's data unread; the next getNextEntry moves past
                    // it.
                    continue;
                }
            }
            FileOutputStream fileoutputstream = new FileOutputStream(entryFile);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = zipinputstream.read(buf)) > 0) {
                    fileoutputstream.write(buf, 0, len);
                }
                zipinputstream.closeEntry();
                fileoutputstream.flush();
            } finally {
                fileoutputstream.close();
            }
        }
        } finally {
            // Closing the zip stream also closes the caller's inputStream.
            zipinputstream.close();
        }
        return true;
    }

}
