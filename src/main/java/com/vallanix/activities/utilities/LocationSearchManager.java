/*
 * Filters a location list by a free-text query, ignoring case and accents. The query is split on
 * spaces into lowercased tokens with diacritics removed, and a location is kept when any token
 * appears inside its name or its city's name, normalized the same way. The list is held by
 * reference and scanned on every call.
 */
package com.vallanix.activities.utilities;

import com.vallanix.activities.model.response.Yolcu360LocationResponse;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class LocationSearchManager {
    private static final int MIN_WORD_LENGTH = 1;

    private ArrayList<Yolcu360LocationResponse.Data> mList;

    public LocationSearchManager(ArrayList<Yolcu360LocationResponse.Data> model) {
        mList = model;
    }

    public List<Yolcu360LocationResponse.Data> getFilteredList(String string) {
        LinkedList<String> listOfTokens = getTokens(string);
        // A blank or space-only query yields an empty list, not the full one.
        if (listOfTokens != null && listOfTokens.size() > 0) {
            ArrayList<Yolcu360LocationResponse.Data> filteredModelList = new ArrayList<>();
            for (int j = 0; j < mList.size(); j++) {
                Yolcu360LocationResponse.Data group = mList.get(j);
                for (String token : listOfTokens) {
                    // Tokens are OR-ed: for the query ist ank a location matching either is kept,
                    // and the break adds it once, in list order.
                    if (isContain(group.name, token) || isContain(group.city.name, token)) {
                        filteredModelList.add(group);
                        break;
                    }
                }
            }
            return filteredModelList;
        } else {
            return new ArrayList<>();
        }
    }

    private String normalize(String string) {
        string = Normalizer.normalize(string, Normalizer.Form.NFD);
        // NFD splits a letter such as é into a base letter and a combining mark, which this regex
        // then drops.
        string = string.replaceAll("(?s)\\p{InCombiningDiacriticalMarks}", "");
        return string;
    }
    private LinkedList<String> getTokens(String input) {
        StringTokenizer st = new StringTokenizer(input, " ");
        LinkedList<String> tokens = new LinkedList<>();
        while (st.hasMoreTokens()) {
            String nextToken = st.nextToken().toLowerCase();

            nextToken = normalize(nextToken);
            int wordLength = nextToken.length();
            if (wordLength >= MIN_WORD_LENGTH)
                tokens.add(nextToken);
        }
        return tokens;
    }

    private boolean isContain(String input, String token) {
        // Both name and city name must be non-null.
        return normalize(input.toLowerCase()).contains(token);
    }
}
