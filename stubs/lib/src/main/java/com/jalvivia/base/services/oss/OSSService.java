package com.jalvivia.base.services.oss;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.aliyun.oss.model.OSSObjectSummary;

/**
 * Stand-in for the maker's library com.jalvivia.base.services.oss over Aliyun OSS, which can't be had: objects are
 * files under {dir}/{bucket}/{key}; an uploaded object's URL is urlPrefix + key.
 */
public class OSSService {

    private final Path dir;

    private final String bucketName;

    private final String urlPrefix;

    public OSSService(String dir, String bucketName, String urlPrefix) {
        this.dir = Paths.get(dir);
        this.bucketName = bucketName;
        this.urlPrefix = urlPrefix;
    }

    public String uploadFile(String fileName, String content) {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        return uploadFile(new ByteArrayInputStream(data), data.length, fileName);
    }

    public String uploadFile(InputStream inputStream, long length, String fileName) {
        Path file = dir.resolve(bucketName).resolve(fileName);
        try {
            Files.createDirectories(file.getParent());
            Files.copy(inputStream, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return urlPrefix + fileName;
    }

    /** Reads an object back, by its key or by the URL uploadFile returned. */
    public String getFileContent(String bucketName, String filePath) {
        String key = filePath.startsWith(urlPrefix) ? filePath.substring(urlPrefix.length()) : filePath;
        try {
            return new String(Files.readAllBytes(dir.resolve(bucketName).resolve(key)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lists the objects of the bucket whose key starts with prefix; baseUrl plays no part in a local folder. */
    public List<OSSObjectSummary> getFile(String baseUrl, String bucketName, String prefix) {
        Path bucket = dir.resolve(bucketName);
        List<OSSObjectSummary> summaries = new ArrayList<>();
        if (!Files.isDirectory(bucket)) {
            return summaries;
        }
        try (Stream<Path> files = Files.walk(bucket)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String key = bucket.relativize(file).toString().replace(File.separatorChar, '/');
                if (key.startsWith(prefix)) {
                    OSSObjectSummary summary = new OSSObjectSummary();
                    summary.setBucketName(bucketName);
                    summary.setKey(key);
                    summary.setSize(Files.size(file));
                    summary.setLastModified(new Date(Files.getLastModifiedTime(file).toMillis()));
                    summaries.add(summary);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return summaries;
    }
}
