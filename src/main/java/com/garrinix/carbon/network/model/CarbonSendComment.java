/*
 * Immutable comment payload that is built through its nested Builder and serialized by Gson, which
 * writes the article id under the key item_id.
 */
package com.garrinix.carbon.network.model;

import com.google.gson.annotations.SerializedName;

public final class CarbonSendComment {

    @SerializedName("item_id")
    private final String articleId;

    private final String username;

    private final String comment;

    /**
     * Private, so instances come only from Builder.build.
     */
    private CarbonSendComment(final String articleId, final String username, final String comment) {
        this.articleId = articleId;
        this.username = username;
        this.comment = comment;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getComment() {
        return comment;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Fields left unset stay null. Each build call creates a new instance from the values set so
     * far, so one builder can produce several payloads.
     */
    public static class Builder {
        private String articleId;
        private String username;
        private String comment;

        public CarbonSendComment build() {
            return new CarbonSendComment(this.articleId, this.username, this.comment);
        }

        public Builder articleId(final String articleId) {
            this.articleId = articleId;
            return this;
        }

        public Builder username(final String username) {
            this.username = username;
            return this;
        }

        public Builder comment(final String comment) {
            this.comment = comment;
            return this;
        }
    }
}
