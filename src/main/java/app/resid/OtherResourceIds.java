/*
 * Three int constants, each named after its own value in hexadecimal.
 */
package app.resid;

@SuppressWarnings("unused")
public final class OtherResourceIds {
  public static final int resId7f15015f = 2132083039;
  public static final int resId7f150190 = 2132083088;
  public static final int resId7f1501a7 = 2132083111;
}
