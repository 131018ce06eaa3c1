/*
 * LanguageAdapter displays name, and localName sets the check mark and is reported on click.
 */
package kerry.express.th.mobile.tracking.adapter.settings

data class LanguageModel(

        //Data
        var name: String,
        var localName: String
)
