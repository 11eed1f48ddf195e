/*
 * Converts JSON values to and from Boolean for Gson. Reading accepts several text spellings of
 * true and gives false for everything else. Writing emits a plain JSON boolean.
 */
package com.dradalix.connect.core.jsonadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanAdapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Starts as false, so a null element or any unlisted text such as "maybe" or "2" yields
        // false rather than null.
        Boolean bool = false;
        if (json != null){
            // "1" must match exactly, while "yes", "on" and "true" are compared in lower case, so
            // "TRUE" or "On" also give true.
            if (json.getAsString().equals("1") || json.getAsString().toLowerCase().equals(("yes"))
                    || json.getAsString().toLowerCase().equals(("on")) || json.getAsString().toLowerCase().equals(("true"))){
                bool = true;
            }else if(json.getAsString().equals("0") || json.getAsString().toLowerCase().equals(("no")) || json.getAsString().toLowerCase().equals(("off"))){
               bool = false;
            }else if(json.getAsString().toLowerCase().equals("false")){
                bool = false;
            }
        }
        return bool;
    }

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        // A null Boolean yields a null element instead of a JSON primitive.
        return src == null ? null : new JsonPrimitive(src);
    }
}
