/*
 * Stores the user's chosen server in two places and downloads a URL into memory. changeServer
 * writes the ServerInfo as JSON under the SharedPreferences key "SERVER", then copies its name, IP
 * and port into the first AccountRealmBean in the default Realm, creating one if none exists.
 * getByteArrayByUrl performs a GET and returns the whole body as bytes, or null on any failure.
 */
package com.dradabex.allapp.util;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.allapp.ui.main.pojo.ServerInfo;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonUtls {
    public static void changeServer(ServerInfo serverInfo) {
        //1.保存到XML文件
        SPUtils.getInstance().put("SERVER", new Gson().toJson(serverInfo));
        //2.保存到REALM,同步AccountRealmBean中信息
        //保存本次选择的服务器到server表中
        ServerRealmBean serverRealmBean = new ServerRealmBean();
        // The ServerRealmBean serves as a carrier here; its fields are copied into the account
        // record below.
        serverRealmBean.setCodeName(serverInfo.name);
        serverRealmBean.setIp(serverInfo.ip);
        serverRealmBean.setPort(serverInfo.port);
        Realm realm = Realm.getDefaultInstance();
        // Only the first account record is updated; if the table is empty, a new unmanaged bean is
        // created.
        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        if (null == accountRealmBean) {
            accountRealmBean = new AccountRealmBean();
        }
        // Realm allows changes to a managed object only inside a write transaction, so it must
        // begin before the setters run.
        realm.beginTransaction();
        accountRealmBean.setIp(serverRealmBean.getIp());
        accountRealmBean.setPort(serverRealmBean.getPort());
        accountRealmBean.setServerName(serverRealmBean.getCodeName());
        accountRealmBean.setService(true);//保存服务器地址
        // Inserts the new unmanaged bean or updates the existing managed one.
        realm.insertOrUpdate(accountRealmBean);
        realm.commitTransaction();
        // Releases the instance obtained from getDefaultInstance.
        realm.close();
    }

    /**
     * Returns null for a malformed URL, a connect timeout or any I/O error.
     * HttpURLConnection.getInputStream throws for error status codes, so those give null too.
     */
    public static byte[] getByteArrayByUrl(String vealUrl) {
        URL url = null;
        HttpURLConnection con = null;
        InputStream inStream = null;
        ByteArrayOutputStream outStream = null;
        try {
            //new一个URL对象
            url = new URL(vealUrl);
            //打开链接
            con = (HttpURLConnection) url.openConnection();
            //设置请求方式为"GET"
            con.setRequestMethod("GET");
            //超时响应时间为5秒
            con.setConnectTimeout(5 * 1000);
            //通过输入流获取数据
            inStream = con.getInputStream();
            outStream = new ByteArrayOutputStream();
            //创建一个Buffer字符串
            byte[] buffer = new byte[1024];
            //每次读取的字符串长度，如果为-1，代表全部读取完毕
            int len = 0;
            // Copies up to 1024 bytes per read until read returns -1 at the end of the body.
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inStream.close();
            return outStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, closing whichever streams were opened.
            try {
                if (null != outStream) {
                    outStream.close();
                }
                if (null != inStream) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
