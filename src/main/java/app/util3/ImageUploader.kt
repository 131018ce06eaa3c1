/*
 * Sends one local file to an S3 bucket and returns a TransferObserver for tracking it. Each upload
 * call builds fresh credentials, an S3 client and a TransferUtility and stores them in the fields,
 * so no setup call is needed first.
 */
package app.util3

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import java.io.File

/**
 * Uploads files to S3 through the transfer utility.
 */
class ImageUploader {

  companion object {
    fun create() = ImageUploader()
  }

  private lateinit var transferUtility: TransferUtility
  private lateinit var s3Client: AmazonS3Client
  private lateinit var credential: AWSCredentials

  /**
   * Connection timeout of 60000 ms (60 s) and socket timeout of 300000 ms (5 min).
   */
  private fun createClientConfiguration(): ClientConfiguration {
    return ClientConfiguration()
            .withConnectionTimeout(60000)
            .withSocketTimeout(300000)
  }

  fun upload(
    key: String,
    imgPath: String,
    context: Context,
    assetKey: String,
    secretKey: String
  ): TransferObserver {
    credential = BasicAWSCredentials(assetKey, secretKey)
    val s3Region: Region = Region.getRegion(Regions.AP_SOUTHEAST_1)

    val clientConfiguration: ClientConfiguration = createClientConfiguration()
    s3Client = AmazonS3Client(credential, s3Region, clientConfiguration)
    // Takes its configuration from the shared AWSMobileClient instance while sending through the
    // client built just above.
    transferUtility = TransferUtility.builder()
            .context(context)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(s3Client)
            .build()

    val file = File(imgPath)
    // Uploads to a fixed bucket with key as the object name and grants read to authenticated
    // users; the observer reports progress and state.
    val observer = transferUtility.upload(
            "example-cms-prod",
            key,
            file,
            CannedAccessControlList.AuthenticatedRead
    )
    return observer
  }
}
