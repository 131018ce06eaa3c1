package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res

import com.squareup.moshi.Json as a_2

data class ShipAtShopInProgressResponse(
        @a_2(name = "batchNo")
        val batchNo: String = "",
        @a_2(name = "senderAddress")
        val senderAddress: String = "",
        @a_2(name = "senderMobile")
        val senderMobile: String? = "",
        @a_2(name = "senderProvince")
        val senderProvince: String = "",
        @a_2(name = "batchState")
        val batchState: String = "",
        @a_2(name = "senderLastname")
        val senderLastname: String = "",
        @a_2(name = "senderZipCode")
        val senderZipCode: String = "",
        @a_2(name = "createTimestamp")
        val createTimestamp: Long = 0,
        @a_2(name = "createdDate")
        val createdDate: String? = "",
        @a_2(name = "senderName")
        val senderName: String? = "",
        @a_2(name = "senderMobile2")
        val senderMobile2: String = "",
        @a_2(name = "senderEmail")
        val senderEmail: String = "",
        @a_2(name = "senderAmphur")
        val senderAmphur: String = "",
        @a_2(name = "senderTambon")
        val senderTambon: String = "",
        @a_2(name = "batchType")
        val batchType: String = "",
        @a_2(name = "memberID")
        val memberID: String = "",
        @a_2(name = "dataSource")
        val dataSource: String = ""
)
