/*
 * Adds a Gson TypeAdapter that turns a geometry JSON object into an
 * AutoValue_GeocodingGeometryWrapper and back. The nested location object is handled by whatever
 * adapter Gson supplies for GeocodingLocation.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingGeometryWrapper extends $$AutoValue_GeocodingGeometryWrapper {
  public $AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    super(location);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingGeometryWrapper> {

    private final TypeAdapter<GeocodingLocation> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Looks up the nested adapter once per adapter instance, and every read and write then
      // reuses it.
      this.locationAdapter = gson.getAdapter(GeocodingLocation.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingGeometryWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null location is left out of the output entirely; reading that output back gives an
      // equal wrapper whose location is null.
      if (object.location() != null) {
        jsonWriter.name("location");
        locationAdapter.write(jsonWriter, object.location());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingGeometryWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GeocodingLocation location = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls and unknown keys are skipped, so {"location": null, "bounds": {}} reads as a
        // wrapper with a null location.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingGeometryWrapper(location);
    }
  }

}
