package com.cyrifen.translateth.model;

import org.litepal.crud.DataSupport;

/**
 * One saved phrase: Chinese, Thai, its audio (a raw resource id) and its collection star (a
 * drawable id, collection_pressed when collected).
 */
public class CommanBean extends DataSupport {
    private int id;
    private String item_title;
    private String item_content;
    private int item_progress;
    private int collection;

    public CommanBean() {
    }

    public CommanBean(String item_title, String item_content, int item_progress, int collection) {
        this.item_title = item_title;
        this.item_content = item_content;
        this.item_progress = item_progress;
        this.collection = collection;
    }

    public int getId() {
        return id;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getItem_content() {
        return item_content;
    }

    public int getItem_progress() {
        return item_progress;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }
}
