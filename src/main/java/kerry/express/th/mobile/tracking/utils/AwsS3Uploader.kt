/*
 * Uploads a local image file to S3 in region AP_SOUTHEAST_1. Each uploadImgAWS call builds a fresh
 * S3 client and TransferUtility from the keys passed in. It then starts an upload whose object key
 * joins the prefix, the member ID, bridaNor and the file name. The returned TransferObserver lets
 * the caller follow progress and completion. getInstance returns a new object every time, so no
 * client is shared between instances.
 */
package kerry.express.th.mobile.tracking.utils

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

class AwsS3Uploader {
    private lateinit var credential: AWSCredentials
    private lateinit var s3Client: AmazonS3Client
    private lateinit var transferUtility: TransferUtility

    fun uploadImgAWS(bridaNor:String, imgPath: String, context: Context, assetKey: String, secretKey: String): TransferObserver {

        credential = BasicAWSCredentials(assetKey, secretKey)
        val region = Region.getRegion(Regions.AP_SOUTHEAST_1)
        val clientConfig = getClientConfiguration()

        s3Client = AmazonS3Client(credential, region, clientConfig)
        transferUtility = TransferUtility.builder()
            .context(context)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(s3Client)
            .build()


        val file = File(imgPath)
        // Takes everything after the last slash. A path with no slash gives lastIndexOf -1 and so
        // keeps the whole string, e.g. "pic.jpg" stays "pic.jpg".
        val filename =  imgPath.substring(imgPath.lastIndexOf("/")  + 1)

        // Example key: COD/<memberID>/<bridaNor>/photo.jpg. Changing KEY_PARCEL changes the
        // prefix for all later uploads.
        return transferUtility.upload(
            "ke-cms-prod",
            AwsConstans.KEY_PARCEL + "/" + MemberCenter.memberID() + "/" + bridaNor + "/" + filename,
            file, CannedAccessControlList.AuthenticatedRead
        )
    }

    /**
     * Allows 60 s to connect and 300 s of socket inactivity before the transfer times out.
     */
    private fun getClientConfiguration(): ClientConfiguration {
        return ClientConfiguration()
            .withConnectionTimeout(60000)
            .withSocketTimeout(300000)
    }

    companion object {
        fun getInstance() :AwsS3Uploader {
            return AwsS3Uploader()
        }
    }
}
