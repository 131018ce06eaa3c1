package features.booking_creation.presentation.recipient.creation_info

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are mandatory here; a null bundle fails fast with the fragment named.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
