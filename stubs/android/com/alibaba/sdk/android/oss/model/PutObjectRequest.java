/*
 * Stand-in for the object-storage client's PutObjectRequest, which no registry here serves;
 * written from this project's calls.
 */
package com.alibaba.sdk.android.oss.model;

/**
 * An upload: the local file to store under a bucket and object key.
 */
public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}
