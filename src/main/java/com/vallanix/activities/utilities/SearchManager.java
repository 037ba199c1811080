package com.vallanix.activities.utilities;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A manager class to search and return filtered list of some data
 *
 * <b>Example usage</b>:
 * <pre>
 * {@code
 *  public class Student implements Searchable{
 *
 *      String name;
 *      String nickName;
 *
 *      public Student(String name, String nickName) {
 *          this.name = name;
 *          this.nickName = nickName;
 *      }
 *
 *      public String[] getSearchableFields() {
 *          return new String[]{name, nickName};
 *      }
 *  }
 * }
 * </pre>
 */
public class SearchManager<T extends SearchManager.Searchable> {


    //  min char length for searching, smaller words are skipped
    private static final int MIN_WORD_LENGTH = 1;

    /**
     * Returned as is when the query has no tokens, so callers then get this same list instance.
     */
    private ArrayList<T> mList;

    public SearchManager(ArrayList<T> listToSearch) {
        this.mList = listToSearch;
    }

    /**
     * Search the query in a list and return the entries that contains the query
     *
     * @param query search query to search in the list
     *
     * @return filtered list
     */
    public List<T> getFilteredList(String query) {

        //necessary tokens to query
        LinkedList<String> tokens = getTokens(query);
        if (tokens == null || tokens.size() == 0) {
            return mList;
        }

        List<T> resultSet = new ArrayList<T>();
        // An item matches when any token occurs in any of its searchable fields.
        for (T item : mList) {
            tokenLoop:
            for (String token : tokens) {
                for (String checkString : item.getSearchableFields()) {
                    if (isContain(checkString, token)) {
                        resultSet.add(item);
                        break tokenLoop;
                    }
                }
            }
        }

        return resultSet;
    }

    private String normalize(String queryString) {
        // NFD splits accented letters into base letter plus combining mark, and the regex drops
        // the marks, so "é" matches "e". Query and fields both pass through this.
        String normalizedString = Normalizer.normalize(queryString, Normalizer.Form.NFD);
        return normalizedString.replaceAll("(?s)\\p{InCombiningDiacriticalMarks}", "");
    }

    private LinkedList<String> getTokens(String queryString) {
        // Splits on spaces only, so tabs stay inside tokens. With MIN_WORD_LENGTH 1, every token
        // is kept.
        StringTokenizer tokenizer = new StringTokenizer(queryString, " ");
        LinkedList<String> tokens = new LinkedList<String>();

        while (tokenizer.hasMoreTokens()) {
            String normalizedToken = normalize(tokenizer.nextToken().toLowerCase());

            if (normalizedToken.length() >= MIN_WORD_LENGTH) {
                tokens.add(normalizedToken);
            }
        }
        return tokens;
    }

    private boolean isContain(String str, String query) {
        // Null fields never match.
        return (str != null && normalize(str.toLowerCase()).contains(query));
    }

    /**
     * Interface to make data object searchable with {@link SearchManager SearchManager}
     */
    public interface Searchable {

        String[] getSearchableFields();
    }
}
