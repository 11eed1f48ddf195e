/*
 * Lets Room keep lists of UserProfiles and SocialConnection in single text columns by turning them
 * into JSON with Gson and back. The static methods share one Gson, while the instance methods
 * build a new one on each call. The two UserProfiles read methods differ on null input: one
 * returns null, the other an empty list.
 */
package com.dradalix.connect.data.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradalix.connect.data.model.request.SocialConnection;
import com.dradalix.connect.data.model.response.UserProfiles;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListTypeConverters {
    public static Gson gson = new Gson();

    @TypeConverter
    public String fromValuesToList(ArrayList<UserProfiles> value) {
        if (value == null) return null;
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<UserProfiles>>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public ArrayList<UserProfiles> toOptionValuesList(String value) {
        if (value == null) return null;
        Gson gson = new Gson();
        // Without the TypeToken the generic element type would be erased, and Gson would produce
        // maps instead of UserProfiles objects.
        Type type = new TypeToken<List<UserProfiles>>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static List<UserProfiles> stringToUserProfilesList(String data) {
        if (data == null) {
            // A NULL column becomes an immutable empty list, so callers must not add to it.
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<UserProfiles>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String userProfilesListToString(List<UserProfiles> someObjects) {
        // Gson writes a null list as the JSON text "null", not as a Java null.
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static ArrayList<SocialConnection> stringToSocialConnectionList(String data) {
        if (data == null) {
            // Unlike the profile reader, a NULL column here yields a new mutable ArrayList.
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<SocialConnection>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String socialConnectionListToString(ArrayList<SocialConnection> someObjects) {
        return gson.toJson(someObjects);
    }
}
