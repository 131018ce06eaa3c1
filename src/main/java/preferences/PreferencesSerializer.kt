/*
 * Parses a protobuf PreferenceMap from a stream and turns a protobuf parse failure into
 * DataStore's CorruptionException, so corrupt data surfaces as that exception; other exceptions
 * are not caught here.
 */
package preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import java.io.InputStream

internal class PreferencesSerializer {

    companion object {
        /**
         * Reads a [Preferences] proto.
         */
        fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }

}
