// Stand-in for the Obsalio SDK (not served): key-value storage for StateManager; SharedPreferencesStorage implements it.
package com.obsalio;

interface Storage {

    String getString(String key);

    void putString(String key, String value);
}
