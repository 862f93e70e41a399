package com.ellenia.direto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DebugDump {
  public static void dump(View v, String indent) {
    String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
    String id = v.getId() > 0 ? safeName(v) : "";
    System.out.println(indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t + (v.getTag() != null ? " tag=" + v.getTag() : ""));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
  }
  static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }
}
