package app.injection;

/**
 * Groups the adapter-level injector interfaces into one component type.
 */
public abstract class BaseAdapterComponent implements Ld.d_2, Pd.c_2.d_2, Td.a_2 {
}
