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
      this.locationAdapter = gson.getAdapter(GeocodingLocation.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingGeometryWrapper object) throws IOException {
      jsonWriter.c();
      if (object.location() != null) {
        jsonWriter.h("location");
        locationAdapter.write(jsonWriter, object.location());
      }
      jsonWriter.g();
    }

    @Override
    public GeocodingGeometryWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.b();
      GeocodingLocation location = null;
      while (jsonReader.j()) {
        String _name = jsonReader.r();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.K();
          continue;
        }
        switch (_name) {
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.K();
          }
        }
      }
      jsonReader.g();
      return new AutoValue_GeocodingGeometryWrapper(location);
    }
  }

}
