/*
 * Holds one public constant int array, a, of eleven fixed literal values.
 */
package androidx.recyclerview;

public final class R$styleable {
  public static final int[] a = new int[] { 16842948, 16842993, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968936, 2130969086, 2130969125, 2130969135 };
}
