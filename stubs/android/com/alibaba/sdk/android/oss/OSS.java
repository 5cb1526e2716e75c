/*
 * Stand-in for the object-storage client's OSS interface, which no registry here serves; written
 * from this project's calls. Protocol of the stand-in (see OSSClient): an object is uploaded with
 * HTTP "PUT {endpoint}/{bucket}/{objectKey}" whose body is the file's bytes, and is read back
 * with "GET" on the same URL.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;

/**
 * An object-storage client.
 */
public interface OSS {

    /** Uploads the request's file; blocks until the server has answered. */
    void putObject(PutObjectRequest request) throws IOException;

    /** The URL an uploaded object is read from. */
    String presignPublicObjectURL(String bucketName, String objectKey);
}
