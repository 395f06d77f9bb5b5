/*
 * Lists the share targets, each pairing a view id with its icon drawable, so one constant names
 * both the view and the icon it shows. values() returns them in declaration order, from FACEBOOK
 * to PINTEREST.
 */
package com.garrinix.carbon.utils;

import com.garrinix.carbon.R;

public enum ShareOption {

    FACEBOOK(R.id.carbon_article_share_facebook, R.drawable.carbon_article_share_ic_facebook),
    TWITTER(R.id.carbon_article_share_twitter, R.drawable.carbon_article_share_ic_twitter),
    BIP(R.id.carbon_article_share_bip, R.drawable.carbon_article_share_ic_bip),
    GOOGLEPLUS(R.id.carbon_article_share_googleplus, R.drawable.carbon_article_share_ic_googleplus),
    WHATSAPP(R.id.carbon_article_share_whatsapp, R.drawable.carbon_article_share_ic_whatsapp),
    PINTEREST(R.id.carbon_article_share_pinterest, R.drawable.carbon_article_share_ic_pinterest);

    private int id;
    private int drawableRes;

    ShareOption(int id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getId() {
        return id;
    }

}
