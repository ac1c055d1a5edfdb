/*
 * Spinner entry that pairs a country key with its display name; toString gives the name, and
 * ordering is by name.
 */
package com.galririo.discover;

public class Country implements Comparable {

    @Override
    public int compareTo(Object o) {
        return compareByName((Country) o);
    }

    private String key;
    private String name;

    public Country(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Plain String.compareTo, which is case-sensitive and not locale-aware, so an accented name
     * such as one starting with Ö sorts after Z.
     */
    public int compareByName(Country anotherCountry) {
        return this.name.compareTo(anotherCountry.name);
    }

}
