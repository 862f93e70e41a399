/*
 * Holds five public constant int arrays, a through e, each a fixed literal list of values. Nothing
 * in this class computes, reads or changes them, so any code that indexes into one depends on the
 * order written here.
 */
package androidx.core;

public final class R$styleable {
  public static final int[] a = new int[] { 16843173, 16843551, 2130968620 };
  
  public static final int[] b = new int[] { 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866 };
  
  public static final int[] c = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968858, 2130968867, 2130968868, 2130968869, 2130969245 };
  
  public static final int[] d = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
  
  public static final int[] e = new int[] { 16843173, 16844052 };
}
