/*
 * One party news article parsed by Gson: title, subtitle, author, last update time, body content
 * and the partyPaperPic value; read-only after parsing.
 */
package com.dradabex.ymlibrary.data.model.party;

import com.google.gson.annotations.SerializedName;

/**
 * A party news article.
 */
public class PartyNewsBean {
    /**
     * Read from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String title;
    private String subTitle;
    private String author;
    /**
     * Primitive long; an absent key gives 0, not null.
     */
    private long updateTime;
    private String content;
    private String partyPaperPic;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAuthor() {
        return author;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }

    public String getPartyPaperPic() {
        return partyPaperPic;
    }
}
