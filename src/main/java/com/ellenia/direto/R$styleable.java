/*
 * Holds three public constant int arrays, named after a delivery image view, text view and
 * toolbar, holding one, five and one values.
 */
package com.ellenia.direto;

public final class R$styleable {
  public static final int[] DeliveryImageView = new int[] { 2130968844 };
  
  public static final int[] DeliveryTextView = new int[] { 2130968804, 2130968806, 2130968807, 2130968812, 2130968879 };
  
  public static final int[] DeliveryToolbar = new int[] { 2130968784 };
}
