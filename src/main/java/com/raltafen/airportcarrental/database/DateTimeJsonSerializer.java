/*
 * Lets Gson write a Joda DateTime as a bare JSON number of epoch milliseconds and read it back
 * from that number.
 */
package com.raltafen.airportcarrental.database;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeJsonSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime>{

    @Override
    public JsonElement serialize(DateTime src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src.getMillis());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
        // The instant survives the round trip but the zone does not: 1000 becomes one second after
        // the epoch in the default time zone.
        return new DateTime(json.getAsLong());
    }

}
