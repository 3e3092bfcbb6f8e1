/*
 * Stand-in for RxHttp's plug-in settings (not served): h(dir, size, mode) sets the answer cache,
 * j(keys) names query parameters left out of cache keys. The cache keeps each answer in a file
 * named after its key and drops the oldest files past the size.
 */
package k;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import k.f.b.b;

import okhttp3.HttpUrl;
import okio.ByteString;

public class e_2 {

    private static File cacheDir;
    private static long maxSize;
    private static b cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long size, b mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    private static File entry(HttpUrl url) {
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excludedKeys) {
            key.removeAllQueryParameters(name);
        }
        return new File(cacheDir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }

    public static void save(HttpUrl url, String body) throws IOException {
        if (cacheMode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return;
        }
        cacheDir.mkdirs();
        Files.write(entry(url).toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > maxSize) {
                file.delete();
            }
        }
    }

    public static String read(HttpUrl url) throws IOException {
        if (cacheMode != b.REQUEST_NETWORK_FAILED_READ_CACHE || !entry(url).isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(entry(url).toPath()), StandardCharsets.UTF_8);
    }
}
