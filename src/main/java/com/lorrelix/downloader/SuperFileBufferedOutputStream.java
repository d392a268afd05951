package com.lorrelix.downloader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Buffers downloaded bytes in memory and writes them into the target file from a start offset,
 * so a resumed download continues where the file ends. The file is opened only while a full
 * buffer, or a flush, is written, so no handle stays open between writes.
 */
public class SuperFileBufferedOutputStream extends OutputStream {

    private final File mFile;
    private final byte[] mBuffer;
    private int mCount;
    private long mFileOffset;

    public SuperFileBufferedOutputStream(File file, int bufferSize, long offset) {
        mFile = file;
        mBuffer = new byte[Math.max(1, bufferSize)];
        mFileOffset = offset;
    }

    @Override
    public void write(int b) throws IOException {
        if (mCount >= mBuffer.length) {
            flushBuffer();
        }
        mBuffer[mCount++] = (byte) b;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        while (len > 0) {
            if (mCount >= mBuffer.length) {
                flushBuffer();
            }
            int n = Math.min(len, mBuffer.length - mCount);
            System.arraycopy(b, off, mBuffer, mCount, n);
            mCount += n;
            off += n;
            len -= n;
        }
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
    }

    @Override
    public void close() throws IOException {
        flushBuffer();
    }

    private void flushBuffer() throws IOException {
        if (mCount == 0) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(mFile, "rw")) {
            raf.seek(mFileOffset);
            raf.write(mBuffer, 0, mCount);
        }
        mFileOffset += mCount;
        mCount = 0;
    }
}
