/*
 * Shares one CacheHelper across the process through a lazily created singleton. init must run
 * first: until then put, remove and persist do nothing and get returns null.
 */
package com.dradabex.cache;

import android.content.Context;

import java.lang.reflect.Type;

public class CacheManager {

    private static volatile CacheManager instance;

    private CacheHelper mCacheHelper;

    public static CacheManager getInstance(){
        if(instance == null){
            synchronized (CacheManager.class){
                if(instance == null){
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    private CacheManager(){
    }

    /**
     * Sets only a context, so the default folder and file name apply. Calling init again replaces
     * the helper and reloads from the file.
     */
    public static void init(Context context){
        CacheHelper.Builder builder = new CacheHelper.Builder();
        builder.context(context);
        getInstance().mCacheHelper = builder.build();
    }

    public void put(String key , Object value){
        if(mCacheHelper != null){
            mCacheHelper.put(key, value);
        }
    }

    public void remove(String key){
        if(mCacheHelper != null){
            mCacheHelper.remove(key);
        }
    }

    public <G> G get(String key, Type type){
        if(mCacheHelper != null){
            return mCacheHelper.get(key, type);
        }
        return null;
    }

    public void persist(){
        if(mCacheHelper != null){
            mCacheHelper.persist();
        }
    }


}
