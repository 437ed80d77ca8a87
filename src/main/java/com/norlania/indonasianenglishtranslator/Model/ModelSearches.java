package com.norlania.indonasianenglishtranslator.Model;

/**
 * One saved pair: the typed text (keyWord) and its translation (result), with the row id from the
 * searches or bookmarks table. keyWord is public because the favourites filter reads it directly.
 */
public class ModelSearches {
    private int id;
    public String keyWord;
    private String result;

    public ModelSearches() {
    }

    public ModelSearches(int id, String keyWord, String result) {
        this.id = id;
        this.keyWord = keyWord;
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
