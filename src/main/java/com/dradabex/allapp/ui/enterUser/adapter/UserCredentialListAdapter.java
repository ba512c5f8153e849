/*
 * Binds one UserCredential to each item_user_credential row. The type, subtype and level codes are
 * turned into names through dictName. The non-empty names are joined with " / ". A missing
 * certificate name gets a placeholder, while a missing number or missing dates leave their lines
 * blank.
 */
package com.dradabex.allapp.ui.enterUser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

/**
 * A worker's credentials: the certificate's name and number, its type and level as named by the
 * credential dictionaries kept in GlobalParams (MainTypeMap, SubTypeMap, LevelTypeMap), and its
 * validity.
 */
public class UserCredentialListAdapter extends BaseQuickAdapter<UserCredential, BaseViewHolder> {

    public UserCredentialListAdapter() {
        super(R.layout.item_user_credential);
    }

    /**
     * The name of a code in one of the credential dictionaries, or "" when unknown.
     */
    @SuppressWarnings("unchecked")
    public static String dictName(String mapKey, int code) {
        // The stored map is cast without a check, and the int code is boxed to match its Integer
        // keys. A missing map or an unknown code yields "" rather than null, so callers can test
        // for emptiness.
        Map<Integer, String> map = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get(mapKey);
        if (map == null || map.get(code) == null) return "";
        return map.get(code);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCredential item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.certificationName) ? "未命名证书" : item.certificationName);
        helper.setText(R.id.tv_code, TextUtils.isEmpty(item.code) ? "" : "证书编号：" + item.code);
        String type = dictName("MainTypeMap", item.mainType);
        String subType = dictName("SubTypeMap", item.subType);
        String level = dictName("LevelTypeMap", item.levelType);
        StringBuilder typeText = new StringBuilder(type);
        // A separator is added only when text is already in front. For example, an empty type with
        // subtype "A" and level "B" gives "A / B", and three empty names give an empty line.
        if (!TextUtils.isEmpty(subType)) typeText.append(typeText.length() > 0 ? " / " : "").append(subType);
        if (!TextUtils.isEmpty(level)) typeText.append(typeText.length() > 0 ? " / " : "").append(level);
        helper.setText(R.id.tv_type, typeText);
        String begin = item.validBeginDate == null ? "" : TimeUtils.getTime(item.validBeginDate);
        String end = item.validEndDate == null ? "" : TimeUtils.getTime(item.validEndDate);
        // The validity line appears when either end date is known, and a missing end is left
        // blank. For example, a credential with only an end date shows the prefix, nothing, " 至 "
        // and the end date.
        helper.setText(R.id.tv_valid, TextUtils.isEmpty(begin) && TextUtils.isEmpty(end) ? "" : "有效期：" + begin + " 至 " + end);
    }
}
