/*
 * Holds two public constant int arrays, a and b, each a fixed literal list.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
  public static final int[] a = new int[] { 2130968927, 2130969141 };
  
  public static final int[] b = new int[] { 16842931, 2130968938, 2130968939, 2130968940, 2130968984, 2130968996, 2130968997 };
}
