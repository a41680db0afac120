/*
 * Holds the checked filter state in three maps that callers fill in place through the getters.
 * There are no setters, and the maps are final, so they are never replaced. The parcel wrapper
 * restores them with putAll.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.filter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What FiltersActivity had checked, kept by its caller so that reopening the filters restores it:
 * the answers by question id (the sort choice under -1), the answers by question title (an
 * option's id, or its value when the id is 0) and the checked rows by question position.
 * Parcelled by the PeopleFilterSelection$$Parcelable beside it.
 */
public class PeopleFilterSelection {
    private final HashMap<Integer, List<Integer>> questionsAndAnswers = new HashMap<>();
    private final HashMap<String, List<Object>> questionsAndAnswersUsingTitle = new HashMap<>();
    private final HashMap<Integer, List<Integer>> parentAndChildPositions = new HashMap<>();

    /**
     * Returns the live map, not a copy, so changes made through it are what gets parcelled.
     */
    public Map<Integer, List<Integer>> getQuestionsAndAnswers() {
        return questionsAndAnswers;
    }

    public Map<String, List<Object>> getQuestionsAndAnswersUsingTitle() {
        return questionsAndAnswersUsingTitle;
    }

    public Map<Integer, List<Integer>> getParentAndChildPositions() {
        return parentAndChildPositions;
    }
}
