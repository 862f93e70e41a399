/*
 * Provides the Gson TypeAdapter that reads and writes GeocodingLocation as a JSON object with lat
 * and lng keys, building an AutoValue_GeocodingLocation on read. Both coordinates stay strings
 * throughout and pass through the String adapter Gson supplies.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingLocation extends $$AutoValue_GeocodingLocation {
  public $AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    super(lat, lng);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingLocation> {

    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> lngAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Both fields share the String adapter. With Gson's built-in String adapter, JSON numbers
      // are accepted too, so {"lat": -23.5} reads lat as the string "-23.5".
      this.latAdapter = gson.getAdapter(String.class);
      this.lngAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingLocation object) throws IOException {
      jsonWriter.beginObject();
      // Each coordinate is written only when non-null, so a location whose lng is null serializes
      // with no lng key.
      if (object.lat() != null) {
        jsonWriter.name("lat");
        latAdapter.write(jsonWriter, object.lat());
      }
      if (object.lng() != null) {
        jsonWriter.name("lng");
        lngAdapter.write(jsonWriter, object.lng());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingLocation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String lat = null;
      String lng = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and leaves the field null, the same as an absent key. If a key
        // appears twice, the last value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingLocation(lat, lng);
    }
  }

}
