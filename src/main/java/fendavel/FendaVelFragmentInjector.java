/*
 * Declares an injection entry point for KexFendaVelFragment instances.
 */
package fendavel;

import features.kerry.club.presentation.compose.faq.KexFendaVelFragment;

public interface FendaVelFragmentInjector {

    void inject(KexFendaVelFragment fragment);
}
