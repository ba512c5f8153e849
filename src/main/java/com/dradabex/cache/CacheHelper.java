/*
 * Keeps a cache of keys mapped to JSON strings in memory and mirrors it to one file through Java
 * serialization. Building through the Builder picks the file location, creates missing parent
 * folders and loads any earlier file into the map. put turns values into JSON with Gson and remove
 * drops keys. Both then call persist, which rewrites the whole map on a single background thread.
 * get parses the stored JSON back into the caller's type, so reads come only from memory and never
 * touch the file.
 */
package com.dradabex.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheHelper {

    /**
     * Each value here is already a JSON string. persist serializes this exact object, so its class
     * decides what init has to accept when it reads the file back.
     */
    private volatile ConcurrentHashMap<String, String> mCache;
    private CacheHelper(Builder builder) {
        mCache = new ConcurrentHashMap<>();
        mContext = builder.context;
        // A null or empty path falls back to getExternalFilesDir with the package name as the
        // type, which is a subfolder named after the package.
        if(builder.cachePath == null || builder.cachePath.isEmpty()){
            mCachePath = mContext.getExternalFilesDir(mContext.getPackageName()).getPath();
        }else{
            mCachePath = builder.cachePath;
        }
        if(builder.cacheName == null || "".equals(builder.cacheName)){
            mCacheName = CACHE_NAME;
        }else{
            mCacheName = builder.cacheName;
        }
        mCacheFile = new File(mCachePath + File.separator + mCacheName);
        if(!mCacheFile.exists()){
            File parentFile = mCacheFile.getParentFile();
            if(!parentFile.exists()){
                parentFile.mkdirs();
            }
        }
        // Runs last because it needs mCacheFile. Field initializers such as mThreadPool run before
        // this constructor body, so a put made right after build can persist.
        init();
    }

    public static class Builder{
        private Context context;
        private String cachePath;
        private String cacheName;

        public Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder cachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder cacheName(String cacheName) {
            this.cacheName = cacheName;
            return this;
        }

        public CacheHelper build(){
            return new CacheHelper(this);
        }
    }

    //缓存默认名字
    private static final String CACHE_NAME = "cache_json.json";

    //缓存线程池
    private ThreadPoolExecutor mThreadPool = new ThreadPoolExecutor(
            1,
            1,
            5 , TimeUnit.SECONDS ,
            new ArrayBlockingQueue<Runnable>(1),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.DiscardOldestPolicy()
            );

    //缓存文件保存路径
    private String mCachePath;
    //缓存文件名称
    private String mCacheName;
    //缓存文件保存的文件对象
    private File mCacheFile;
    //上下文对象
    private Context mContext;

    private synchronized void init(){
        if(!mCacheFile.exists()){
            return;
        }
        InputStream is = null;
        ObjectInputStream ois = null;
        try {
            is = new FileInputStream(mCacheFile);
            ois = new ObjectInputStream(is) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Every class the stream asks for must pass isCacheClass. A rejected class
                    // throws InvalidClassException, which the catch below handles like any other
                    // read error and leaves the map empty.
                    if (!isCacheClass(name)) {
                        throw new InvalidClassException(name, "Unexpected class in cache file");
                    }
                    return super.resolveClass(desc);
                }
            };
            Object obj = ois.readObject();
            if(obj != null && obj instanceof Map<?,?>){
                Map<?, ?> tempCache = (Map<?, ?>)obj;
                Log.d("CacheHelper", "读取文件缓存" + new Gson().toJson(tempCache));
                for (Map.Entry<?, ?> entry : tempCache.entrySet()) {
                    // Entries are copied one at a time so that only String-to-String pairs reach
                    // mCache. Anything else in the file is skipped silently.
                    if (entry.getKey() instanceof String && entry.getValue() instanceof String) {
                        mCache.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if(ois != null){
                    ois.close();
                }
                if(is != null){
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts String, classes under java.util.concurrent and arrays of them. For example,
     * "java.util.concurrent.ConcurrentHashMap" passes and "java.util.HashMap" fails.
     */
    private static boolean isCacheClass(String name) {
        return "java.lang.String".equals(name)
                || name.startsWith("java.util.concurrent.")
                || name.startsWith("[Ljava.util.concurrent.");
    }

    public void put(String key , Object value){
        // For example, an Integer 5 becomes "5" and a null value becomes "null". A null key makes
        // ConcurrentHashMap throw before anything is persisted.
        String json = new Gson().toJson(value);
        mCache.put(key , json);
        persist();
    }

    public void remove(String key){
        mCache.remove(key);
        persist();
    }


    public void persist(){
        if(mCache == null){
           return;
        }
        // The pool has one thread and a queue of one, and it discards the oldest queued task when
        // full. A burst of calls therefore collapses into fewer writes. Each task serializes
        // mCache as it is when the task runs, so the last one still writes the latest state.
        mThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                OutputStream os = null;
                ObjectOutputStream oos = null;
                try {
                    os = new FileOutputStream(mCacheFile);
                    oos = new ObjectOutputStream(os);
                    oos.writeObject(mCache);
                    Log.d("CacheHelper", "保存对象" + new Gson().toJson(mCache));
                    oos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (oos != null){
                            oos.close();
                        }
                        if(os != null){
                            os.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public <G> G get(String key, Type type){
        // A missing key gives null json, and Gson returns null for that. Otherwise, for example,
        // stored "5" with Integer.class gives 5. The cast to G is unchecked, so a wrong type fails
        // only at the caller.
        String json = mCache.get(key);
        return new Gson().fromJson(json , type);
    }
}
