// Stand-in for the AWS Android SDK (cloud service, not served): uploads files. With no S3 here, an upload copies the file into the client's local bucket folder and reports on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final Context context;
    private final AmazonS3Client client;

    private TransferUtility(Context context, AmazonS3Client client) {
        this.context = context;
        this.client = client;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The acl argument is ignored here, while the SDK applies that canned access control to the
     * uploaded object.
     */
    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList acl) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet(), bucket, key);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long size = file.length();
            Exception failure = null;
            try {
                if (!file.isFile()) throw new IOException("file not found: " + file);
                File target = client.objectFile(context, bucket, key);
                File dir = target.getParentFile();
                if (dir != null) Files.createDirectories(dir.toPath());
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                failure = e;
            }
            final Exception result = failure;
            main.post(() -> observer.finish(size, result));
        }, "transfer-" + observer.getId()).start();
        return observer;
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client client;

        public Builder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        /**
         * The configuration is ignored here, while the SDK's builder reads the default bucket and
         * region from it.
         */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client client) {
            this.client = client;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(context, client);
        }
    }
}
