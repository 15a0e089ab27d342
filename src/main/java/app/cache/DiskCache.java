/*
 * Stores string values as files in one directory, one file per key hash, and keeps the directory
 * under a byte limit and a file-count limit by deleting the least recently used files. getInstance
 * hands out one DiskCache per absolute directory path and process id; each owns a FileLruStore
 * that scans the directory on a background thread and tracks each file's last access time and the
 * running totals. putAsString deletes the old entry, writes the new file and then has the store
 * evict old files to make room. getAsString touches the file, reads it, and uses CacheHelper to
 * drop it when its time header has expired and to strip that header. The static helpers delete a
 * directory tree and report its size as text.
 */
package app.cache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskCache {
    /**
     * Keyed by absolute path plus the process id suffix. An existing entry is returned without
     * comparing maxSize or maxCount, so the first caller's limits stay in effect for that
     * directory.
     */
    private static Map<String, DiskCache> instances = new HashMap();
    private DiskCache.FileLruStore store;

    /**
     * Creates the directory when it is missing and throws if mkdirs fails. The store's directory
     * scan starts from inside this constructor.
     */
    private DiskCache(File dir, long maxSize, int maxCount) {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        } else {
            this.store = new DiskCache.FileLruStore(dir, maxSize, maxCount);
        }
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete only removes
     * empty directories. Returns false at the first child that cannot be deleted and leaves the
     * rest in place; a plain file skips the loop and is deleted directly.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            int count = children.length;

            for (int i = 0; i < count; ++i) {
                String child = children[i];
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
        }

        return fileOrDirectory.delete();
    }

    public static DiskCache getInstance(File dir, long maxSize, int maxCount) {
        // A File concatenates as its path string, so this lookup key equals the getAbsolutePath()
        // key used by the put below.
        DiskCache manager = instances.get(dir.getAbsoluteFile() + getPidSuffix());
        if (manager == null) {
            manager = new DiskCache(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + getPidSuffix(), manager);
        }

        return manager;
    }

    /**
     * Sums file lengths recursively. Any exception, such as listFiles returning null for a missing
     * or unreadable directory, is printed and the total gathered so far is returned, so a missing
     * directory reports 0.
     */
    private static long getDirSize(File dir) {
        long size = 0L;

        try {
            File[] files = dir.listFiles();
            int count = files.length;

            for (int i = 0; i < count; ++i) {
                File file = files[i];
                if (file.isDirectory()) {
                    size += getDirSize(file);
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static String formatDirSize(File dir) {
        return formatSize((double) getDirSize(dir));
    }

    /**
     * Divides by 1024 per step and picks the first unit whose value is at least 1, rounding to two
     * decimals half-up (mode 4 is BigDecimal.ROUND_HALF_UP). For example 1536 bytes is 1.5 KB and
     * gives "1.50KB", while anything under 1024 bytes returns "0K".
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024.0D;
        if (kiloByte < 1.0D) {
            return "0K";
        } else {
            double megaByte = kiloByte / 1024.0D;
            if (megaByte < 1.0D) {
                // Going through Double.toString makes the BigDecimal hold the short decimal form
                // of the double rather than its full binary expansion.
                BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
                return result1.setScale(2, 4).toPlainString() + "KB";
            } else {
                double gigaByte = megaByte / 1024.0D;
                if (gigaByte < 1.0D) {
                    BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
                    return result2.setScale(2, 4).toPlainString() + "MB";
                } else {
                    double teraBytes = gigaByte / 1024.0D;
                    if (teraBytes < 1.0D) {
                        BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
                        return result3.setScale(2, 4).toPlainString() + "GB";
                    } else {
                        // From 1024 GB upward the value is always shown in TB, however large it
                        // is.
                        BigDecimal result4 = new BigDecimal(teraBytes);
                        return result4.setScale(2, 4).toPlainString() + "TB";
                    }
                }
            }
        }
    }

    // Instances are kept per directory and per process.
    private static String getPidSuffix() {
        return "_" + String.valueOf(android.os.Process.myPid());
    }

    /**
     * Returns the stored value with its header removed, or null when the file is missing,
     * unreadable or expired; an expired file is also deleted. Reading marks the entry as recently
     * used through getAndTouch.
     */
    public String getAsString(String key) {
        File file = this.store.getAndTouch(key);
        if (file.exists()) {
            String result = null;
            BufferedReader in = null;

            try {
                in = new BufferedReader(new FileReader(file));
                result = "";

                String buffer;
                // readLine drops line terminators, so a value written with line breaks comes back
                // with its lines joined together.
                while ((buffer = in.readLine()) != null) {
                    result = result + buffer;
                }

                // The reader is closed before remove so the file is not held open while it is
                // deleted; the finally block closes it again, which has no effect on a closed
                // reader.
                if (DiskCache.CacheHelper.isExpired(result)) {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    this.remove(key);
                    return null;
                }

                // A value with no valid header is returned unchanged.
                String value = DiskCache.CacheHelper.getValue(result);
                return value;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Writes value to the key's file exactly as given, with no header added, so it only expires if
     * the text itself begins with a header. The old entry is removed first so the store's size and
     * count drop before the new file is tracked.
     */
    public void putAsString(String key, String value) {
        BufferedWriter out = null;
        this.store.deleteKey(key);
        File file = this.store.fileFor(key);

        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Because this is in finally, the file is tracked even when the write threw, measured
            // at whatever length it has at that point.
            this.store.trackFile(file);
        }

    }

    /**
     * True only when a file for the key existed and File.delete removed it.
     */
    public boolean remove(String key) {
        return this.store.deleteKey(key);
    }

    /**
     * Static helpers for the header at the start of stored data; data without a header is treated
     * as never expiring and is returned whole.
     */
    public static class CacheHelper {
        public CacheHelper() {
        }

        public static boolean isExpired(String baseData) {
            return isExpiredString(baseData);
        }

        public static String getValue(String baseData) {
            return stripHeader(baseData);
        }

        public static String stripHeader(String data) {
            // 32 is the space character, so the value is everything after the first space. For
            // "1000000000000-60 hi" this returns "hi".
            return data != null && hasHeader(data.getBytes()) ? data.substring(data.indexOf(32) + 1, data.length()) : data;
        }

        /**
         * Copies bytes from index from up to, but not including, to. When to runs past the end,
         * the tail of the result stays zero-filled; from greater than to throws.
         */
        public static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            } else {
                byte[] copy = new byte[newLength];
                System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
                return copy;
            }
        }

        public static String[] splitHeader(byte[] bytes) {
            if (hasHeader(bytes)) {
                String timeString = new String(copyRange(bytes, 0, 13));
                // The lifetime runs from index 14 up to the first space, so "1000000000000-60 hi"
                // splits into "1000000000000" and "60".
                String ttlString = new String(copyRange(bytes, 14, indexOfChar(bytes, ' ')));
                return new String[]{timeString, ttlString};
            } else {
                return null;
            }
        }

        // A header is a 13-digit save time, '-', the lifetime in seconds and a space.
        public static boolean hasHeader(byte[] bytes) {
            // 45 is '-'. Requiring the first space to sit past index 14 makes the lifetime at
            // least one character long, and a space earlier in the text rejects the header.
            return bytes != null && bytes.length > 15 && bytes[13] == 45 && indexOfChar(bytes, ' ') > 14;
        }

        public static int indexOfChar(byte[] bytes, char ch) {
            for (int i = 0; i < bytes.length; ++i) {
                if (bytes[i] == ch) {
                    return i;
                }
            }

            return -1;
        }

        public static boolean isExpiredString(String data) {
            return isExpiredBytes(data.getBytes());
        }

        public static boolean isExpiredBytes(byte[] data) {
            String[] headers = splitHeader(data);
            if (headers != null && headers.length == 2) {
                String timeString;
                // Strips leading zeros from the time digits before they are parsed.
                for (timeString = headers[0]; timeString.startsWith("0"); timeString = timeString.substring(1, timeString.length())) {
                    ;
                }

                long time = Long.valueOf(timeString).longValue();
                long ttl = Long.valueOf(headers[1]).longValue();
                // The time is in milliseconds and the lifetime in seconds, so the example header
                // expires once the clock passes 1000000000000 + 60 * 1000 = 1000000060000 ms.
                return System.currentTimeMillis() > time + ttl * 1000L;
            } else {
                // Data without a header never expires.
                return false;
            }
        }
    }

    /**
     * Tracks the cache's files in memory: the last access time of each file plus running byte and
     * file totals that drive eviction. It is an inner class, so each instance belongs to its
     * DiskCache.
     */
    class FileLruStore {
        /**
         * Single calls lock the synchronized map themselves; iteration in evictOldest takes the
         * map's lock explicitly.
         */
        final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap());
        final AtomicLong totalSize;
        final AtomicInteger fileCount;
        File directory;
        final long maxSize;
        final int maxCount;

        public FileLruStore(File dir, long maxSize, int maxCount) {
            this.directory = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            this.scanExisting();
        }

        /**
         * Runs on a new thread so the constructor does not wait for the directory listing; until
         * it finishes, fileTimes and the totals hold only what other calls have added. The totals
         * are then assigned with set, replacing rather than adding to those values.
         */
        private void scanExisting() {
            (new Thread(new Runnable() {
                public void run() {
                    File[] existing = FileLruStore.this.directory.listFiles();
                    if (existing != null) {
                        long size = 0L;
                        int count = 0;

                        File f;
                        // count doubles as the loop index, so it ends equal to the number of files
                        // listed.
                        for (int length = existing.length; count < length; ++count) {
                            f = existing[count];
                            size += FileLruStore.this.sizeOf(f);
                            FileLruStore.this.fileTimes.put(f, Long.valueOf(f.lastModified()));
                        }

                        FileLruStore.this.totalSize.set(size);
                        FileLruStore.this.fileCount.set(count);
                    }

                }
            })).start();
        }

        private long sizeOf(File file) {
            return file.length();
        }

        /**
         * Stamps the current time as both the file's last-modified time and its access time in
         * fileTimes, which decides eviction order. setLastModified has no effect on a missing
         * file, and a missing file is not added to the map.
         */
        private File getAndTouch(String key) {
            File f = this.fileFor(key);
            Long time = Long.valueOf(System.currentTimeMillis());
            f.setLastModified(time.longValue());
            if (f.exists()) {
                this.fileTimes.put(f, time);
            }
            return f;
        }

        /**
         * The file name is the decimal String.hashCode of the key, for example key "a" maps to
         * file "97", so keys with equal hash codes share one file.
         */
        private File fileFor(String key) {
            File dir = new File(this.directory, "" + key.hashCode());

            return dir;
        }

        // Evicts the oldest files until the count and size limits leave room for this file.
        private void trackFile(File f) {
            // Example: with maxCount 2 and two files tracked, 2 + 1 > 2 triggers one eviction,
            // after which the new file fits the count limit.
            while (this.fileCount.get() + 1 > this.maxCount) {
                long size = this.evictOldest();
                this.totalSize.addAndGet(-size);
                this.fileCount.addAndGet(-1);
            }

            this.fileCount.addAndGet(1);

            long fileSize = this.sizeOf(f);
            // Stops once fileTimes is empty, so a file larger than maxSize is still tracked
            // instead of looping forever.
            while (this.totalSize.get() + fileSize > this.maxSize && !this.fileTimes.isEmpty()) {
                long freed = this.evictOldest();
                this.totalSize.addAndGet(-freed);
            }

            this.totalSize.addAndGet(fileSize);
            Long time = Long.valueOf(System.currentTimeMillis());
            f.setLastModified(time.longValue());
            // The same time is stored on disk and in the map, so a later directory scan orders the
            // files the same way.
            this.fileTimes.put(f, time);
        }

        /**
         * Totals change only when the file was deleted and was also tracked, so deleting a missing
         * or untracked file leaves them as they are.
         */
        private boolean deleteKey(String key) {
            File f = this.getAndTouch(key);
            long size = this.sizeOf(f);
            boolean deleted = f.delete();
            if (deleted && this.fileTimes.remove(f) != null) {
                this.totalSize.addAndGet(-size);
                this.fileCount.addAndGet(-1);
            }
            return deleted;
        }

        /**
         * Returns the size of the least recently used file after trying to delete it, or 0 when
         * nothing is tracked; callers subtract the returned size from the totals themselves.
         */
        private long evictOldest() {
            if (this.fileTimes.isEmpty()) {
                return 0L;
            } else {
                Long oldestTime = null;
                File oldest = null;
                Set<Map.Entry<File, Long>> entries = this.fileTimes.entrySet();
                // Iterating a view of a synchronized map requires holding the map's lock, which
                // keeps other threads' puts out during the scan.
                synchronized (this.fileTimes) {
                    for (Map.Entry<File, Long> entry : entries) {
                        if (oldest == null) {
                            oldest = entry.getKey();
                            oldestTime = entry.getValue();
                        } else {
                            Long otherTime = entry.getValue();
                            // Strict less-than keeps the first entry seen among equal times, and
                            // HashMap iteration order decides which entry that is.
                            if (otherTime < oldestTime) {
                                oldest = entry.getKey();
                                oldestTime = otherTime;
                            }
                        }
                    }
                }

                // The size is read before deletion because a deleted file reports length 0. If
                // deletion fails and the file still exists, the entry stays tracked but its size is
                // still returned.
                long fileSize = this.sizeOf(oldest);
                if (oldest.delete() || !oldest.exists()) {
                    this.fileTimes.remove(oldest);
                }

                return fileSize;
            }
        }
    }
}
