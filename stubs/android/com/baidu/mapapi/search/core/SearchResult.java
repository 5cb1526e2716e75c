/*
 * Stand-in for the map SDK's SearchResult, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.search.core;

/**
 * The outcome of a search: {@link #error} says whether it found anything.
 */
public class SearchResult {
    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    /** Outcomes of a search. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
