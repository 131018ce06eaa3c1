/*
 * Holds the ID card and passport input as LiveData bound from the layout, derives a validity flag
 * for each, and sends the chosen value to the server. A successful send starts a member info
 * refresh and tells the listener at once; a failure passes the exception message to the listener.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.idcard.IdCardRequest
import kerry.express.th.mobile.tracking.extension.IdCard
import kerry.express.th.mobile.tracking.extension.validateIDCard
import kerry.express.th.mobile.tracking.extension.validatePassport
import kerry.express.th.mobile.tracking.utils.MemberCenter

import retrofit2.HttpException

class VerifyAccountViewModel : ViewModel() {
    var IdCard = MutableLiveData<String>()
    var passport = MutableLiveData<String>()
    val mDataIdCardValidate = MediatorLiveData<Boolean>()
    val mDataPassportValidate = MediatorLiveData<Boolean>()
    var pageChangeListener: ViewPager.SimpleOnPageChangeListener

    /**
     * Starting both fields as empty strings gives the validators non-null input.
     */
    init {
        IdCard.value = ""
        passport.value = ""

        // The formatted ID card input is 17 characters long
        mDataIdCardValidate.addSource(
            IdCard
        ) {
            // True only when the text is exactly 17 characters and the IdCard-processed text
            // passes validateIDCard; null or any other length gives false.
            mDataIdCardValidate.value =
                IdCard.value != null && IdCard.value!!.length == 17
                        && IdCard.value.toString().IdCard().validateIDCard()
        }

        mDataPassportValidate.addSource(
            passport
        ) {
            // A null passport value gives a null flag, not false.
            mDataPassportValidate.value =
                passport.value?.validatePassport()
        }

        // Only calls super, so page changes trigger no work here.
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
    }

    /**
     * Set by the activity; cleared in onCleared so the view model stops holding the activity.
     */
    var authListener: VerifyListener? = null;

    fun onSubmitClick(view: View) {
        authListener?.onDialogConfirm()
    }

    /**
     * Used for both document types; the request runs on the IO scheduler and its callbacks run on
     * the main thread.
     */
    fun sendDataVerify(IdCard: String) {

        ApiModule.create().sendIdCard(IdCardRequest(IdCard))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    memberInfo()

                    authListener?.onIdCardSuccess()

                }, { e ->

                    if (e is HttpException) {
                        authListener?.onIdCardFailure(e.message.toString())
                    } else {
                        authListener?.onIdCardFailure(e.message.toString())
                    }

                }, {

                }
            )
    }

    /**
     * Stores the response body in MemberCenter; its errors are ignored.
     */
    fun memberInfo() {
        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    MemberCenter.setMemberInfo(response.body()!!)

                }, { e ->

                }
            )
    }

    override fun onCleared() {
        authListener = null
        super.onCleared()
    }
}
