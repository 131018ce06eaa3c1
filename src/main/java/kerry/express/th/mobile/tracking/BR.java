/*
 * Data-binding variable ids. Ids 0 to 10 follow name order and match the zalberio BR name for
 * name, while badge comes after them as 11.
 */
package kerry.express.th.mobile.tracking;

public class BR {
  public static final int _all = 0;

  public static final int animation = 1;

  public static final int bundle = 2;

  public static final int consignment = 3;

  public static final int fragment = 4;

  public static final int handler = 5;

  public static final int item = 6;

  public static final int loading = 7;

  public static final int model = 8;

  public static final int text = 9;

  public static final int viewModel = 10;

  public static final int badge = 11;
}
