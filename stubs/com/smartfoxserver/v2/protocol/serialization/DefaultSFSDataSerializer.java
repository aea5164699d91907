// Stand-in for the SmartFoxServer 2X data serializer (com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer).
// flattenObject/flattenArray turn SFS data into plain maps and lists, as the app's callers use them.
// The stand-in's wire format is JSON (Gson): an SFSObject is written as {"key":["TYPE",value],...}
// and an SFSArray as [["TYPE",value],...], TYPE being an SFSDataType name, so types survive the trip.
// toJson/newFromJsonData use plain untyped JSON; there a JSON object with a "$class" member (a class name)
// is a CLASS value, which flattening turns into an instance of that class (Gson fills its fields).
package com.smartfoxserver.v2.protocol.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Gson JSON for its wire format, where SmartFoxServer 2X encodes objects in its own binary
 * protocol (object2binary, binary2object), which this stub does not offer.
 */
public class DefaultSFSDataSerializer {
    private static final DefaultSFSDataSerializer INSTANCE = new DefaultSFSDataSerializer();
    /** The member of a CLASS value's fields that names its class. */
    public static final String CLASS_NAME = "$class";
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private DefaultSFSDataSerializer() {
    }

    public static DefaultSFSDataSerializer getInstance() {
        return INSTANCE;
    }

    // ---- plain maps and lists ----

    /** Copies the object into the map: nested objects become maps, arrays lists; null values are left out. */
    public void flattenObject(Map<String, Object> map, ISFSObject sfsObj) {
        for (String key : sfsObj.getKeys()) {
            SFSDataWrapper wrapper = sfsObj.get(key);
            Object value = flattenValue(wrapper);
            if (value != null) map.put(key, value);
        }
    }

    public void flattenArray(List<Object> array, ISFSArray sfsArray) {
        for (SFSDataWrapper wrapper : sfsArray) {
            array.add(flattenValue(wrapper));
        }
    }

    private Object flattenValue(SFSDataWrapper wrapper) {
        if (wrapper == null) return null;
        switch (wrapper.getTypeId()) {
            case SFS_OBJECT: {
                Map<String, Object> map = new HashMap<>();
                flattenObject(map, (ISFSObject) wrapper.getObject());
                return map;
            }
            case SFS_ARRAY: {
                List<Object> list = new ArrayList<>();
                flattenArray(list, (ISFSArray) wrapper.getObject());
                return list;
            }
            case CLASS: {
                Map<String, Object> fields = new HashMap<>();
                flattenObject(fields, (ISFSObject) wrapper.getObject());
                try {
                    return gson.fromJson(gson.toJsonTree(fields), Class.forName(String.valueOf(fields.remove(CLASS_NAME))));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("no class for an SFS class value: " + e.getMessage(), e);
                }
            }
            default:
                return wrapper.getObject();
        }
    }

    // ---- typed JSON (the stand-in wire format) ----

    public JsonObject object2typedJson(ISFSObject obj) {
        JsonObject json = new JsonObject();
        for (String key : obj.getKeys()) {
            json.add(key, typedValue(obj.get(key)));
        }
        return json;
    }

    public JsonArray array2typedJson(ISFSArray arr) {
        JsonArray json = new JsonArray();
        for (SFSDataWrapper wrapper : arr) {
            json.add(typedValue(wrapper));
        }
        return json;
    }

    private JsonArray typedValue(SFSDataWrapper wrapper) {
        JsonArray pair = new JsonArray();
        pair.add(wrapper.getTypeId().name());
        Object value = wrapper.getObject();
        switch (wrapper.getTypeId()) {
            case NULL:
                pair.add(JsonNull.INSTANCE);
                break;
            case BOOL:
                pair.add((Boolean) value);
                break;
            case INT:
            case LONG:
            case FLOAT:
            case DOUBLE:
                pair.add((Number) value);
                break;
            case UTF_STRING:
            case TEXT:
                pair.add((String) value);
                break;
            case SFS_OBJECT:
            case CLASS:
                pair.add(object2typedJson((ISFSObject) value));
                break;
            case SFS_ARRAY:
                pair.add(array2typedJson((ISFSArray) value));
                break;
        }
        return pair;
    }

    public SFSObject typedJson2object(JsonObject json) {
        SFSObject obj = new SFSObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            obj.put(entry.getKey(), wrapperOf(entry.getValue().getAsJsonArray()));
        }
        return obj;
    }

    public SFSArray typedJson2array(JsonArray json) {
        SFSArray arr = new SFSArray();
        for (JsonElement element : json) {
            arr.add(wrapperOf(element.getAsJsonArray()));
        }
        return arr;
    }

    private SFSDataWrapper wrapperOf(JsonArray pair) {
        SFSDataType type = SFSDataType.valueOf(pair.get(0).getAsString());
        JsonElement value = pair.size() > 1 ? pair.get(1) : JsonNull.INSTANCE;
        if (value.isJsonNull()) return new SFSDataWrapper(SFSDataType.NULL, null);
        switch (type) {
            case BOOL:
                return new SFSDataWrapper(type, value.getAsBoolean());
            case INT:
                return new SFSDataWrapper(type, value.getAsInt());
            case LONG:
                return new SFSDataWrapper(type, value.getAsLong());
            case FLOAT:
                return new SFSDataWrapper(type, value.getAsFloat());
            case DOUBLE:
                return new SFSDataWrapper(type, value.getAsDouble());
            case UTF_STRING:
            case TEXT:
                return new SFSDataWrapper(type, value.getAsString());
            case SFS_OBJECT:
            case CLASS:
                return new SFSDataWrapper(type, typedJson2object(value.getAsJsonObject()));
            case SFS_ARRAY:
                return new SFSDataWrapper(type, typedJson2array(value.getAsJsonArray()));
            default:
                return new SFSDataWrapper(SFSDataType.NULL, null);
        }
    }

    // ---- plain JSON (toJson / newFromJsonData) ----

    public String object2json(ISFSObject obj) {
        Map<String, Object> map = new HashMap<>();
        flattenObject(map, obj);
        return gson.toJson(map);
    }

    public String array2json(ISFSArray arr) {
        List<Object> list = new ArrayList<>();
        flattenArray(list, arr);
        return gson.toJson(list);
    }

    public SFSObject json2object(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) throw new IllegalArgumentException("JSON is not an object: " + json);
        return plainObject(element.getAsJsonObject());
    }

    private SFSObject plainObject(JsonObject json) {
        SFSObject obj = new SFSObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            obj.put(entry.getKey(), plainValue(entry.getValue()));
        }
        return obj;
    }

    private SFSDataWrapper plainValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return new SFSDataWrapper(SFSDataType.NULL, null);
        if (element.isJsonObject()) {
            return new SFSDataWrapper(element.getAsJsonObject().has(CLASS_NAME) ? SFSDataType.CLASS : SFSDataType.SFS_OBJECT,
                    plainObject(element.getAsJsonObject()));
        }
        if (element.isJsonArray()) {
            SFSArray arr = new SFSArray();
            for (JsonElement item : element.getAsJsonArray()) arr.add(plainValue(item));
            return new SFSDataWrapper(SFSDataType.SFS_ARRAY, arr);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return new SFSDataWrapper(SFSDataType.BOOL, primitive.getAsBoolean());
        if (primitive.isString()) return new SFSDataWrapper(SFSDataType.UTF_STRING, primitive.getAsString());
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            long asLong = number.longValueExact();
            if (asLong >= Integer.MIN_VALUE && asLong <= Integer.MAX_VALUE) {
                return new SFSDataWrapper(SFSDataType.INT, (int) asLong);
            }
            return new SFSDataWrapper(SFSDataType.LONG, asLong);
        } catch (ArithmeticException notIntegral) {
            return new SFSDataWrapper(SFSDataType.DOUBLE, number.doubleValue());
        }
    }
}
