/*
 * Shows a fixed list of ServiceAvailable entries, one FancyButton per entry, labelled with the
 * service name in Thai when the app language is "th" and in English for any other language. The
 * list is taken once at construction and never replaced, so the adapter has no refresh method and
 * takes no listener.
 */
package kerry.express.th.mobile.tracking.adapter.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.location.ServiceAvailable
import co.th.common.utils.language.LanguageUtils
import mehdi.sakout.fancybuttons.FancyButton

class ServiceAvaliableAdapter(
    private val serviceList: List<ServiceAvailable>
) : RecyclerView.Adapter<ServiceAvaliableAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_service_available, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(serviceList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The language is read from LanguageUtils on every bind, so rows bound after a language
         * change use the new language.
         */
        fun bind(service: ServiceAvailable) {
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<FancyButton>(R.id.txtService).setText(
                    service.name?.th)
            } else {
                itemView.findViewById<FancyButton>(R.id.txtService).setText(
                    service.name?.en)
            }
        }
    }
}
