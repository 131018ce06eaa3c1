/*
 * Stateless singleton DrawStyle; every use shares one instance, so equality is identity.
 */
package graphics.draw

object Fill : DrawStyle()
