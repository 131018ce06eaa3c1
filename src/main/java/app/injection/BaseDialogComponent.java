package app.injection

import dagger.hilt.android.flags.FragmentGetContextFix;;

/**
 * Dialog-level component; it also implements ApplicationInjector, so it can inject the application
 * as well.
 */
public abstract class BaseDialogComponent implements FragmentGetContextFix.a_3, Qd.b_2.b_3, Td.a_2, ApplicationInjector {
}
