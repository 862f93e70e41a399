package com.ellenia.direto;

import java.util.HashMap;
import java.util.Map;

public final class BuildConfig {
  public static final Map<String, String> codeMap = new HashMap<String, String>() {
      {
        this.put("thereefba", "ba");
      }
    };
}
