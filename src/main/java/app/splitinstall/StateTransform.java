/*
 * Maps one session state to the next, where null stands for no session yet.
 */
package app.splitinstall;

import install.SessionState;

interface StateTransform {

  SessionState apply(SessionState sessionState);
}
