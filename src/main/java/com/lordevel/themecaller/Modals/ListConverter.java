package com.lordevel.themecaller.Modals;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of strings (the emoji of a theme) in one text column as a JSON array, so any
 * character, commas included, survives the round trip. Null stays null both ways.
 */
public class ListConverter {

    public static String myObjectsToStoredString(List<String> myObjects) {
        if (myObjects == null) {
            return null;
        }
        return new JSONArray(myObjects).toString();
    }

    public static List<String> storedStringToMyObjects(String data) {
        if (data == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
