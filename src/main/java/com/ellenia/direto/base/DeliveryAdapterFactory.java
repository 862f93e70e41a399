/*
 * Abstract Gson factory base type with no members; AutoValueGson_DeliveryAdapterFactory implements
 * create.
 */
package com.ellenia.direto.base;

import com.google.gson.TypeAdapterFactory;

public abstract class DeliveryAdapterFactory implements TypeAdapterFactory {
}
