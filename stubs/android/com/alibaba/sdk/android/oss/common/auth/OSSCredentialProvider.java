/*
 * Stand-in for the object-storage client's OSSCredentialProvider, which no registry here serves;
 * written from this project's calls.
 */
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Gives the client its credentials. The stand-in's uploads send none.
 */
public interface OSSCredentialProvider {
}
