/*
 * Stand-in for the object-storage client's OSSPlainTextAKSKCredentialProvider, which no registry
 * here serves; written from this project's calls.
 */
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Credentials given as an access key id and secret; the stand-in's uploads do not use them.
 */
public class OSSPlainTextAKSKCredentialProvider implements OSSCredentialProvider {

    /**
     * Both keys are dropped here, unlike the real provider.
     */
    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
    }
}
