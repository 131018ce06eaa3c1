/*
 * Builds the list state for picking a COD-related bank account: loadBankAccounts fetches the
 * logged-in member's accounts, maps each into a PelleTraItem and posts one flat list of section
 * headers, a divider, a notice and account rows to items, plus any default pay-at-shop account to
 * selectedBank. selectBank and toggleItem then rewrite that same list with setValue, so they must
 * run on the main thread and do nothing before a successful load. Failures go to result, and
 * loading is switched on when the flow starts and off after either outcome.
 */
package features.zalberio.presentation.shipment.cod.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import livedata.MutableLiveData2
import co.th.domain.entities.handshake.cod.HandShakeCodRequestModel
import co.th.domain.entities.profile.MemberResponseModel
import features.zalberio.presentation.shipment.cod.adapter.CodAddress
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import zalberio.cod.items.CodGroupItem
import zalberio.cod.items.CodItem
import zalberio.cod.items.CodNoticeItem
import zalberio.cod.items.CodDividerItem
import handshake.HandShakeCodUseCase

class HandShakeCodViewModel(
    private val handShakeCodUseCase: HandShakeCodUseCase
) : BaseViewModel() {

    /**
     * Flat list of rows; group id ties each row to a section: 0 pay-at-shop, 1 COD bank, 2 the
     * divider.
     */
    private val _items = MutableLiveData<List<CodItem>>()
    val items: LiveData<List<CodItem>> get() = _items

    private val _selectedBank = MutableLiveData<PelleTraItem?>()
    val selectedBank: LiveData<PelleTraItem?> get() = _selectedBank

    /**
     * Carries failures only; a successful load is seen through items instead.
     */
    private val resultEvent = MutableLiveData2<ApiResult.Failure?>()
    val result: LiveData<ApiResult.Failure?> = resultEvent

    fun selectBank(item: PelleTraItem) {
        val current = _selectedBank.value
        // Ignores a row already flagged selected, or one equal to the current choice apart from
        // the flag, so a repeated tap leaves the list untouched.
        if (item.isSelected || current?.copy(isSelected = false) == item.copy(isSelected = false)) {
            return
        }
        // The stored selection keeps the flag of the passed item; only its copy in the list is
        // marked selected.
        _selectedBank.value = item

        // Finds the row by full equality with item, so item must match the row in the current
        // list; every other account row is deselected, and headers, dividers and notices pass
        // through.
        _items.value = _items.value?.map {
            when {
                item == it -> item.copy(isSelected = true)
                it is PelleTraItem -> it.copy(isSelected = false)
                else -> it
            }
        }
    }

    fun toggleItem(header: CodGroupItem) {
        // The new header takes its expand state from the passed header, not the list's copy, and
        // replaces every group header with the same group id.
        _items.value =
            _items.value?.map { if (it is CodGroupItem && it.getGroupId() == header.getGroupId()) header.copy(isExpand = !header.isExpand) else it }
    }

    /**
     * โหลดข้อมูลบัญชีธนาคารจาก API และปรับ state ของ loading ตามสถานะยิง request
     */
    fun loadBankAccounts(context: Context) {
        // Runs on the IO dispatcher, so every LiveData write inside uses postValue.
        viewModelScope.launch(Dispatchers.IO) {

            val member: MemberResponseModel? = app.profile2.LoginPrefs(context.applicationContext).getMemberInfo()

            val request = HandShakeCodRequestModel(member?.memberId ?: "")

            handShakeCodUseCase.fetchCod(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        val codResponse = result.data
                        val listPelleTra = mutableListOf<CodItem>()
                        val listPayAtShop = mutableListOf<CodItem>()

                        codResponse.data?.forEach { element ->
                            // element มี field: isCODP
                            val cod = !element.isCODP
                            // An account with isCODP true lands in the pay-at-shop group; only
                            // those accounts can start selected, taken from isDefaultAccount,
                            // while COD bank accounts get the e-tax address flags from
                            // isValidBillingAddress.
                            val selected = if (cod) false else element.isDefaultAccount

                            // map HandShakeCod -> PelleTraItem (UI model ของ feature)
                            val pelleTraItem = PelleTraItem(
                                accountNumber = (maskAccount((element.bankAccountNo ?: ""))),
                                bridaNorNo = (element.bridaNorNo ?: ""),
                                accountName = (element.bridaNorName ?: ""),
                                accountType = (element.bridaNorType ?: ""),
                                logo = (element.bankImageUrl ?: ""),
                                isNoETaxAddress = (cod && element.isValidBillingAddress.not()),
                                isNeedToUpdateETaxAddress = (cod && element.isValidBillingAddress),
                                isSelected = selected,
                                isDefault = element.isDefaultAccount,
                                address = (CodAddress(
                                    name = (element.billingName ?: ""),
                                    email = (element.billingEmail ?: ""),
                                    phoneNo = (element.billingPhoneNo ?: ""),
                                    address = (element.billingAddress ?: ""),
                                    zipcode = (element.billingZipcode ?: ""),
                                    branchCode = (element.billingBranchCode ?: ""),
                                    taxType = (element.billingTaxType ?: ""),
                                    taxId = (element.billingTaxId ?: "")
                                )),
                                groupId = if (cod) 1 else 0
                            )
                            // If several pay-at-shop accounts are default, the last one posted
                            // stays as the selection.
                            if (selected) {
                                _selectedBank.postValue(pelleTraItem)
                            }
                            if (cod) {
                                listPelleTra.add(pelleTraItem)
                            } else {
                                listPayAtShop.add(pelleTraItem)
                            }


                        }

                        // Example: A (isCODP true, default) and B (isCODP false, invalid billing)
                        // give [pay-at-shop header count 1, A selected, divider, bank header count
                        // 1, notice, B with isNoETaxAddress].
                        val listResult = mutableListOf<CodItem>()

                        if (listPayAtShop.isNotEmpty()) {
                            // CodGroupItem type 0 is pay-at-shop and 1 is COD bank; toggleItem matches
                            // headers by this type.
                            listResult.add(CodGroupItem(R.string.handshake_cod_pay_at_shop_title, listPayAtShop.size, groupId = 0, isExpand = false))
                            listResult.addAll(listPayAtShop)
                        }
                        if (listPelleTra.isNotEmpty()) {
                            // The divider only precedes the COD bank section, and its own group id
                            // 2 keeps toggling from touching it.
                            listResult.add(CodDividerItem(groupId = 2))
                            // Both section headers start collapsed.
                            listResult.add(CodGroupItem(R.string.handshake_cod_bank_title, listPelleTra.size, groupId = 1, isExpand = false))
                            listResult.add(CodNoticeItem(messageRes = R.string.handshake_cod_bank_notice, groupId = 1))
                            listResult.addAll(listPelleTra)
                        }

                        _items.postValue(listResult)


                        setLoading(false)
                    }
                    // Loading stops before the failure is posted; items and selectedBank keep
                    // their earlier values.
                    if (result is ApiResult.Failure) {
                        setLoading(false)
                        resultEvent.postValue(result)
                    }
                }


        }
    }

    private fun maskAccount(accountNo: String): String {
        // แสดงแค่ 4 ตัวท้าย เช่น *** *** 1234
        val tail = accountNo.takeLast(4)
        // Example: "1234567890" gives "*** *** 7890"; a number shorter than four characters is
        // shown whole after the stars.
        return "*** *** $tail"
    }
}
