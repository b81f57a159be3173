/*
 * Loads the city list from a text asset into a new list on each call, through one shared instance.
 */
package com.bellazo.videochat.tools;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities to choose from, one a line in the app's assets/city.txt.
 */
public class VC_GetCityTool {
    private static final VC_GetCityTool INSTANCE = new VC_GetCityTool();

    public static VC_GetCityTool getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Reads the whole file on every call; a caller that keeps the list avoids rereading it.
     */
    public List<String> getCityData() {
        List<String> cities = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BaseApplication.getContext().getAssets().open("city.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are kept in file order exactly as read, empty ones included.
                cities.add(line);
            }
        } catch (IOException e) {
            // If the file is missing or can't be read, whatever lines were read so far are
            // returned, possibly none.
            e.printStackTrace();
        }
        return cities;
    }
}
