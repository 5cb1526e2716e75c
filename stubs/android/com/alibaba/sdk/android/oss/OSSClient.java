/*
 * Stand-in for the object-storage client's OSSClient, which no registry here serves; written from
 * this project's calls.
 *
 * Protocol: putObject sends "PUT {endpoint}/{bucket}/{objectKey}" with the file's bytes as the
 * body (Content-Type application/octet-stream, no credentials); any 2xx answer is success,
 * anything else an IOException. The object is then served by "GET {endpoint}/{bucket}/{objectKey}",
 * the URL presignPublicObjectURL returns. The endpoint is the setting "oss.endpoint", by default
 * the TMS server stand-in's address ("tms.server"), on this machine: the storage host that the app
 * passes can't be had here.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to a storage server by plain HTTP PUT.
 */
public class OSSClient implements OSS {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private final String endpoint;
    private final OkHttpClient client = new OkHttpClient();

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        // The endpoint and credentials passed in are ignored here; the real OSSClient sends to the
        // given endpoint and signs each request with the provider's keys.
        this.endpoint = System.getProperty("oss.endpoint",
                System.getProperty("tms.server", "http://127.0.0.1:8686/")).replaceAll("/+$", "");
    }

    @Override
    public void putObject(PutObjectRequest request) throws IOException {
        Request put = new Request.Builder()
                .url(presignPublicObjectURL(request.getBucketName(), request.getObjectKey()))
                .put(RequestBody.create(OCTET_STREAM, new File(request.getUploadFilePath())))
                .build();
        Response response = client.newCall(put).execute();
        response.close();
        if (!response.isSuccessful()) {
            throw new IOException("PUT " + put.url() + " answered " + response.code());
        }
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return endpoint + "/" + bucketName + "/" + objectKey;
    }
}
