package navigationmodule;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

/** Factory of the DI component's JSON serializer binding (one Gson for the application); its module holds no state. */
public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static Gson provideSerializer() {
        return Preconditions.checkNotNullFromProvides(new Gson());
    }
}
