/*
 * Caches JSON response text in a local SQLite table, keyed by the request URL with its access
 * token stripped. Callers get the shared instance from init. setJson replaces any row for a key,
 * getJson posts the cached text to a Handler, and clear empties the table. Each of these runs its
 * database work on a newly started thread. They all go through the static helper, so init must
 * have run first.
 */
package com.garnevia.lingsmanager.login;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

/**
 * 可以将一些请求到的数据缓存到sqlite中
 */
public class CacheHelper extends SQLiteOpenHelper {
    //表名
    private static final String tableName = "JSONCACHE";
    //各列名
    private static final String URL = "URL";
    private static final String JSON = "JSON";
    /**
     * Holds the write time in milliseconds since the epoch.
     */
    private static final String DATE = "DATE";

    public CacheHelper(Context context) {
        // Opens the file cache.db at schema version 1.
        super(context, "cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // URL is not unique in the schema, so setJson keeps one row per key by deleting before it
        // inserts.
        sqLiteDatabase.execSQL("CREATE TABLE " + tableName + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                URL + " TEXT NOT NULL, "
                + JSON + " TEXT NOT NULL, "
                + DATE + " INTEGER NOT NULL )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    private static CacheHelper helper;

    /**
     * 因为只使用了一个db所以可以直接使用单例模式
     */
    public static CacheHelper init(Context context) {
        // Only the first call creates the helper; later calls return it and ignore their context.
        if (helper==null) {
            helper = new CacheHelper(context);
        }
        return helper;
    }

    /**
     * 将数据添加到表中
     * @param url 应为接口的地址是个url
     * @param json 是url从地址中返回的json
     */
    public void setJson(final String url, final String json) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                //接口url里包含token等接口经常更新的信息
                //也要将这些排除掉
                String cacheKey = removeAccessToken(url);
                ContentValues values = new ContentValues();
                values.put(URL, cacheKey);
                values.put(JSON, json);
                values.put(DATE, System.currentTimeMillis());
                //避免重复，在添加之前，先删除原来的值
                helper.getReadableDatabase().delete(tableName,URL + "=?",new String[] {cacheKey});
                helper.getWritableDatabase().insert(tableName,null,values);
            }
        }.start();
    }

    /**
     * 获取url对应的json数据，会返回到Messahe。obj中
     * @param url 所要获取的url地址
     * @param handler 通过Handler获取数据，因为是在后台查询的，不能阻断UI线程
     */
    public void getJson(final String url, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String cacheKey = removeAccessToken(url);
                Cursor cursor = null;
                try {
                    cursor = helper.getReadableDatabase().query(tableName,
                            null, URL + "=?", new String[]{cacheKey}, null, null, null);
                    String json = null;
                    // Only the first matching row is read; with no match json stays null and the
                    // handler still gets a message whose obj is null.
                    if (cursor.moveToNext()) {
                        //从字段json中获取json数据
                        json = cursor.getString(cursor.getColumnIndex(CacheHelper.JSON));
                    }
                    Message message = Message.obtain();
                    message.obj = json;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Failures are only printed, and then the handler gets no message.
                    e.printStackTrace();
                } finally {
                    if (cursor!=null)
                        cursor.close();
                }
            }
        }.start();
    }

    /**
     * 清空全部json数据
     */
    public void clear() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // ID>0 matches every row because AUTOINCREMENT ids start at 1.
                helper.getReadableDatabase().delete(tableName,"ID>?",new String[]{"0"});
                }
            }.start();
    }

    /**
     * 将url中因为接口更新等容易出现变动的信息，比如token数据等字段移除掉
     */
    private String removeAccessToken(String url) {
        // For "a?accessToken=x&b=1" the first pattern drops "accessToken=x&", giving "a?b=1"; for
        // "a?b=1&accessToken=x" nothing follows the token, so the second pattern strips
        // "&accessToken=x", giving "a?b=1".
        String withoutToken = url.replaceAll("accessToken.*?\\&", "");
        return withoutToken.contains("accessToken")
                ? withoutToken.replaceAll("\\&accessToken.*?$", "") : withoutToken;
    }
}
