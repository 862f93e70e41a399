package com.ellenia.direto.utils;

import app.util.StringHelpers;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.collection.ArrayMap;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.theReefLoungeBurger.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 *
 * Method for general formatting
 */
public class Utils {

    public static Gson gson;

    /**
     * Create a clickable span from a text.
     *
     * @param text              original text
     * @param clickedTextMatch  the text to be clicked
     * @param onClickListener   handler
     * @return                  the span, or null when the text is not found
     */
    public static SpannableString makeClickableSpan(final String text, final String clickedTextMatch, final ClickSpan.OnClickListener onClickListener) {

        final ClickSpan clickSpan = new ClickSpan(onClickListener);
        // Only the first occurrence is spanned, and the end is exclusive. For example, "Tap here"
        // with the match "here" spans 4..8. Both strings must be non-null.
        final int startPoint = text.indexOf(clickedTextMatch);
        final int endPoint = startPoint + clickedTextMatch.length();
        SpannableString spannableString = null;

        if(startPoint != -1) {
            spannableString = SpannableString.valueOf(text);
            spannableString.setSpan(clickSpan, startPoint, endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Flattens nested maps into one map, nesting the keys in bracket notation (prefix[key])
     * @param matchText - prefix for the keys
     * @param nestedOjbectsMap - nested objects map
     * @return - the nested object map with flattened keys
     */
    public static Map<String, Object> flattenMap(String matchText, Map<String, Object> nestedOjbectsMap) {
        final Map<String, Object> objectMap = new ArrayMap<>(nestedOjbectsMap.size());

        boolean hasMatchText = matchText != null && !matchText.isEmpty();
        // Keys are left as they are only at the top level when there is no prefix.
        boolean placeholderMatch = !hasMatchText ? true : false;

        for(final String key : nestedOjbectsMap.keySet()) {
            // The first segment of the key is wrapped in brackets. For example, prefix "user" with
            // key "name" gives "user[name]", and with key "a[b]" gives "user[a][b]".
            final String newkey = placeholderMatch ? key : StringHelpers.newBuilderOf(matchText).append(key.replaceFirst("([^\\[\\]]+)(\\[?.*)", "[$1]$2")).toString();
            if(nestedOjbectsMap.get(key) instanceof Map) {
                // The nested map recurses with the new key as its prefix, so {"user": {"name": x}}
                // with no prefix becomes "user[name]".
                final Map<String, Object> renamedMap = flattenMap(newkey, (Map<String, Object>)nestedOjbectsMap.get(key));
                for(final String renamedKey : renamedMap.keySet()) {
                    objectMap.put(renamedKey, renamedMap.get(renamedKey));
                }
            } else {
                objectMap.put(newkey, nestedOjbectsMap.get(key));
            }
        }
        return objectMap;
    }

    /**
     * Converts a JsonObject to a map
     * @param jsonObject - json object
     * @return - a map
     */
    public static Map<String, Object> toMap(JsonElement jsonObject) {

        final Map<String, Object> objectMap = new ArrayMap<>();

        // Throws IllegalStateException when the element is not a JSON object.
        for(final Map.Entry<String, JsonElement> entrySet : jsonObject.getAsJsonObject().entrySet()) {
            if(entrySet.getValue() instanceof JsonPrimitive) {
                // Numbers and booleans are stored as strings, so 5 becomes "5".
                objectMap.put(entrySet.getKey(), entrySet.getValue().getAsString());
            } else if(entrySet.getValue().isJsonObject()) {
                objectMap.put(entrySet.getKey(), toMap(entrySet.getValue()));
            } else {
                // Arrays stay as JsonElement, and JSON null becomes a Java null under its key.
                objectMap.put(entrySet.getKey(), entrySet.getValue().isJsonNull() ? null : entrySet.getValue());
            }
        }
        return objectMap;
    }

    /**
     * Builds a description of the device with the current date and time
     * @return - description of device
     */
    public static String getDeviceInfo() {
        // Date and time are formatted in the default locale and time zone.
        String formattedDate = SimpleDateFormat.getDateInstance().format(new Date());
        String formattedTime = SimpleDateFormat.getTimeInstance().format(new Date());

        // DeliveryApplication.instance must be set first. The string takes four format arguments
        // in this order.
        return DeliveryApplication.instance
                .getApplicationContext()
                .getResources()
                .getString(R.string.login_description, Build.MANUFACTURER, Build.MODEL, formattedDate, formattedTime);
    }

}
