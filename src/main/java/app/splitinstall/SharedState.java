/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.splitinstall;

public final class SharedState {

  public static final SharedState INSTANCE = new SharedState();

  private SharedState() {
  }
}
