/*
 * Callback that receives a tick along with a seconds count as a long.
 */
package listeners;

public interface TickListener {
    void onTick(long seconds);
}
