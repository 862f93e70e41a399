package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Gson adapter of an AutoValue class: its fields, named as the JSON keys, are written as they are and read into
 * its all-fields constructor (whose parameters follow the fields, super class fields first).
 */
final class AutoValueGsonTypeAdapter<T> extends TypeAdapter<T> {
  private final Gson gson;
  private final Constructor<?> constructor;
  private final List<Field> fields = new ArrayList<Field>();

  AutoValueGsonTypeAdapter(Gson gson, Class<? extends T> type) {
    this.gson = gson;
    this.constructor = type.getDeclaredConstructors()[0];
    this.constructor.setAccessible(true);
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      final List<Field> own = new ArrayList<Field>();
      for (Field field : c.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          own.add(field);
        }
      }
      fields.addAll(0, own);
    }
  }

  @SuppressWarnings("unchecked")
  private TypeAdapter<Object> adapter(Field field) {
    return (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(field.getGenericType()));
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    try {
      for (Field field : fields) {
        final Object fieldValue = field.get(value);
        if (fieldValue != null) {
          out.name(field.getName());
          adapter(field).write(out, fieldValue);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IOException(e);
    }
    out.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public T read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    final Object[] args = new Object[fields.size()];
    in.beginObject();
    while (in.hasNext()) {
      final String name = in.nextName();
      int index = -1;
      for (int i = 0; i < fields.size(); i++) {
        if (fields.get(i).getName().equals(name)) {
          index = i;
        }
      }
      if (index == -1 || in.peek() == JsonToken.NULL) {
        in.skipValue();
      } else {
        args[index] = adapter(fields.get(index)).read(in);
      }
    }
    in.endObject();
    try {
      return (T) constructor.newInstance(args);
    } catch (Exception e) {
      throw new IOException("cannot build " + constructor.getDeclaringClass().getName() + " from " + Arrays.toString(args), e);
    }
  }
}
