// Stand-in for the AWS Android SDK (cloud service, not served): an S3 client. With no S3 here its buckets are folders under the app's files (s3/<bucket>/<key>).
package com.amazonaws.services.s3;

import android.content.Context;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import java.io.File;

public class AmazonS3Client {
    private final AWSCredentials credentials;
    private final Region region;
    private final ClientConfiguration configuration;

    public AmazonS3Client(AWSCredentials credentials, Region region, ClientConfiguration configuration) {
        this.credentials = credentials;
        this.region = region;
        this.configuration = configuration;
    }

    /** Where an object of this client lives on this device. */
    public File objectFile(Context context, String bucket, String key) {
        return new File(new File(new File(context.getFilesDir(), "s3"), bucket), key);
    }

    public AWSCredentials getCredentials() {
        return credentials;
    }
}
