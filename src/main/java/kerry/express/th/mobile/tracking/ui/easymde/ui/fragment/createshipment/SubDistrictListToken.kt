/*
 * Captures the generic type List<SubDistrictName> so Gson can deserialize a JSON array into that
 * list.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName

class SubDistrictListToken : TypeToken<List<SubDistrictName>>()
