package app.injection;

/**
 * Groups the helper-level injector interfaces into one component type.
 */
public abstract class BaseHelperComponent
        implements Ld.b_2,
        Qd.a_2.a_3,
        Qd.b_2.d_2,
        Td.a_2 {
}
