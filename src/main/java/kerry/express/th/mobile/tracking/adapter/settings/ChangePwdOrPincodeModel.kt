/*
 * Row data for ChangePwdOrPincodeAdapter: it displays name and reports typeId on click.
 */
package kerry.express.th.mobile.tracking.adapter.settings

data class ChangePwdOrPincodeModel(

        //Data
        var typeId: String,
        var name: String
)
