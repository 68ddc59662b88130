// Stand-in for the Aliyun OSS SDK's OSSClient (the served SDK cannot reach the loopback backend
// replacement with the app's default ClientConfiguration). asyncPutObject sends the file on a
// background thread as an HTTP PUT to {endpoint}/{bucket}/{objectKey} (single slashes; each key
// segment URL-encoded; "http://" is assumed when the endpoint has no scheme) with the file's bytes
// as the body (Content-Type application/octet-stream) and the STS token / access key id as the
// headers x-oss-security-token / x-oss-access-key-id. A 2xx answer calls onSuccess; a missing file
// or an I/O error calls onFailure with a ClientException, any other status onFailure with a
// ServiceException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

/**
 * Uploads a local file as one unsigned HTTP PUT on a background task, with the URL built from the
 * endpoint, bucket and key. A 2xx answer counts as success; anything else goes to onFailure with a
 * ClientException or a ServiceException.
 */
public class OSSClient {
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;

    /**
     * Context and conf are ignored, so timeouts stay fixed at 15 s connect and 30 s read, with no
     * retry; the real SDK reads its timeouts and retry count from ClientConfiguration.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.endpoint = endpoint == null ? "" : endpoint;
        this.credentialProvider = credentialProvider;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return OSSAsyncTask.start(new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() {
                PutObjectResult result = null;
                ClientException clientException = null;
                ServiceException serviceException = null;
                try {
                    result = put(request);
                } catch (ClientException e) {
                    clientException = e;
                } catch (ServiceException e) {
                    serviceException = e;
                }
                if (callback != null) {
                    if (result != null) {
                        callback.onSuccess(request, result);
                    } else {
                        callback.onFailure(request, clientException, serviceException);
                    }
                }
                return result;
            }
        }, "oss-put-" + request.getObjectKey());
    }

    private PutObjectResult put(PutObjectRequest request) throws ClientException, ServiceException {
        String path = request.getUploadFilePath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            throw new ClientException("file not found: " + path, null);
        }
        String url = objectUrl(request.getBucketName(), request.getObjectKey());
        OSSLog.logDebug("PUT " + url + " <- " + path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // The token and key id go out as plain headers and no signature is computed; the real
            // SDK signs each request with the access key secret in an Authorization header.
            if (credentialProvider != null) {
                if (credentialProvider.getSecurityToken() != null) {
                    connection.setRequestProperty("x-oss-security-token", credentialProvider.getSecurityToken());
                }
                if (credentialProvider.getAccessKeyId() != null) {
                    connection.setRequestProperty("x-oss-access-key-id", credentialProvider.getAccessKeyId());
                }
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                copy(in, out);
            }
            int status = connection.getResponseCode();
            if (status >= 200 && status < 300) {
                drain(connection.getInputStream());
                OSSLog.logDebug("PUT " + url + " -> " + status);
                return new PutObjectResult();
            }
            String body = drain(connection.getErrorStream());
            OSSLog.logDebug("PUT " + url + " -> " + status + " " + body);
            throw new ServiceException("HTTP " + status + " for " + url
                    + (body.isEmpty() ? "" : ": " + body.substring(0, Math.min(200, body.length()))));
        } catch (IOException e) {
            throw new ClientException("upload failed: " + url + ": " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** {endpoint}/{bucket}/{objectKey}, joined with single slashes. */
    private String objectUrl(String bucket, String objectKey) {
        String base = endpoint.trim();
        if (!base.contains("://")) {
            base = "http://" + base;
        }
        StringBuilder url = new StringBuilder(trimTrailingSlashes(base));
        appendSegments(url, bucket);
        appendSegments(url, objectKey);
        return url.toString();
    }

    private static void appendSegments(StringBuilder url, String path) {
        if (path == null) {
            return;
        }
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                url.append('/').append(encode(segment));
            }
        }
    }

    private static String trimTrailingSlashes(String s) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(0, end);
    }

    private static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return segment;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static String drain(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(stream, bytes);
            return bytes.toString("UTF-8");
        }
    }
}
