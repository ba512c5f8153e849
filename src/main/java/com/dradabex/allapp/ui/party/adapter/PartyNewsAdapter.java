/*
 * Binds each party news item into an item_party_news row: title, author, update time and a
 * thumbnail. The picture field is split with StringUtil.splitUrls and only the first entry is
 * loaded, with a bundled drawable used when the field is empty or splits to nothing.
 */
package com.dradabex.allapp.ui.party.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.List;

/**
 * Party news: title, author, time and the first picture.
 */
public class PartyNewsAdapter extends BaseQuickAdapter<PartyNewsBean, BaseViewHolder> {

    public PartyNewsAdapter() {
        super(R.layout.item_party_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyNewsBean item) {
        helper.setText(R.id.tv_news_title, item.getTitle());
        // A missing author shows StringUtil's hint-coloured placeholder instead of an empty cell.
        helper.setText(R.id.tv_author, TextUtils.isEmpty(item.getAuthor()) ? StringUtil.setHintColorSpan() : item.getAuthor());
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.getUpdateTime()));
        ImageView imageView = helper.getView(R.id.iv);
        // An empty field skips the split and yields null, so the check below covers both an empty
        // field and a split with no entries.
        List<String> pics = TextUtils.isEmpty(item.getPartyPaperPic()) ? null : StringUtil.splitUrls(item.getPartyPaperPic());
        if (pics == null || pics.isEmpty()) {
            imageView.setImageResource(R.drawable.img_party_news);
        } else {
            // Glide gets the application context from the app component, so the request is tied to
            // the application rather than to this list's screen.
            Glide.with(App.getAppComponent().app()).load(pics.get(0)).into(imageView);
        }
    }
}
